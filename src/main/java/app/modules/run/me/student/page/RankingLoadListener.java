package app.modules.run.me.student.page;

import androidx.annotation.NonNull;

import com.brameza.run.run_me.student.page.RunRankingFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh on a ranking tab: loads the tab's ranking (its rankType) into the view model.
 */
public class RankingLoadListener implements OnRefreshListener {
    public final RunRankingFragment fragment;

    public RankingLoadListener(RunRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.repository.loadRankList(fragment.rankType, fragment.viewModel.rankList);
        refreshLayout.finishRefresh(500);
    }
}
