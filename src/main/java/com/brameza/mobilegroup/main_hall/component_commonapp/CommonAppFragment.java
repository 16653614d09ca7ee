/*
 * Shows the hall's common apps as a four-column grid. The fragment takes the MainHallViewModel
 * scoped to its parent fragment, so it shares the instance the hall page fills, and observes
 * commonApps with the view lifecycle; each emission replaces the adapter's list. AppAdapter is
 * also reused for each group by the headline fragment, and on a tap it hands the app to the view
 * model's openApp.
 */
package com.brameza.mobilegroup.main_hall.component_commonapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.main_hall.pager.MainHallViewModel;

import java.util.ArrayList;
import java.util.List;

import app.nav.LayoutIds;
import app.nav.ViewIds;
import app.util.AppHelper;

/**
 * The hall's common apps, four to a row; a tap opens the app.
 */
public class CommonAppFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.main_hall_common_app_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireParentFragment throws when this fragment is not nested in another; the grid shows
        // data only if the parent's view model is the instance that setMenu fills.
        MainHallViewModel viewModel = new ViewModelProvider(requireParentFragment()).get(MainHallViewModel.class);
        AppAdapter adapter = new AppAdapter(viewModel);
        RecyclerView recyclerView = view.findViewById(ViewIds.mainHallRvCommonApps);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.commonApps.observe(getViewLifecycleOwner(), adapter::setApps);
    }

    /** A grid of apps: icon and name each. */
    public static class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final MainHallViewModel viewModel;
        /**
         * Owned by the adapter; setApps copies the elements in, so later changes to the caller's
         * list show only after another setApps call.
         */
        public final List<CombinedAppListBean> apps = new ArrayList<>();

        public AppAdapter(MainHallViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void setApps(List<CombinedAppListBean> list) {
            apps.clear();
            // A null list clears the grid.
            if (list != null) {
                apps.addAll(list);
            }
            // The whole grid is redrawn on every update; there is no item-level diff.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.common_app_picture_view, parent, false);
            // An anonymous subclass because ViewHolder is abstract; views are looked up on each
            // bind instead of being cached in the holder.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CombinedAppListBean app = apps.get(position);
            ((TextView) holder.itemView.findViewById(R.id.appName)).setText(app.appName);
            AppHelper.loadImage(holder.itemView.findViewById(R.id.appIcon), app.appIconWhole);
            // The listener captures this position's app, so rebinding the holder replaces it with
            // the new one.
            holder.itemView.setOnClickListener(v -> viewModel.openApp(v.getContext(), app));
        }
    }
}
