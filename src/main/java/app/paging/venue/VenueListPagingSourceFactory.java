package app.paging.venue;

import com.brameza.mobilegroup.othermodule.adapter.paging.VenueListPagingSource;
import com.brameza.mobilegroup.othermodule.viewmodel.VenueListViewModel;

import k.u.c.l_2;

/**
 * Paging needs a new PagingSource after each invalidation, so every invoke builds one from the
 * ViewModel's apiManager.
 */
public final class VenueListPagingSourceFactory extends l_2 implements k.u.b.a {
    public final VenueListViewModel viewModel;

    public VenueListPagingSourceFactory(VenueListViewModel venueListViewModel) {
        super(0);
        this.viewModel = venueListViewModel;
    }

    @Override // k.u.b.a
    public Object invoke() {
        return new VenueListPagingSource(this.viewModel.apiManager);
    }
}
