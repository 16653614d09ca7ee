/*
 * One tab of the ranking page: it carries a rank type in its arguments and restores it in
 * initView. In onViewCreated it sets up the refresh layout so that a RankingLoadListener built
 * from this fragment loads the data, and it starts one refresh at once.
 */
package com.brameza.run.run_me.student.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.run.databinding.FragmentRunrakingBinding;
import com.brameza.run.run_me.student.viewmodel.RunRankingFMViewModel;

import app.view.common.BindingConfig;
import app.modules.run.R.layout;
import app.modules.run.me.student.page.RankingLoadListener;

public class RunRankingFragment extends BaseFragment {

    public FragmentRunrakingBinding binding2;
    public RunRankingFMViewModel viewModel;
    public String rankType;

    /** The system recreates the page with this one; the rank type comes back from the arguments. */
    public RunRankingFragment() {
    }

    /**
     * The rank type goes both into the field and into the arguments bundle. Only the bundle
     * survives when the system recreates the fragment through the empty constructor.
     */
    public RunRankingFragment(String rankType) {
        this.rankType = rankType;
        Bundle arguments = new Bundle();
        arguments.putString("rankType", rankType);
        setArguments(arguments);
    }

    @Override
    public BindingConfig getPageConfig() {
        // 14 is the data binding variable id of the view model
        return new BindingConfig(layout.fragment_runraking, 14, viewModel);
    }

    @Override
    public void initView() {
        // Reading back from the arguments makes rankType correct after recreation;
        // requireArguments throws if no arguments were set.
        rankType = requireArguments().getString("rankType");
        viewModel = getViewModel(RunRankingFMViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding2 = (FragmentRunrakingBinding) binding;

        binding2.refreshLayout.setEnableLoadMore(true);
        binding2.refreshLayout.setOnRefreshListener(new RankingLoadListener(this));
        // autoRefresh starts the first load without the user pulling down, through the listener
        // set just above, so that listener has to be set first.
        binding2.refreshLayout.autoRefresh();
    }
}
