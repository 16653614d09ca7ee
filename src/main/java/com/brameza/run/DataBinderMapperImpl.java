/*
 * Resolves the run module's layouts to their binding classes for the data binding runtime. LAYOUTS
 * and NAMES are parallel arrays, and the index found for a layout id also picks the switch case,
 * so all three must keep the same order. getLayoutId goes the other way, from a view's tag to its
 * layout id. collectDependencies adds the base module's mapper so that its layouts resolve as
 * well.
 */
package com.brameza.run;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brameza.run.databinding.ActivityRunMainBindingImpl;
import com.brameza.run.databinding.ActivityRunSettingBindingImpl;
import com.brameza.run.databinding.ActivityRunmeStuRunrecordBindingImpl;
import com.brameza.run.databinding.ActivityRunrankingBindingImpl;
import com.brameza.run.databinding.FragmentRunmestuBindingImpl;
import com.brameza.run.databinding.FragmentRunmeteacherBindingImpl;
import com.brameza.run.databinding.FragmentRunrakingBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.modules.run.R;

/**
 * Maps the run module's layouts (tag "layout/NAME_0") to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int[] LAYOUTS = {R.layout.activity_run_main, R.layout.fragment_runmestu,
            R.layout.activity_runranking, R.layout.fragment_runraking, R.layout.activity_run_setting,
            R.layout.activity_runme_stu_runrecord, R.layout.fragment_runmeteacher};
    public static final String[] NAMES = {"activity_run_main", "fragment_runmestu", "activity_runranking",
            "fragment_runraking", "activity_run_setting", "activity_runme_stu_runrecord", "fragment_runmeteacher"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Linear scan over the seven layouts. Example: fragment_runraking is index 3, so its root
        // must carry the tag "layout/fragment_runraking_0", and the result is a
        // FragmentRunrakingBindingImpl.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            // A view whose tag differs was not inflated from this layout, so it fails at once
            // rather than being bound with the wrong class.
            if (!("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0: return new ActivityRunMainBindingImpl(component, view);
                case 1: return new FragmentRunmestuBindingImpl(component, view);
                case 2: return new ActivityRunrankingBindingImpl(component, view);
                case 3: return new FragmentRunrakingBindingImpl(component, view);
                case 4: return new ActivityRunSettingBindingImpl(component, view);
                case 5: return new ActivityRunmeStuRunrecordBindingImpl(component, view);
                // Only index 6, fragment_runmeteacher, reaches the default, because the loop stops
                // at the array length.
                default: return new FragmentRunmeteacherBindingImpl(component, view);
            }
        }
        // null means this mapper does not know the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        // 0 is returned for a tag that matches none of the names.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        return result;
    }
}
