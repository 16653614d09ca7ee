/*
 * Gives the guide home screen typed access to its ViewPager and GuidenceIndicatorView and holds
 * three bound variables: the LauncherViewModel whose page count and current page drive the
 * indicator, the pager's adapter and its page-change listener. The Impl subclass stores each one
 * through setVariable and applies them when bindings run.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brameza.mobilegroup.launcher.LauncherViewModel;
import com.brameza.mobilegroup.launcher.guidance.GuidenceIndicatorView;

/**
 * Binding of fragment_guide_home: the guide pager and its dots; variables vmGuide (BR 9),
 * adapter (BR 1) and onPageChangeListener (BR 6).
 */
public abstract class FragmentGuideHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final GuidenceIndicatorView guideIndicator;

  @Bindable
  public LauncherViewModel mVmGuide;

  @Bindable
  public PagerAdapter mAdapter;

  @Bindable
  public ViewPager.OnPageChangeListener mOnPageChangeListener;

  public FragmentGuideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager guideViewpager, GuidenceIndicatorView guideIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewpager = guideViewpager;
    this.guideIndicator = guideIndicator;
  }
}
