/*
 * Data binding mapper for this module that hands layouts to the library mappers and makes no
 * bindings of its own. Its tables are filled in the static blocks here: no layouts, no tag
 * requirements, and BR id 0 named "_all". With those tables getLayoutId yields 0, and both
 * getDataBinder overloads return null once the tag check passes.
 */
package com.brameza.mobilegroup.base;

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
    public static final SparseIntArray tagRequiredIds;

    public DataBinderMapperImpl() {
    }

    /**
     * Data binding also asks these mappers, for the base adapters and the adapter library, about
     * layouts this mapper does not cover.
     */
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    public String convertBrIdToString(int localizedId) {
        return BrNames.brNames.get(localizedId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout listed in tagRequiredIds needs a tagged root view; with the empty table the
        // lookup returns 0 and the check passes.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // An unmapped tag gets null from the map, which becomes 0 here rather than being
            // unboxed into a NullPointerException.
            Integer layoutId = LayoutIds.layoutIds.get(tag);
            return layoutId == null ? 0 : layoutId;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty views skip the check; otherwise only the first view's tag is tested.
        if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }

    public static class BrNames {
        public static final SparseArray<String> brNames = new SparseArray(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
