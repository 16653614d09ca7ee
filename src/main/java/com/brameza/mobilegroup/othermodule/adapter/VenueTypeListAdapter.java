/*
 * Shows a list of venue categories, each row getting an icon and a Chinese label chosen from the
 * item's type string. BaseQuickAdapter inflates item_venue_type for each row and calls convert
 * with that row's bean. convert maps the type through a fixed switch, loading the icon with Glide
 * and setting the label text.
 */
package com.brameza.mobilegroup.othermodule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brameza.mobilegroup.othermodule.bean.VenueTypeListBean;

import org.jetbrains.annotations.NotNull;

import app.ids.IconIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class VenueTypeListAdapter extends BaseQuickAdapter<VenueTypeListBean, BaseViewHolder> {

    public VenueTypeListAdapter() {
        super(LayoutIds.item_venue_type, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, VenueTypeListBean venueTypeListBean) {

        // The image view is fetched once before the switch because every matched case loads into
        // it.
        ImageView venueImage = (ImageView) holder.getView(ViewIds.venue_image);
        // A null type throws NullPointerException here, since a switch on a String calls its
        // hashCode. Matching is exact and case-sensitive, so a value such as Tennis falls to
        // default.
        switch (venueTypeListBean.getType()) {
            case "badminton" : {
                // The drawable id is boxed to Integer so Glide loads it as a resource id; Glide
                // also clears any earlier request on the same view, which matters for recycled
                // rows.
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_badminten)).into(venueImage);
                holder.setText(ViewIds.venue_text,"羽毛球");
                break;
            }
            case "tennis" : {
                // Tennis, table-tennis, football and basketball all load the football icon and
                // differ only in label.
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_football)).into(venueImage);
                holder.setText(ViewIds.venue_text,"网球");
                break;
            }
            case "swimming" : {
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_swimming)).into(venueImage);
                holder.setText(ViewIds.venue_text,"游泳");
                break;
            }
            case "all" : {
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_all_sports)).into(venueImage);
                holder.setText(ViewIds.venue_text,"全部");
                break;
            }
            case "table-tennis" : {
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_football)).into(venueImage);
                holder.setText(ViewIds.venue_text,"乒乓球");
                break;
            }
            case "football" : {
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_football)).into(venueImage);
                holder.setText(ViewIds.venue_text,"足球");
                break;
            }
            case "basketball" : {
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_football)).into(venueImage);
                holder.setText(ViewIds.venue_text,"篮球");
                break;
            }
            case "billiards" : {
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_billiards)).into(venueImage);
                holder.setText(ViewIds.venue_text,"台球");
                break;
            }
            case "skating" : {
                Glide.with(getContext()).load(Integer.valueOf(IconIds.icon_swimming)).into(venueImage);
                holder.setText(ViewIds.venue_text,"轮滑");
                break;
            }
            // An unknown type sets neither icon nor label, so a recycled row keeps the previous
            // item's image and text.
            default:
                break;
        }

    }
}
