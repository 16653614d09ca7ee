/*
 * Ranking page with three tabs: initViews puts three title strings and three RunRankingFragment
 * instances into the view model in matching order, so title i labels fragment i. The fragments
 * differ only in the rank type they carry: class, depart and all.
 */
package com.brameza.run.run_me.student.page;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.run.run_me.student.viewmodel.RunRankingATViewModel;

import app.view.common.BindingConfig;
import app.modules.run.R.layout;
import app.modules.run.R.string;

import java.util.ArrayList;

public class RunRankingActivity extends BaseActivity {

    public RunRankingATViewModel viewModel;

    /**
     * viewModel is passed as it stands, so initViews must already have assigned it or the binding
     * gets null.
     */
    @Override
    public BindingConfig getPageConfig() {
        // 11 and 3 are the data binding variable ids of the view model and the click handler
        BindingConfig bindingConfig = new BindingConfig(layout.activity_runranking, 11, viewModel);
        bindingConfig.addBinding(3, new RankingClickListener());
        return bindingConfig;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(RunRankingATViewModel.class);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(string.map_runme_stu_ranking_page1));
        titles.add(getResources().getString(string.map_runme_stu_ranking_page2));
        titles.add(getResources().getString(string.map_runme_stu_ranking_page3));
        viewModel.titles.setValue(titles);

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Explicit indices keep each fragment at the same position as its title above.
        fragments.add(0, new RunRankingFragment("class"));
        fragments.add(1, new RunRankingFragment("depart"));
        fragments.add(2, new RunRankingFragment("all"));
        viewModel.fragments.setValue(fragments);
    }

    public class RankingClickListener {

    }
}
