package app.modules.run.me.student.page;

import androidx.annotation.NonNull;

import com.brameza.run.run_me.student.page.RunStuRecordActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Loading more on the records page: the next page of 10, until the last page (selectedTab holds
 * the page count).
 */
public class RecordLoadMoreListener implements OnLoadMoreListener {
    public final RunStuRecordActivity activity;

    public RecordLoadMoreListener(RunStuRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        int next = activity.viewModel.currentPage.getValue() + 1;
        if (next <= activity.viewModel.selectedTab.getValue()) {
            activity.viewModel.loadRecordPage(next, 10);
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
