package com.brameza.mobilegroup.main_home.pageruniversal;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.brameza.mobilegroup.main_home.components.BaseComponentView;

import java.util.HashMap;
import java.util.Map;

/**
 * The scrolling column of the home page (inside the pull-to-refresh area): one component per
 * module code, in menu order, and a footer gap. offsetView (the column) is moved up from topOffset
 * dp as the page scrolls.
 */
public class MainHomeComponentsContentLayout extends FrameLayout {
    public Map<String, BaseComponentView> componentsByModule = new HashMap<>();
    public LinearLayout container;
    public android.view.View footerView;
    public android.view.View offsetView;
    public int topOffset;
    public FragmentManager fragmentManager;

    public MainHomeComponentsContentLayout(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        offsetView = container;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
