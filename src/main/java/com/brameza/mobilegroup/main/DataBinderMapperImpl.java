/*
 * Resolves the main module's two bound layouts to their binding classes by checking that the
 * inflated root view carries the expected tag, and answers the reverse lookup from tag to layout
 * id. Layouts it does not know give null or 0, so lookups for them go on to the base module's
 * mapper that collectDependencies returns. Only single-root layouts are handled; the multi-view
 * variant returns null for every id.
 */
package com.brameza.mobilegroup.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.main.databinding.ActivityMainMainBindingImpl;
import com.brameza.mobilegroup.main_hall.databinding.MainHallFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.nav.LayoutIds;

/**
 * Maps the main screen's layouts, activity_main_main and its hall tab's main_hall_fragment, to
 * their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A matching layout id with a wrong or missing root tag is an error, not a fall-through,
        // so a layout whose root lost its tag fails here instead of binding nothing.
        if (layoutId == LayoutIds.activity_main_main) {
            Object tag = view.getTag();
            if ("layout/activity_main_main_0".equals(tag)) {
                return new ActivityMainMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_main is invalid. Received: " + tag);
        }
        if (layoutId == LayoutIds.main_hall_fragment) {
            Object tag = view.getTag();
            if ("layout/main_hall_fragment_0".equals(tag)) {
                return new MainHallFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for main_hall_fragment is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/main_hall_fragment_0".equals(tag)) {
            return LayoutIds.main_hall_fragment;
        }
        // Any unknown tag gives 0, meaning the layout is not one of this module's.
        return "layout/activity_main_main_0".equals(tag) ? LayoutIds.activity_main_main : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 8 is named here; it is the id ActivityMainMainBindingImpl and
        // MainHallFragmentBindingImpl take their view model by in setVariable.
        return localId == 8 ? "vm" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        return result;
    }
}
