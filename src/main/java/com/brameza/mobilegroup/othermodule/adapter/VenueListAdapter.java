/*
 * Binds paged venue records to list rows showing name, description and a star rating, and opens
 * one venue-detail route when any row is tapped. When a new snapshot arrives, PagingDataAdapter
 * uses diffCallback to work out which rows changed. It then calls onCreateViewHolder to inflate a
 * row and wire its click, and onBindViewHolder to fill the row from the record at that position.
 */
package com.brameza.mobilegroup.othermodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brameza.mobilegroup.othermodule.bean.Repo;
import com.brameza.mobilegroup.othermodule.view.StarRatingBar;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * @description 场馆列表
 */

public final class VenueListAdapter extends PagingDataAdapter<Repo, VenueListAdapter.ViewHolder> {

    /**
     * Two records count as the same row when their ids match, and need no rebind when equals
     * reports them equal; DiffUtil uses both checks to tell moves and inserts from content
     * changes.
     */
    public static final DiffUtil.ItemCallback<Repo> diffCallback = new DiffUtil.ItemCallback<Repo>() {
        @Override
        public boolean areItemsTheSame(@NotNull Repo oldItem, @NotNull Repo newItem) {

            return oldItem.getId() == newItem.getId();
        }
        @Override
        public boolean areContentsTheSame(@NotNull Repo oldItem, @NotNull Repo newItem) {

            return Objects.equals(oldItem, newItem);
        }
    };

    public VenueListAdapter() {
        super(diffCallback);
    }

    /**
     * The tapped view is ignored and no item data is passed, so every row leads to the same detail
     * route.
     */
    public static void openDetail(View view) {
        ARouter.getInstance().build("/venueBooking/detail").navigation();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int i) {

        // getItem returns null for a placeholder position whose page is not loaded yet; such a row
        // is left as a recycled holder last showed it.
        Repo item = getItem(i);
        if (item != null) {

            // The rating is a fixed five stars, not read from the record.
            holder.ratingBar.setStar(5f);

            holder.venueName.setText(item.getName());

            holder.venueTypeText.setText(item.getDescription());

        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_venue_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder, not on each bind, so it stays in place as the
        // holder is recycled.
        holder.rootView.setOnClickListener(VenueListAdapter::openDetail);

        return holder;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout rootView;
        public final ImageView venueImage;
        public final TextView venueName;
        @NotNull
        public final StarRatingBar ratingBar;
        public final TextView venueTypeText;
        public final TextView distanceText;

        public ViewHolder(@NotNull View itemView) {

            super(itemView);

            // Each lookup is cast to the widget type the layout is expected to hold there; a
            // different type throws ClassCastException when the holder is built.
            View findViewById = itemView.findViewById(ViewIds.root_view);
            rootView = (ConstraintLayout) findViewById;
            View findViewById2 = itemView.findViewById(ViewIds.venue_image);
            venueImage = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(ViewIds.venue_name);
            venueName = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(ViewIds.venue_rating);
            ratingBar = (StarRatingBar) findViewById4;
            View findViewById5 = itemView.findViewById(ViewIds.venue_type_text);
            venueTypeText = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(ViewIds.distance_text);
            distanceText = (TextView) findViewById6;

        }
    }
}
