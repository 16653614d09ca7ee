/*
 * Lists the routes on the card run page. Every row shares one selected-route LiveData.
 */
package com.brameza.run.run_runtype.dapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.views.BaseAdapter;

/**
 * The routes of the card run page, with the chosen route's id.
 */
public class RunTypeCardAdapter extends BaseAdapter {
    public final MutableLiveData<Integer> selectedRouteId;

    public RunTypeCardAdapter(MutableLiveData<Integer> selectedRouteId) {
        // Starts empty; rows appear once setData is given the loaded routes.
        super(null);
        this.selectedRouteId = selectedRouteId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets the same LiveData, so a tap in any row replaces the one selection.
        return new RunTypeCardHolder(parent, selectedRouteId);
    }
}
