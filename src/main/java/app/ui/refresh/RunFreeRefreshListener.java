package app.ui.refresh;

import androidx.annotation.NonNull;

import com.brameza.run.run_runtype.page.FragmentRunFree;

import d.u.a.b.d.b.f_2;
import d.u.a.b.d.e.g_2;

/**
 * FragmentRunFree刷新监听器
 */
public class RunFreeRefreshListener implements g_2{
    public final FragmentRunFree fragment;

    public RunFreeRefreshListener(FragmentRunFree fragment){
        this.fragment = fragment;
    }


    @Override
    public void a(@NonNull f_2 refreshLayout) {
        //请求之后更新UI
        fragment.viewModel.freeDataLoader.load(fragment.viewModel.freeDataParams);
        fragment.viewModel.recordDataLoader.load(fragment.viewModel.recordDataParams);
        refreshLayout.a(500);
    }
}
