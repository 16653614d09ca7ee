package app.paging.venue;

import com.brameza.mobilegroup.othermodule.adapter.paging.VenueListPagingSource;
import com.brameza.mobilegroup.othermodule.viewmodel.VenueOrderListViewModel;

import k.u.c.l_2;

/**
 * Builds a fresh VenueListPagingSource on each invoke. The order list pages through the same
 * source class as the venue list.
 */
public final class VenueOrderListPagingSourceFactory extends l_2 implements k.u.b.a {
    public final VenueOrderListViewModel viewModel;

    public VenueOrderListPagingSourceFactory(VenueOrderListViewModel venueOrderListViewModel) {
        super(0);
        this.viewModel = venueOrderListViewModel;
    }

    @Override // k.u.b.a
    public Object invoke() {
        return new VenueListPagingSource(this.viewModel.apiManager);
    }
}
