package app.ui.refresh;

import androidx.annotation.NonNull;

import com.brameza.run.run_runtype.page.FragmentRunCard;

import d.u.a.b.d.b.f_2;
import d.u.a.b.d.e.g_2;

/**
 * FragmentRunCard刷新监听器
 */
public class RunCardRefreshListener implements g_2{
    public final FragmentRunCard fragment;

    public RunCardRefreshListener(FragmentRunCard fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull f_2 refreshLayout) {
        //请求之后更新UI
        fragment.viewModel.cardDataLoader.load(fragment.viewModel.cardDataParams);
        fragment.viewModel.routeDataLoader.load(fragment.viewModel.routeDataParams);
        fragment.viewModel.loadData();
        refreshLayout.a(500);
    }
}
