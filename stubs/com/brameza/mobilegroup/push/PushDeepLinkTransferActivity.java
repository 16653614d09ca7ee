// Stand-in for the push SDK's deep-link activity (push is not rebuilt here): a tapped notification
// lands here, and it opens the main screen and closes.
package com.brameza.mobilegroup.push;

import android.app.Activity;
import android.os.Bundle;

import app.core.service.ActivityNavigator;
import app.util.AppHelper;

public class PushDeepLinkTransferActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator navigator = AppHelper.getService(ActivityNavigator.class);
        if (navigator != null) {
            navigator.launchMain(this);
        }
        finish();
    }
}
