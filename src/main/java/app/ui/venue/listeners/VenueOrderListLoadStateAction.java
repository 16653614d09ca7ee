/*
 * Watches the refresh state of the venue order list's combined Paging load states and ignores the
 * append and prepend states. A completed or failed refresh stops the SmartRefreshLayout spinner,
 * and a failure also raises a toast about network trouble.
 */
package app.ui.venue.listeners;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.othermodule.databinding.FragmentVenueOrderListBinding;
import com.brameza.mobilegroup.othermodule.fragment.VenueOrderListFragment;

import app.util.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VenueOrderListLoadStateAction extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final VenueOrderListFragment fragment;

    public VenueOrderListLoadStateAction(VenueOrderListFragment venueOrderListFragment) {
        super(1);
        this.fragment = venueOrderListFragment;
    }

    @Override
    public Unit invoke(CombinedLoadStates states) {
        Intrinsics.checkNotNullParameter(states, "it");
        LoadState refresh = states.getRefresh();
        // Loading does nothing, and only NotLoading and Error touch the layout.
        if (!(refresh instanceof LoadState.Loading)) {
            if (refresh instanceof LoadState.NotLoading) {
                SmartRefreshLayout smartRefreshLayout;
                FragmentVenueOrderListBinding binding = (FragmentVenueOrderListBinding) this.fragment.binding;
                // The binding is null while the fragment has no view, and then the spinner is not
                // touched.
                if (!(binding == null || (smartRefreshLayout = binding.refreshLayout) == null)) {
                    smartRefreshLayout.finishRefresh();
                }
            } else if (refresh instanceof LoadState.Error) {
                SmartRefreshLayout smartRefreshLayout;
                FragmentVenueOrderListBinding binding = (FragmentVenueOrderListBinding) this.fragment.binding;
                if (!(binding == null || (smartRefreshLayout = binding.refreshLayout) == null)) {
                    smartRefreshLayout.finishRefresh();
                }
                // The toast is shown whether or not the binding exists, since it needs no view.
                AppHelper.showToast("网络不顺畅，请检查网络配置");
            }
        }
        // Unit is returned in every branch because Function1 requires a result.
        return Unit.INSTANCE;
    }
}
