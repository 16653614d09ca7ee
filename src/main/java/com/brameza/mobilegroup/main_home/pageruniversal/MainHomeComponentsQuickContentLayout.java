/*
 * Vertical holder for the quick-app component views. It only stores a fragment manager and a
 * module map, and MainHomeComponentsParentLayout fills both its children and the map.
 */
package com.brameza.mobilegroup.main_home.pageruniversal;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.brameza.mobilegroup.main_home.components.BaseComponentView;

import app.util.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainHomeComponentsQuickContentLayout extends LinearLayout {
    // 为快捷应用创建组件Map
    public Map<String, List<BaseComponentView>> componentsByModule = new HashMap<>();
    public FragmentManager fragmentManager;
    public MainHomeComponentsQuickContentLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        AppHelper.setupView(this, true);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

}
