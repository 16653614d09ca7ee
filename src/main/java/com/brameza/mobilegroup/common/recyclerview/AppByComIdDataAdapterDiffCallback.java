/*
 * DiffUtil callback that compares two AppItem lists for a RecyclerView adapter. A null list counts
 * as empty. Two positions count as the same item when the objects share a runtime class. Their
 * contents count as equal when type, name and icon all match.
 */
package com.brameza.mobilegroup.common.recyclerview;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import app.client.core.common.bean.AppItem;

import java.util.List;

public  class AppByComIdDataAdapterDiffCallback extends DiffUtil.Callback {
    public List<AppItem> oldList;
    public List<AppItem> newList;


    public AppByComIdDataAdapterDiffCallback(List<AppItem> oldList, List<AppItem> newList){
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list and an empty list both report 0, so DiffUtil never asks about positions in a
        // list that is null.
        if (oldList != null && oldList.size() != 0) {
            return oldList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getNewListSize() {
        if (newList != null && newList.size() != 0) {
            return newList.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Extra null guard: with a size of 0, DiffUtil never reaches this method for a null list.
        if (oldList != null && newList != null) {
            // Identity rests only on runtime class, not on any field, so whether an item changed
            // is decided by areContentsTheSame.
            return oldList.get(oldItemPosition).getClass().equals(newList.get(newItemPosition).getClass());
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList == null || newList == null) {
            return false;
        } else {
            AppItem oldHomeBean = oldList.get(oldItemPosition);
            AppItem newHomeBean = newList.get(newItemPosition);
            // TextUtils.equals treats two nulls as equal, so items that both lack a name or an
            // icon still match on that field.
            return oldHomeBean.type == newHomeBean.type && TextUtils.equals(oldHomeBean.name, newHomeBean.name) && TextUtils.equals(oldHomeBean.icon, newHomeBean.icon);
        }
    }
}
