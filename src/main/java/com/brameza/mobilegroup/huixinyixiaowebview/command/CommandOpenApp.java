/*
 * Opens an app entry chosen by the page from the "param" JSON object. An "appCode" of "set-up"
 * goes straight to the settings route when settings data is stored. Otherwise "appId" becomes an
 * int and is mapped to an app code through AppModelsPrefs. Known codes start the scanner, payment
 * code, run component or settings, and any other code opens a URL built from the id in the web
 * view. The services are looked up once in the constructor, and a missing one is logged instead.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;

import app.ble.gatt.JsonUtils;
import app.ble.gatt.ValidationUtils;
import app.core.AppUtils;
import app.prefs.AppListTypeToken;
import app.prefs.AppModelsPrefs;
import app.prefs.DataMultiProcessPrefs;
import app.prefs.UserPrefs;
import app.core.service.PaymentCodeService;
import app.core.service.RunService;
import app.core.web.ScanEntryPoint;
import app.common.service.WebViewProvider;
import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开或跳转应用
 */
public class CommandOpenApp implements Command
{
    /**
     * Each of these may be null when the service is not registered; each is checked before use.
     */
    public WebViewProvider iWebViewService;
    public PaymentCodeService iPaymentCodeService;
    public RunService iRunService;

    public CommandOpenApp()
    {
        iWebViewService = AppHelper.getService(WebViewProvider.class);
        iPaymentCodeService = AppHelper.getService(PaymentCodeService.class);
        iRunService = AppHelper.getService(RunService.class);
    }

    @Override
    public String name()
    {
        return "brameza.ecampus.window.openApp";
    }

    @Override
    public void execute(Map map, CommandContext commandContext)
    {
        try
        {
            // 构建一个jsonobject
            String str = String.valueOf(map.get("param"));
            JSONObject jsonObject = new JSONObject(str);
            String appId;
            if (jsonObject.has("appCode"))
            {
                final String appCode = jsonObject.getString("appCode");
                // When "setting_data" is empty, a "set-up" request falls through to the appId path
                // and then needs an "appId".
                if ("set-up".equals(appCode))
                {
                    String data = UserPrefs.getInstance().getString("setting_data", "");
                    if (!TextUtils.isEmpty(data))
                    {
                        ARouter.getInstance().build("/setting/main").navigation();
                        return;
                    }
                }
            }

            // getString throws JSONException when "appId" is missing; the catch at the end logs
            // it.
            appId = jsonObject.getString("appId");
            // 根据 appId 取出对应的 appCode
            // a number in an object param arrives as Gson's double ("5.0")
            final int i = (int) Double.parseDouble(appId);
            // no app list saved yet: no app code
            HashMap<Integer, String> apps = AppModelsPrefs.getInstance().getAppGtInfoMap();
            // A missing map or entry gives null, which is then passed to ValidationUtils.isValid.
            String appCode = apps == null ? null : apps.get(i);

            if (ValidationUtils.isValid(appCode))
            {

                switch (appCode)
                {
                    case "scan":

                        ScanEntryPoint scanService = AppHelper.getService(
                                ScanEntryPoint.class);
                        if (scanService != null)
                        {
                            scanService.startScan();
                        } else
                        {
                            AppHelper.logError("");
                        }
                        break;
                    case "pay-code":
                        if (iPaymentCodeService != null)
                        {
                            iPaymentCodeService.startPaymentCodeActivity(BaseApplication.instance);
                        } else
                        {
                            AppHelper.logError("未找到付款组件");
                        }
                        break;
                    case "runApp":
                        // 获取跑步组件
                        if (iRunService != null)
                        {
                            // nodeId stays 0 when "run_nodeid_hall" has not been stored; otherwise
                            // the stored text is parsed as an int.
                            int nodeId = 0;
                            String nodeIdStr = DataMultiProcessPrefs.getInstance().getString("run_nodeid_hall", null);
                            if (nodeIdStr != null)
                            {
                                nodeId = Integer.parseInt(nodeIdStr);
                            }
                            iRunService.startRun(BaseApplication.instance, nodeId);

                        } else
                        {
                            AppHelper.logError("未找到跑步组件");
                        }
                        break;
                    case "set-up":
                        String data = UserPrefs.getInstance().getString("setting_data", "");
                        if (!TextUtils.isEmpty(data))
                        {
                            ARouter.getInstance().build("/setting/main").navigation();
                        }
                        break;
                    default:
                        // The toolbar is shown unless the stored app list has an entry for this
                        // app code with showTitle 0.
                        boolean isToolbar = true;
                        if (AppModelsPrefs.getInstance().getAppGtInfoMap().containsKey(i))
                        {
                            AppModelsPrefs appModelsPrefs = AppModelsPrefs.getInstance();
                            final String s = (String) AppModelsPrefs.getInstance().getAppGtInfoMap().get(i);
                            String appListJson = appModelsPrefs.getString("app_list_gt_info_bean", null);
                            // The stored "app_list_gt_info_bean" JSON is decoded with the
                            // AppListTypeToken type into a map keyed by app code. For example,
                            // showTitle 0 gives no toolbar, 1 keeps it, and no stored list keeps
                            // it.
                            GetAppGTBean.DataBean.AppListBean
                                    appListBean = appListJson != null
                                    ? (GetAppGTBean.DataBean.AppListBean) ((HashMap) JsonUtils.fromJson(appListJson,
                                    new AppListTypeToken(appModelsPrefs).getType())).get(s)
                                    : null;
                            if (appListBean != null)
                            {
                                isToolbar = appListBean.showTitle != 0;
                            }
                        }
                        // The URL is built from the numeric id and opened with an empty string as
                        // the title argument.
                        String buildAppUrl = AppUtils.buildAppUrl(i);
                        if (iWebViewService != null)
                        {
                            iWebViewService.open(BaseApplication.instance, buildAppUrl, "", isToolbar);
                        } else
                        {
                            AppHelper.logError("未找到IWebViewService");
                        }
                }
            }

        } catch (JSONException e)
        {
            // Malformed param JSON or a missing "appId" ends here with a log entry and no
            // navigation.
            final String message = e.getMessage();
            AppHelper.logError("打开应用参数解析失败: " + message);
        }
    }
}
