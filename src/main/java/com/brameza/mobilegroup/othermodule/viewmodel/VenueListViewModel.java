package com.brameza.mobilegroup.othermodule.viewmodel;

import androidx.lifecycle.ViewModel;

import app.api.venue.VenueApi;

/**
 * The venue list's ViewModel: holds the venue service client that each new paging source uses.
 */
public final class VenueListViewModel extends ViewModel {
    public final VenueApi apiManager = VenueApi.instance.createApi();
}
