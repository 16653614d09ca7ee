/*
 * Maps data-binding layout tags and binding ids for a module that declares none of its own. Both
 * layout tables start empty, so tag lookups give 0 and both getDataBinder overloads return null.
 * collectDependencies returns three other mapper instances for the caller to consult.
 */
package com.brameza.mobilegroup.lib_suspentionindexbar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Has no entries, so get returns 0 for every layout id and the tag check in getDataBinder
     * never throws.
     */
    public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // Id 0 is the only name registered; any other id gives null from convertBrIdToString.
            brIdNames.put(0, "_all");
        }
    }
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag yields 0, the same result as a null tag.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brIdNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.brameza.mobilegroup.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get defaults to 0 for a missing key, so with the empty array the method
        // falls through to return null.
        int localizedLayoutId = emptyIntArray.get(layoutId);
        if(localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = emptyIntArray.get(layoutId);
        if(localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
