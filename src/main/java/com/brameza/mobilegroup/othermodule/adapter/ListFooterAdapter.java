/*
 * Shows a one-line status footer under paged data. The text reads as loading while the next page
 * loads and as an error after a failed load, and it is hidden otherwise. A tap on the text calls
 * the retry callback given to the constructor. LoadStateAdapter decides when the footer row
 * exists; onCreateViewHolder wires the tap once per holder and onBindViewHolder picks the text and
 * visibility from the current load state.
 */
package com.brameza.mobilegroup.othermodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @description 分页数据底部加入脚布局
 */

public final class ListFooterAdapter extends LoadStateAdapter<ListFooterAdapter.ViewHolder> {

    /**
     * Invoked on each tap of the status text while it is visible, whichever of the loading or
     * error messages it shows.
     */
    public final Function0<Unit> retry;

    public ListFooterAdapter(@NotNull Function0<Unit> retry) {
        this.retry = retry;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, @NotNull LoadState loadState) {

        if (loadState instanceof LoadState.Loading) {

            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("数据加载中，请稍候...");

        } else if (loadState instanceof LoadState.Error) {

            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("网络不顺畅，请检查网络配置");

        } else {

            // For the not-loading state the text is hidden with GONE, so the footer takes no space
            // and cannot be tapped.
            holder.statusText.setVisibility(View.GONE);

        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, @NotNull LoadState loadState) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_list_footer, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // a tap on the footer retries the failed load (the adapter ignores it otherwise)
        holder.statusText.setOnClickListener(v -> retry.invoke());
        return holder;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView statusText;

        public ViewHolder(@NotNull View itemView) {

            super(itemView);

            // The status text is looked up under the progress_bar id and cast to TextView.
            View findViewById = itemView.findViewById(ViewIds.progress_bar);
            statusText = (TextView) findViewById;
        }
    }
}
