/*
 * Resolves a layout id plus the root view's tag to a binding. Only fragment_banner with tag
 * "layout/fragment_banner_0" is known here. Other layouts return null or 0, leaving them to the
 * base module's mapper that collectDependencies supplies.
 */
package com.brameza.mobilegroup.lib_main_home_banners;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.lib_main_home_banners.databinding.FragmentBannerBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.nav.LayoutIds;

/**
 * Maps the banner module's one layout, fragment_banner, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == LayoutIds.fragment_banner) {
            Object tag = view.getTag();
            // The tag confirms the view was inflated from the expected layout variant. Any other
            // tag throws rather than building a binding over the wrong views.
            if ("layout/fragment_banner_0".equals(tag)) {
                return new FragmentBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The layout has no multi-root form, so this variant always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag returns 0.
        return "layout/fragment_banner_0".equals(tag) ? LayoutIds.fragment_banner : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 8 is named; every other id returns null.
        return localId == 8 ? "viewModel" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        return result;
    }
}
