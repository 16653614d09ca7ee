package app.modules.run.me.student.page;

import androidx.annotation.NonNull;

import com.brameza.run.run_me.student.page.RunStuRecordActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh on the records page: loads the totals again, and with them the first page.
 */
public class RecordRefreshListener implements OnRefreshListener {
    public final RunStuRecordActivity activity;

    public RecordRefreshListener(RunStuRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.viewModel.runRepository.loadStatisticInfoAll(activity.viewModel.allStatistics);
        refreshLayout.finishRefresh(500);
    }
}
