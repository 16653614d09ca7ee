/*
 * Turns the menu response into two lists for the hall tab and starts an app when one is tapped.
 * setMenu walks every menu whose indexCode is "dating" and splits its components: the apps of a
 * "commonApp" component are merged into commonApps, and any other component becomes one entry of
 * appGroups. Both lists are replaced on each call, empty when the menu is null, so observers
 * always get a fresh value. openApp picks a service by the app's appCode and logs an error when
 * that service is not found.
 */
package com.brameza.mobilegroup.main_hall.pager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedMenuListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;

import java.util.ArrayList;
import java.util.List;

import app.common.service.WebViewProvider;
import app.core.AppUtils;
import app.core.service.PaymentCodeService;
import app.core.service.RunService;
import app.core.web.ScanEntryPoint;
import app.prefs.DataMultiProcessPrefs;
import app.util.AppHelper;

/**
 * The hall tab's apps, from the main screen's menu: the hall menu's (indexCode "dating")
 * "commonApp" component holds the common apps, each other component is an app group.
 */
public class MainHallViewModel extends ViewModel {
    public MutableLiveData<List<CombinedAppListBean>> commonApps = new MutableLiveData<>();
    public MutableLiveData<List<CombinedComponentListBean>> appGroups = new MutableLiveData<>();

    public void setMenu(MenuBean3 menu) {
        List<CombinedAppListBean> common = new ArrayList<>();
        List<CombinedComponentListBean> groups = new ArrayList<>();
        // Any missing link in this chain yields two empty lists rather than an exception.
        if (menu != null && menu.data != null && menu.data.structureInfo != null
                && menu.data.structureInfo.combinedMenuList != null) {
            for (CombinedMenuListBean item : menu.data.structureInfo.combinedMenuList) {
                // Every menu with that code counts, so duplicates have their components merged in
                // order.
                if (!"dating".equals(item.indexCode) || item.combinedComponentList == null) {
                    continue;
                }
                for (CombinedComponentListBean component : item.combinedComponentList) {
                    // Components without an app list are dropped from both outputs, so such a
                    // group never gets a row.
                    if (component.combinedAppList == null) {
                        continue;
                    }
                    if ("commonApp".equals(component.comCode)) {
                        // Apps of several commonApp components are concatenated in menu order: two
                        // components with 3 and 5 apps give a grid of 8.
                        common.addAll(component.combinedAppList);
                    } else {
                        // The component itself is kept; its name and app list feed one headline
                        // row.
                        groups.add(component);
                    }
                }
            }
        }
        // setValue must run on the main thread; both lists are set even when empty, so the grids
        // clear.
        commonApps.setValue(common);
        appGroups.setValue(groups);
    }

    /**
     * Opens an app as the web pages' openApp does: the scanner, the payment code, the run module
     * (at the hall's run node), else the app's page.
     */
    public void openApp(Context context, CombinedAppListBean app) {
        // A null appCode is treated as empty and so falls to the default branch.
        switch (app.appCode == null ? "" : app.appCode) {
            case "scan":
                ScanEntryPoint scanService = AppHelper.getService(ScanEntryPoint.class);
                if (scanService != null) {
                    scanService.startScan();
                } else {
                    AppHelper.logError("未找到扫一扫组件");
                }
                break;
            case "pay-code":
                PaymentCodeService payService = AppHelper.getService(PaymentCodeService.class);
                if (payService != null) {
                    payService.startPaymentCodeActivity(context);
                } else {
                    AppHelper.logError("未找到付款组件");
                }
                break;
            case "runApp":
                RunService runService = AppHelper.getService(RunService.class);
                if (runService != null) {
                    // The node id is stored as a string and parsed as a decimal int; when absent,
                    // 0 is passed.
                    String nodeId = DataMultiProcessPrefs.getInstance().getString("run_nodeid_hall", null);
                    runService.startRun(context, nodeId != null ? Integer.parseInt(nodeId) : 0);
                } else {
                    AppHelper.logError("未找到跑步组件");
                }
                break;
            default:
                WebViewProvider webService = AppHelper.getService(WebViewProvider.class);
                if (webService != null) {
                    // The page URL is built from the app's bh; showTitle goes in as a boolean,
                    // true for any non-zero value, with an empty title string.
                    webService.open(context, AppUtils.buildAppUrl(app.bh), "", app.showTitle != 0);
                } else {
                    AppHelper.logError("未找到IWebViewService");
                }
        }
    }
}
