/*
 * Lazy factory, as a Kotlin Function0, for the fragment's VenueOrderListViewModel. A
 * ViewModelProvider scoped to the fragment returns the same instance on every invoke while the
 * fragment's ViewModelStore lives, including across configuration changes, and creates it on first
 * use.
 */
package app.ui.venue.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.brameza.mobilegroup.othermodule.fragment.VenueOrderListFragment;
import com.brameza.mobilegroup.othermodule.viewmodel.VenueOrderListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VenueOrderListViewModelProvider extends Lambda<VenueOrderListViewModel> implements Function0<VenueOrderListViewModel> {
    public final VenueOrderListFragment fragment;

    public VenueOrderListViewModelProvider(VenueOrderListFragment venueOrderListFragment) {
        super(0);
        this.fragment = venueOrderListFragment;
    }

    @Override
    public VenueOrderListViewModel invoke() {
        return (VenueOrderListViewModel) new ViewModelProvider(this.fragment).get(VenueOrderListViewModel.class);
    }
}
