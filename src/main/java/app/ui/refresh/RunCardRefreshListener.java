/*
 * Pull-to-refresh handler for the run-card page that reloads card, route and general data through
 * the fragment's view model.
 */
package app.ui.refresh;

import androidx.annotation.NonNull;

import com.brameza.run.run_runtype.page.FragmentRunCard;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * FragmentRunCard刷新监听器
 */
public class RunCardRefreshListener implements OnRefreshListener{
    public final FragmentRunCard fragment;

    public RunCardRefreshListener(FragmentRunCard fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //请求之后更新UI
        fragment.viewModel.cardDataLoader.load(fragment.viewModel.cardDataParams);
        fragment.viewModel.routeDataLoader.load(fragment.viewModel.routeDataParams);
        fragment.viewModel.loadData();
        // The header closes after a 500 ms delay whether or not the loads started above have
        // finished.
        refreshLayout.finishRefresh(500);
    }
}
