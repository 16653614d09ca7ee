package com.brameza.mobilegroup.othermodule.viewmodel;

import androidx.lifecycle.ViewModel;

import app.api.venue.VenueApi;

/**
 * The order list's ViewModel: holds the venue service client that each new paging source uses.
 */
public final class VenueOrderListViewModel extends ViewModel {
    public final VenueApi apiManager = VenueApi.instance.createApi();
}
