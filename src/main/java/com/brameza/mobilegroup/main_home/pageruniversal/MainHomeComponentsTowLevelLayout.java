/*
 * Full-size frame used as the second-floor page inside the two-level refresh header. At
 * construction it asks the WebView service for a fragment built from the app URL of the "sousuo"
 * entry. MainHomeComponentsParentLayout later commits that fragment into this frame.
 */
package com.brameza.mobilegroup.main_home.pageruniversal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppHelper;
import app.core.AppUtils;
import app.prefs.AppModelsPrefs;
import app.common.service.WebViewProvider;

public class MainHomeComponentsTowLevelLayout extends FrameLayout {
    public int containerId;
    public Fragment fragment;
    public FragmentManager fragmentManager;

    public MainHomeComponentsTowLevelLayout(@NonNull Context context) {
        super(context);
        // The generated id serves as this frame's id and as the container id in the fragment
        // transaction.
        containerId = View.generateViewId();
        setId(containerId);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        WebViewProvider provider = AppHelper.getService(WebViewProvider.class);
        if (provider != null) {
           // Without a WebViewProvider the fragment stays null, and setData then loads no
           // second-floor page.
           fragment =  provider.createFragment(
               AppUtils.buildAppUrl(
                   AppModelsPrefs
                       .getInstance()
                       .getAppBh("sousuo")
               ), false, ""
           );
        } else {
            AppHelper.logError("未找到WebView服务：请切换到集成开发模式或检查组件是否依赖！");
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
