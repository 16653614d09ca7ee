/*
 * Holds the list of Repo entries that Gson reads from the JSON key "items". The no-argument
 * constructor goes through the mask constructor with bit 1 set, so items starts as an empty list
 * rather than null.
 */
package com.brameza.mobilegroup.othermodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VenueListResponse {

    @SerializedName("items")
    public final List<Repo> items;

    public VenueListResponse() {
        this(null, 1, null);
    }

    public VenueListResponse(List<Repo> items) {
        this.items = items;
    }

    // 默认参数构造：mask 第1位置位时使用空列表
    public VenueListResponse(List items, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : items);
    }

    public final List<Repo> getItems() {
        return this.items;
    }
}
