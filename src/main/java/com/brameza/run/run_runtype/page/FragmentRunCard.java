package com.brameza.run.run_runtype.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.run_runtype.dapter.RunTypeCardAdapter;
import com.brameza.run.run_runtype.viewmodel.RunCardViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
        viewModel = new ViewModelProvider(this).get(RunCardViewModel.class);
        TextView summary = root.findViewById(R.id.run_type_summary);
        RecyclerView routes = root.findViewById(R.id.run_type_list);
        routes.setLayoutManager(new LinearLayoutManager(getContext()));
        routes.setAdapter(adapter = new RunTypeCardAdapter(viewModel.selectedRouteId));
        viewModel.routeDataLoader.data.observe(getViewLifecycleOwner(), response -> adapter.setData(response == null ? null : response.data));
        viewModel.selectedRouteId.observe(getViewLifecycleOwner(), id -> adapter.notifyDataSetChanged());
        viewModel.statistics.observe(getViewLifecycleOwner(), response -> summary.setText(response == null || response.data == null ? ""
                : String.format(Locale.US, "累计 %.2f 公里 · %d 次", response.data.totalMovementDistance, response.data.recordCount)));
        SmartRefreshLayout refresh = root.findViewById(R.id.run_type_refresh);
        refresh.setOnRefreshListener(new RunCardRefreshListener(this));
        refresh.autoRefresh();
        return root;
    }
}
