package com.brameza.mobilegroup.main_home.components;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * One home-page component: a frame that hosts the component's fragment. The home layouts add the
 * view first and then call loadData.
 */
public abstract class BaseComponentView extends FrameLayout {

    public FragmentManager fragmentManager;
    public Fragment fragment;
    public boolean laidOut;

    public BaseComponentView(FragmentManager fragmentManager, Fragment fragment, @NonNull Context context) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    /** Sizes the frame and adds the fragment to it. */
    public abstract void setupLayout();

    /** The first call lays the component out; a later menu refresh keeps the fragment it hosts. */
    public void loadData() {
        if (!laidOut) {
            laidOut = true;
            setupLayout();
        }
    }
}
