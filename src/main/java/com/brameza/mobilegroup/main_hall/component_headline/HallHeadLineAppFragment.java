/*
 * Lists the hall's app groups vertically, each row a title over a nested four-column grid. Like
 * the common-app grid it takes the parent fragment's MainHallViewModel and observes appGroups with
 * the view lifecycle, refilling the adapter on each emission. Each row gets its own
 * CommonAppFragment.AppAdapter when its view is created, and binding a row swaps that adapter's
 * list for the group's apps, so recycled rows show the group now bound to them.
 */
package com.brameza.mobilegroup.main_hall.component_headline;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.main_hall.component_commonapp.CommonAppFragment;
import com.brameza.mobilegroup.main_hall.pager.MainHallViewModel;

import java.util.ArrayList;
import java.util.List;

import app.nav.LayoutIds;
import app.nav.ViewIds;

/**
 * The hall's app groups, one after another: each its name over its apps; a tap opens the app.
 */
public class HallHeadLineAppFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.hall_head_line_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MainHallViewModel viewModel = new ViewModelProvider(requireParentFragment()).get(MainHallViewModel.class);
        GroupAdapter adapter = new GroupAdapter(viewModel);
        RecyclerView recyclerView = view.findViewById(ViewIds.mainHallAppListRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // addAll needs a non-null list; the shown setMenu always sets one, possibly empty.
        viewModel.appGroups.observe(getViewLifecycleOwner(), groups -> {
            adapter.groups.clear();
            adapter.groups.addAll(groups);
            // Every row is rebound, which also resets every nested grid.
            adapter.notifyDataSetChanged();
        });
    }

    public static class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final MainHallViewModel viewModel;
        /**
         * Filled directly by the fragment's observer; the adapter itself never changes it.
         */
        public final List<CombinedComponentListBean> groups = new ArrayList<>();

        public GroupAdapter(MainHallViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hall_app_list_picture_title_view, parent, false);
            // The nested adapter is created once per row view and kept for its life;
            // onBindViewHolder reaches it again through getAdapter.
            RecyclerView apps = item.findViewById(R.id.groupApps);
            apps.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            apps.setAdapter(new CommonAppFragment.AppAdapter(viewModel));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CombinedComponentListBean group = groups.get(position);
            ((TextView) holder.itemView.findViewById(R.id.groupName)).setText(group.name);
            // The cast holds because onCreateViewHolder put an AppAdapter on this view; a null
            // combinedAppList would clear the grid.
            RecyclerView apps = holder.itemView.findViewById(R.id.groupApps);
            ((CommonAppFragment.AppAdapter) apps.getAdapter()).setApps(group.combinedAppList);
        }
    }
}
