/*
 * Pull-to-refresh handler for the free-run page that reloads free-run and record data through the
 * fragment's view model.
 */
package app.ui.refresh;

import androidx.annotation.NonNull;

import com.brameza.run.run_runtype.page.FragmentRunFree;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * FragmentRunFree刷新监听器
 */
public class RunFreeRefreshListener implements OnRefreshListener{
    public final FragmentRunFree fragment;

    public RunFreeRefreshListener(FragmentRunFree fragment){
        this.fragment = fragment;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //请求之后更新UI
        fragment.viewModel.freeDataLoader.load(fragment.viewModel.freeDataParams);
        fragment.viewModel.recordDataLoader.load(fragment.viewModel.recordDataParams);
        // The header closes after a 500 ms delay, independent of when either load completes.
        refreshLayout.finishRefresh(500);
    }
}
