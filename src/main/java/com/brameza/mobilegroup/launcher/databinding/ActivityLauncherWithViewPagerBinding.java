/*
 * Exposes the launcher activity's swipe-disabled pager and the LauncherVPViewModel variable; the
 * subclass implements setVm and copies the model's swipe flag onto the pager.
 */
package com.brameza.mobilegroup.launcher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.common.viewmodel.LauncherVPViewModel;
import com.brameza.mobilegroup.launcher.viewpager.SwipeDisabledViewPager;

/**
 * Binding of activity_launcher_with_view_pager: the pager, with the launcher's view model (BR 8).
 */
public abstract class ActivityLauncherWithViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeDisabledViewPager viewPager;

  @Bindable
  public LauncherVPViewModel mVm;

  public ActivityLauncherWithViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeDisabledViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Stores the model and schedules a rebind; a null model leaves swiping off.
   */
  public abstract void setVm(@Nullable LauncherVPViewModel vm);
}
