/*
 * Reacts only to the refresh part of the venue list's combined Paging load states. Finished and
 * failed refreshes both stop the pull-to-refresh spinner of the fragment's SmartRefreshLayout, and
 * a failure also shows a network-trouble toast; append and prepend states are ignored.
 */
package app.ui.venue.listeners;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brameza.mobilegroup.othermodule.databinding.FragmentVenueListBinding;
import com.brameza.mobilegroup.othermodule.fragment.VenueListFragment;

import app.util.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VenueListLoadStateAction extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final VenueListFragment fragment;

    public VenueListLoadStateAction(VenueListFragment venueListFragment) {
        super(1);
        this.fragment = venueListFragment;
    }

    @Override
    public Unit invoke(CombinedLoadStates states) {
        Intrinsics.checkNotNullParameter(states, "it");
        LoadState refresh = states.getRefresh();
        // Loading falls through with no action.
        if (!(refresh instanceof LoadState.Loading)) {
            if (refresh instanceof LoadState.NotLoading) {
                SmartRefreshLayout smartRefreshLayout;
                FragmentVenueListBinding binding = (FragmentVenueListBinding) this.fragment.binding;
                // The binding is null when the fragment's view is gone, and then the spinner is
                // left alone.
                if (!(binding == null || (smartRefreshLayout = binding.refreshLayout) == null)) {
                    smartRefreshLayout.finishRefresh();
                }
            } else if (refresh instanceof LoadState.Error) {
                SmartRefreshLayout smartRefreshLayout;
                FragmentVenueListBinding binding = (FragmentVenueListBinding) this.fragment.binding;
                if (!(binding == null || (smartRefreshLayout = binding.refreshLayout) == null)) {
                    smartRefreshLayout.finishRefresh();
                }
                // The toast does not depend on the view, so it appears even when the binding is
                // null.
                AppHelper.showToast("网络不顺畅，请检查网络配置");
            }
        }
        // Function1 must return a value, so Unit is returned for every state.
        return Unit.INSTANCE;
    }
}
