/*
 * Tells the data-binding runtime which binding class to build for a view. getDataBinder matches
 * both the layout id and the view's tag, so a view from one of the five layouts carrying an
 * unexpected tag gets null; getLayoutId maps a tag back to its id, returning 0 for unknown tags.
 * convertBrIdToString names three variable ids, and collectDependencies adds the base module's
 * mapper so its layouts resolve too.
 */
package com.brameza.mobilegroup.huixinyixiaowebview;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.huixinyixiaowebview.databinding.ActivityWebViewMainBindingImpl;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.FragmentWebViewBindingImpl;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.FragmentWebViewUsex5BindingImpl;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.ViewXpopupVerificationMobileBindingImpl;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.LayoutPrivacyAndPermissionDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.resource.LayoutIds;

/** Maps the web module's bound layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root view's tag names its layout, and both checks must agree, e.g. layoutId
        // activity_web_view_main together with tag "layout/activity_web_view_main_0".
        Object tag = view.getTag();
        if (layoutId == LayoutIds.activity_web_view_main && "layout/activity_web_view_main_0".equals(tag)) {
            return new ActivityWebViewMainBindingImpl(component, view);
        }
        if (layoutId == LayoutIds.fragment_web_view && "layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
        }
        if (layoutId == LayoutIds.fragment_web_view_usex5 && "layout/fragment_web_view_usex5_0".equals(tag)) {
            return new FragmentWebViewUsex5BindingImpl(component, view);
        }
        if (layoutId == LayoutIds.layout_privacy_and_permission_dialog && "layout/layout_privacy_and_permission_dialog_0".equals(tag)) {
            return new LayoutPrivacyAndPermissionDialogBindingImpl(component, view);
        }
        if (layoutId == LayoutIds.view_xpopup_verification_mobile && "layout/view_xpopup_verification_mobile_0".equals(tag)) {
            return new ViewXpopupVerificationMobileBindingImpl(component, view);
        }
        // Null for any other layout or a mismatched tag, so the runtime can fall through to the
        // dependency mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only single-root layouts are bound here; multi-root lookups always return null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_web_view_main_0".equals(tag)) {
            return LayoutIds.activity_web_view_main;
        }
        if ("layout/fragment_web_view_0".equals(tag)) {
            return LayoutIds.fragment_web_view;
        }
        if ("layout/fragment_web_view_usex5_0".equals(tag)) {
            return LayoutIds.fragment_web_view_usex5;
        }
        if ("layout/layout_privacy_and_permission_dialog_0".equals(tag)) {
            return LayoutIds.layout_privacy_and_permission_dialog;
        }
        if ("layout/view_xpopup_verification_mobile_0".equals(tag)) {
            return LayoutIds.view_xpopup_verification_mobile;
        }
        // 0 marks a tag this module does not know.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 3, 7 and 8 are named; any other id, e.g. 5, returns null.
        switch (localId) {
            case 3:
                return "handler";
            case 7:
                return "viewModel";
            case 8:
                return "vm";
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Fully qualified because it shares this class's simple name; without it the base module's
        // layouts would not be found through this mapper.
        result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        return result;
    }
}
