/*
 * Binds paged records to order rows, filling each row's venue name and type text from the record's
 * name and description. As with any PagingDataAdapter, diffCallback compares snapshots so that
 * only changed rows are rebound. onCreateViewHolder inflates the order layout and collects its
 * views, and onBindViewHolder writes record fields into them. No click handling is attached to
 * these rows.
 */
package com.brameza.mobilegroup.othermodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.othermodule.bean.Repo;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * @description 场馆预定订单列表
 */

public final class VenueOrderListAdapter extends PagingDataAdapter<Repo, VenueOrderListAdapter.ViewHolder> {

    /**
     * Rows are matched by id, and a matched pair is rebound only if equals reports a difference,
     * so a change in a field that equals ignores is not redrawn.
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

    public VenueOrderListAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int i) {

        // A null item is a placeholder for a page not loaded yet; the holder is then left
        // untouched and may still show a recycled row's text.
        Repo item = getItem(i);
        if (item != null) {
            holder.venueName.setText(item.getName());
            holder.venueType.setText(item.getDescription());
        }
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_venue_order_list, parent, false);
        // Inflating with attachToRoot false uses parent only for layout params; RecyclerView
        // attaches the row itself.
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView orderNumber;
        public final TextView orderType;
        public final ImageView venueImage;
        public final TextView venueName;
        public final TextView venueType;
        public final TextView priceText;
        public final TextView orderDate;
        public final TextView grayButton;
        public final TextView orangeButton;

        /**
         * Looks up the row's nine views once per holder, so binding avoids repeated findViewById
         * calls. For an id missing from the layout, findViewById returns null and the cast stores
         * null, which fails only when that field is used.
         */
        public ViewHolder(@NotNull View itemView) {

            super(itemView);

            View findViewById = itemView.findViewById(ViewIds.order_number);
            orderNumber = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(ViewIds.order_type);
            orderType = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(ViewIds.venue_image);
            venueImage = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(ViewIds.venue_name);
            venueName = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(ViewIds.venue_type);
            venueType = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(ViewIds.price_text);
            priceText = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(ViewIds.order_date);
            orderDate = (TextView) findViewById7;
            View findViewById8 = itemView.findViewById(ViewIds.gray_button);
            grayButton = (TextView) findViewById8;
            View findViewById9 = itemView.findViewById(ViewIds.orange_button);
            orangeButton = (TextView) findViewById9;
        }
    }
}
