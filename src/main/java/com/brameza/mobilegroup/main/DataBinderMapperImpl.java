package com.brameza.mobilegroup.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.mobilegroup.main.databinding.ActivityMainMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.nav.LayoutIds;

/**
 * Maps the main module's one layout, activity_main_main, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == LayoutIds.activity_main_main) {
            Object tag = view.getTag();
            if ("layout/activity_main_main_0".equals(tag)) {
                return new ActivityMainMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_main is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_main_main_0".equals(tag) ? LayoutIds.activity_main_main : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 8 ? "vm" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        return result;
    }
}
