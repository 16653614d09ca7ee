/*
 * Maps this module's four data-binding layouts to their generated binding classes, and back again.
 * getDataBinder matches the layout id first, then requires the root view's tag to be "layout/"
 * plus the layout name plus "_0" before creating the matching Impl. A known id with any other tag
 * throws IllegalArgumentException, and an id outside these four returns null. getLayoutId does the
 * reverse lookup from a tag, giving 0 when the tag is unknown. convertBrIdToString names the two
 * variable ids.
 */
package com.brameza.mobilegroup.paymentcode;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.paymentcode.databinding.FragmentBarDetailBindingImpl;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentMainPaymentCodeBindingImpl;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentQrDetailBindingImpl;
import com.brameza.mobilegroup.paymentcode.databinding.ViewLayoutPaymentCodeZjuBindingImpl;

/**
 * DataBinder的实现类，包含了在此模块打包使用的布局
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_main_payment_code) {
      // The tag must match the layout id. For example, a view tagged
      // "layout/fragment_bar_detail_0" passed with the payment-code layout id reaches the throw
      // below.
      if ("layout/fragment_main_payment_code_0".equals(view.getTag())) {
        return new FragmentMainPaymentCodeBindingImpl(component, view);
      }
      // The message shows the received tag, which prints as "null" when the view has no tag.
      throw new IllegalArgumentException("The tag for fragment_main_payment_code is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.fragment_bar_detail) {
      if ("layout/fragment_bar_detail_0".equals(view.getTag())) {
        return new FragmentBarDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_bar_detail is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.fragment_qr_detail) {
      if ("layout/fragment_qr_detail_0".equals(view.getTag())) {
        return new FragmentQrDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_qr_detail is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.view_layout_payment_code_zju) {
      if ("layout/view_layout_payment_code_zju_0".equals(view.getTag())) {
        return new ViewLayoutPaymentCodeZjuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_layout_payment_code_zju is invalid. Received: " + view.getTag());
    }
    return null;
  }

  /**
   * Every layout id returns null from this multi-root overload, so none of these layouts can be
   * bound from a View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Each comparison calls equals on the literal, so a null tag does not throw; it falls through
    // to 0.
    if ("layout/fragment_bar_detail_0".equals(tag)) return R.layout.fragment_bar_detail;
    if ("layout/fragment_qr_detail_0".equals(tag)) return R.layout.fragment_qr_detail;
    if ("layout/view_layout_payment_code_zju_0".equals(tag)) return R.layout.view_layout_payment_code_zju;
    return "layout/fragment_main_payment_code_0".equals(tag) ? R.layout.fragment_main_payment_code : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 3 and 7 are the click and viewModel variables handled in the binding Impls' setVariable;
    // any other id gives null.
    return localId == 3 ? "click" : localId == 7 ? "viewModel" : null;
  }
}
