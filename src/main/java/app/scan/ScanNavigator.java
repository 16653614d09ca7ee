/*
 * Starts QR scanning, but only after LogoutModel.logout reports success; if the logout fails, it
 * opens the login URL through a WebView service instead. One entry point takes an Activity and
 * launches ScanDoActivity through the ZXing IntentIntegrator. The other starts ScanDoActivity from
 * the application context and marks the launch with a fromWeb extra.
 */
package app.scan;

import android.app.Activity;
import android.content.Intent;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.scan.ScanDoActivity;

import app.core.AppUtils;
import app.home.LogoutModel;
import app.core.web.ScanEntryPoint;
import app.common.service.WebViewProvider;
import com.google.zxing.integration.android.IntentIntegrator;

public class ScanNavigator implements ScanEntryPoint {
    @Override
    public void startScan(Activity activity) {
        new LogoutModel(null).logout(new LogoutModel.LogoutListener() {
            @Override
            public void onSuccess() {
                // initiateScan launches the capture screen from this activity, so the scan result
                // comes back to that activity.
                IntentIntegrator activityBuilderIntent = new IntentIntegrator(activity);
                // 以 ScanDoActivity 作为扫码页启动
                activityBuilderIntent.setCaptureActivity(ScanDoActivity.class);
                activityBuilderIntent.initiateScan();
            }

            @Override
            public void onError(Throwable e) {
                openWebFallback();
            }
        });
    }

    public void openWebFallback() {
        // The provider is looked up at runtime; if none is registered, the user sees a toast
        // instead.
        WebViewProvider webViewProvider = app.util.AppHelper.getService(WebViewProvider.class);
        if (webViewProvider != null) {
            webViewProvider.open(BaseApplication.instance, AppUtils.getLoginUrl(), "", true);
        } else {
            app.util.AppHelper.showToast("提示：未找到WebView组件");
        }
    }

    @Override
    public void startScan() {
        new LogoutModel(null).logout(new LogoutModel.LogoutListener() {
            @Override
            public void onSuccess() {
                // The launch comes from the application context rather than an Activity, which is
                // why FLAG_ACTIVITY_NEW_TASK is required.
                Intent intent = new Intent(BaseApplication.instance, ScanDoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromWeb", true);
                BaseApplication.instance.startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                openWebFallback();
            }
        });
    }
}
