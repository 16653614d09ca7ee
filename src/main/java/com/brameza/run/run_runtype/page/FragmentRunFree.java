/*
 * Free run page: shows the user's run totals and the latest run records. Both are loaded by the
 * page's own view model and refreshed through RunFreeRefreshListener, which starts once on open.
 * Start opens RunningActivity directly, with no route.
 */
package com.brameza.run.run_runtype.page;

import android.content.Intent;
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

import com.brameza.run.run_running.RunningActivity;
import com.brameza.run.run_runtype.viewmodel.RunFreeViewModel;
import com.brameza.run.run_statistics.adapter.RunStatisticsMapAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Locale;

import app.modules.run.R;
import app.modules.run.storage.prefs.RunSettingsPrefs;
import app.ui.refresh.RunFreeRefreshListener;

/**
 * The free run page: the user's totals and latest records (pull to refresh loads them again).
 */
public class FragmentRunFree extends Fragment {
    public RunFreeViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the card page layout, so the same summary, list, refresh and start ids are found
        // here.
        View root = inflater.inflate(R.layout.fragment_run_card, container, false);
        viewModel = new ViewModelProvider(this).get(RunFreeViewModel.class);
        TextView summary = root.findViewById(R.id.run_type_summary);
        RecyclerView records = root.findViewById(R.id.run_type_list);
        records.setLayoutManager(new LinearLayoutManager(getContext()));
        // The map style comes from the saved run settings; the list starts empty until records
        // load.
        RunStatisticsMapAdapter adapter = new RunStatisticsMapAdapter(null, RunSettingsPrefs.getMapSetting(requireContext()));
        records.setAdapter(adapter);
        // Only the records array of the page response is shown; a null response or data gives null
        // list data.
        viewModel.recordDataLoader.data.observe(getViewLifecycleOwner(), response ->
                adapter.setData(response == null || response.data == null ? null : response.data.records));
        // Same totals format as the card page: 3.456 km over 2 runs reads "累计 3.46 公里 · 2 次".
        viewModel.freeDataLoader.data.observe(getViewLifecycleOwner(), response -> summary.setText(response == null || response.data == null ? ""
                : String.format(Locale.US, "累计 %.2f 公里 · %d 次", response.data.totalMovementDistance, response.data.recordCount)));
        SmartRefreshLayout refresh = root.findViewById(R.id.run_type_refresh);
        refresh.setOnRefreshListener(new RunFreeRefreshListener(this));
        // Triggers the first load when the page opens.
        refresh.autoRefresh();
        // No extras are sent, unlike the card page's runTypeId 1 and route.
        root.findViewById(R.id.run_type_start).setOnClickListener(v -> startActivity(new Intent(requireContext(), RunningActivity.class)));
        return root;
    }
}
