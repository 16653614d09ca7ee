/*
 * Wraps a RecyclerView row around a DataView, casting it to the item View and keeping it as
 * binding.
 */
package com.brameza.mobilegroup.base.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.base.DataView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public DataView binding;
    public BaseViewHolder(DataView itemView) {
        super((View) itemView);
        binding = itemView;
    }
}
