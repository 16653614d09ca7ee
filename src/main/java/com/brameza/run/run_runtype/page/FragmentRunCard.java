/*
 * Card run page: shows the user's run totals and the route list from the view model. Pull to
 * refresh goes through RunCardRefreshListener and starts once on open. The start button looks up
 * the chosen route id in the loaded list and opens RunningActivity for that route. The adapter and
 * page read one shared selected-route LiveData.
 */
package com.brameza.run.run_runtype.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_running.RunningActivity;
import com.brameza.run.run_runtype.dapter.RunTypeCardAdapter;
import com.brameza.run.run_runtype.viewmodel.RunCardViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.modules.run.R;
import app.ui.refresh.RunCardRefreshListener;

/**
 * The card run page: the user's totals, the card points, and the routes to choose from
 * (pull to refresh loads them again).
 */
public class FragmentRunCard extends Fragment {
    public RunCardViewModel viewModel;
    public RunTypeCardAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_run_card, container, false);
        // Scoped to this fragment, so the free run page holds its own separate view model.
        viewModel = new ViewModelProvider(this).get(RunCardViewModel.class);
        TextView summary = root.findViewById(R.id.run_type_summary);
        RecyclerView routes = root.findViewById(R.id.run_type_list);
        routes.setLayoutManager(new LinearLayoutManager(getContext()));
        routes.setAdapter(adapter = new RunTypeCardAdapter(viewModel.selectedRouteId));
        // A null response or null data is passed on as null list data.
        viewModel.routeDataLoader.data.observe(getViewLifecycleOwner(), response -> adapter.setData(response == null ? null : response.data));
        // Any change of selection redraws every row, so the previously chosen row loses its chosen
        // icon.
        viewModel.selectedRouteId.observe(getViewLifecycleOwner(), id -> adapter.notifyDataSetChanged());
        // Locale.US keeps a dot as decimal mark; totals of 12.345 km over 7 runs read "累计 12.35 公里
        // · 7 次", and a missing response shows empty text.
        viewModel.statistics.observe(getViewLifecycleOwner(), response -> summary.setText(response == null || response.data == null ? ""
                : String.format(Locale.US, "累计 %.2f 公里 · %d 次", response.data.totalMovementDistance, response.data.recordCount)));
        SmartRefreshLayout refresh = root.findViewById(R.id.run_type_refresh);
        refresh.setOnRefreshListener(new RunCardRefreshListener(this));
        // Fires the refresh listener at once, so the first load happens on opening without a pull.
        refresh.autoRefresh();
        root.findViewById(R.id.run_type_start).setOnClickListener(v -> start());
        return root;
    }

    /** Starts a card run on the chosen route, its nodes the card points; with no route chosen, says so. */
    public void start() {
        // Only the list already loaded is searched; with nothing loaded the loop runs over an
        // empty list and falls through to the toast.
        CommonBaseResponse<List<NetRouteDetailModelBean.DataBean>> routes = viewModel.routeDataLoader.data.getValue();
        for (NetRouteDetailModelBean.DataBean route : routes == null || routes.data == null ? new ArrayList<NetRouteDetailModelBean.DataBean>() : routes.data) {
            if (route.routeId == viewModel.selectedRouteId.getValue()) {
                // runTypeId 1 marks a card run; the whole route object goes along as the "route"
                // extra.
                startActivity(new Intent(requireContext(), RunningActivity.class).putExtra("runTypeId", 1).putExtra("route", route));
                return;
            }
        }
        // Reached when the selection is still -1 or names no route in the current list.
        Toast.makeText(requireContext(), R.string.run_type_no_route, Toast.LENGTH_SHORT).show();
    }
}
