/*
 * Kotlin Function0 that Paging calls whenever it needs a source. Each invoke builds a fresh
 * VenueListPagingSource on the list view model's apiManager, since an invalidated PagingSource
 * cannot be reused.
 */
package app.paging.venue;

import com.brameza.mobilegroup.othermodule.adapter.paging.VenueListPagingSource;
import com.brameza.mobilegroup.othermodule.viewmodel.VenueListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VenueListPagingSourceFactory extends Lambda<VenueListPagingSource> implements Function0<VenueListPagingSource> {
    public final VenueListViewModel viewModel;

    public VenueListPagingSourceFactory(VenueListViewModel venueListViewModel) {
        super(0);
        this.viewModel = venueListViewModel;
    }

    @Override
    public VenueListPagingSource invoke() {
        return new VenueListPagingSource(this.viewModel.apiManager);
    }
}
