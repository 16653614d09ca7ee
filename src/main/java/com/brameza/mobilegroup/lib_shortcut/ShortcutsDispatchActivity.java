/*
 * Entry activity for launcher shortcuts. It reads the "short_cuts_type" id from the intent extras
 * and looks up that id's status in the stored app map. It then opens the scanner for "scan", the
 * payment code screen for "pay-code", or a web page for anything else. When extras are present,
 * every path ends in finish(), so the activity only dispatches.
 */
package com.brameza.mobilegroup.lib_shortcut;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.mobilegroup.base.base.BaseApplication;

import app.core.AppUtils;
import app.prefs.AppModelsPrefs;
import app.core.service.ActivityNavigator;
import app.core.service.PaymentCodeService;
import app.core.web.ScanEntryPoint;
import app.common.service.WebViewProvider;
import app.util.AppHelper;

import java.util.HashMap;

public class ShortcutsDispatchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.setup(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing key reads as -1 (not found).
            int appLabel = getIntent().getExtras().getInt("short_cuts_type", -1);
            ActivityNavigator nav = AppHelper.getService(ActivityNavigator.class);
            // Initialization is skipped when the navigator is already initialized or not
            // registered.
            if (nav != null&&!nav.isInitialized()) {
                nav.init(BaseApplication.instance);
            }
            AppModelsPrefs gtModels = AppModelsPrefs.getInstance();
            HashMap<Integer, String> gtInfoMap = gtModels.getAppGtInfoMap();
            //没找到，或者还未加载app列表
            if ((appLabel == -1 || gtInfoMap == null||gtInfoMap.size() == 0)) {
                finish();
            } else {
                // An id absent from a non-empty map gives a null status and falls to the web
                // branch. For example, id 7 missing from the map opens the page from
                // AppUtils.buildAppUrl(7).
                String appStatus = gtInfoMap.get(appLabel);
                if ("scan".equals(appStatus)) {
                    ScanEntryPoint sp = AppHelper.getService(ScanEntryPoint.class);
                    if (sp != null) {
                        sp.startScan(this);
                    } else {
                        AppHelper.showMessage("未找到扫一扫组件");
                    }
                    finish();
                } else if ("pay-code".equals(appStatus)) {
                    PaymentCodeService pp = AppHelper.getService(PaymentCodeService.class);
                    if (pp != null) {
                        // Started with the application context rather than this activity, which
                        // finishes immediately afterwards.
                        pp.startPaymentCodeActivity(BaseApplication.instance);
                    } else {
                        AppHelper.showMessage("未找到付款组件");
                    }
                    finish();
                } else {
                    WebViewProvider wp = AppHelper.getService(WebViewProvider.class);
                    if (wp != null) {
                        wp.open(this, AppUtils.buildAppUrl(appLabel), "", true);
                    } else {
                        AppHelper.showMessage("未找到WebView组件");
                    }
                    finish();
                }
            }
        }
    }
}
