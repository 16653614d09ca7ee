package app.ui.venue.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.brameza.mobilegroup.othermodule.fragment.VenueOrderListFragment;
import com.brameza.mobilegroup.othermodule.viewmodel.VenueOrderListViewModel;

import k.u.c.l_2;

/**
 * Supplies the order list ViewModel scoped to the fragment. Repeated calls return the same
 * instance while the fragment's ViewModelStore lives.
 */
public final class VenueOrderListViewModelProvider extends l_2 implements k.u.b.a {
    public final VenueOrderListFragment fragment;

    public VenueOrderListViewModelProvider(VenueOrderListFragment venueOrderListFragment) {
        super(0);
        this.fragment = venueOrderListFragment;
    }

    @Override // k.u.b.a
    public Object invoke() {
        return (VenueOrderListViewModel) new ViewModelProvider(this.fragment).get(VenueOrderListViewModel.class);
    }
}
