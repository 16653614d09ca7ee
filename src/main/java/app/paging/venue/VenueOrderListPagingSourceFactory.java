/*
 * Source factory for the order list, as a Kotlin Function0. Every invoke creates a new
 * VenueListPagingSource from the order view model's apiManager, because Paging drops a source once
 * it is invalidated and asks for another.
 */
package app.paging.venue;

import com.brameza.mobilegroup.othermodule.adapter.paging.VenueListPagingSource;
import com.brameza.mobilegroup.othermodule.viewmodel.VenueOrderListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VenueOrderListPagingSourceFactory extends Lambda<VenueListPagingSource> implements Function0<VenueListPagingSource> {
    public final VenueOrderListViewModel viewModel;

    public VenueOrderListPagingSourceFactory(VenueOrderListViewModel venueOrderListViewModel) {
        super(0);
        this.viewModel = venueOrderListViewModel;
    }

    @Override
    public VenueListPagingSource invoke() {
        return new VenueListPagingSource(this.viewModel.apiManager);
    }
}
