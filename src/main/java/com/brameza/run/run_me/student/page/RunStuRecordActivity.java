/*
 * Student run record page: onCreate sets up a vertical list, observes the overall statistics and
 * the paged record list from the view model, and starts by loading the statistics. When statistics
 * arrive they fill the summary fields and request record page 1 with 10 items. Each page result
 * then creates the RunStatisticsMapAdapter, replaces or clears its data on page 1, or appends
 * later pages. Pull-to-refresh and load-more are handed to RecordRefreshListener and
 * RecordLoadMoreListener.
 */
package com.brameza.run.run_me.student.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.run.databinding.ActivityRunmeStuRunrecordBinding;
import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;
import com.brameza.run.run_me.student.viewmodel.RunStuRecordViewModel;
import com.brameza.run.run_statistics.adapter.RunStatisticsMapAdapter;

import app.view.common.BindingConfig;
import app.modules.base.util.RunMeUtils;
import app.modules.run.R.layout;
import app.modules.run.me.student.page.RecordLoadMoreListener;
import app.modules.run.me.student.page.RecordRefreshListener;
import app.modules.run.storage.prefs.RunSettingsPrefs;

import java.text.DecimalFormat;

public class RunStuRecordActivity extends BaseActivity {

    public ActivityRunmeStuRunrecordBinding binding3;
    public RunStuRecordViewModel viewModel;

    public RunStatisticsMapAdapter adapter;

    /**
     * viewModel is passed as it stands, so initViews must have assigned it before the page config
     * is built.
     */
    @Override
    public BindingConfig getPageConfig() {
        // 29 and 3 are the data binding variable ids of the view model and the click handler
        BindingConfig bindingConfig = new BindingConfig(layout.activity_runme_stu_runrecord, 29, viewModel);
        bindingConfig.addBinding(3, new RecordClickListener());
        return bindingConfig;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(RunStuRecordViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate returns; binding and viewModel are used from here on, so both
        // must be set by then.
        binding3 = ((ActivityRunmeStuRunrecordBinding) this.binding);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding3.recyclerView.setLayoutManager(linearLayoutManager);

        //所有记录的Portion
        viewModel.allStatistics.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //获取信息
                GetRecordStatisticInfoAllResultBean response = (GetRecordStatisticInfoAllResultBean) o;

                // A null response or null data leaves the summary unchanged. Because the page
                // request sits inside this branch, no record page is requested either.
                if (response != null && response.data != null) {
                    GetRecordStatisticInfoAllResultBean.DataBean statistic = (GetRecordStatisticInfoAllResultBean.DataBean) response.data;
                    viewModel.date.setValue("累计跑步距离(有效)");

                    // The 0.00 pattern keeps two decimals: 3.456 becomes 3.46 and 5 becomes 5.00.
                    DecimalFormat fnum = new DecimalFormat("0.00");
                    // startTime gets the first three parts of RunMeUtils.splitDuration joined with
                    // colons; splitDuration is called once per part.
                    viewModel.startTime.setValue(RunMeUtils.splitDuration(statistic.duration)[0] + ":" + RunMeUtils.splitDuration(statistic.duration)[1] + ":" + RunMeUtils.splitDuration(statistic.duration)[2]);
                    viewModel.runCount.setValue(statistic.recordCount + "");
                    viewModel.calories.setValue(fnum.format(statistic.calories));
                    viewModel.steps.setValue(statistic.totalStep + "");
                    // averagePace receives the mileage node count, while the formatted pace goes
                    // to duration below.
                    viewModel.averagePace.setValue(statistic.totalMileageNodeCount + "");
                    viewModel.distance.setValue(fnum.format(statistic.totalMovementDistance));
                    // pace as minutes'seconds", single digits padded with a zero
                    Object mi = Math.round(statistic.averagePace) / 60 < 10 ? "0" + Math.round(statistic.averagePace) / 60 : Math.round(statistic.averagePace) / 60;
                    Object sec =
                            Math.round(statistic.averagePace) % 60 < 10 ? "0" + Math.round(statistic.averagePace) % 60 : Math.round(statistic.averagePace) % 60;
                    viewModel.duration.setValue(mi + "\'" + sec + "\"");

                    //加载地图数据、渲染
                    viewModel.loadRecordPage(1,10);
                }
            }
        });
        //分页列表的Portion
        viewModel.runPageList.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                GetRecordStatisticRunPageListBean response = (GetRecordStatisticRunPageListBean) o;
                // A null response is treated the same as an empty page.
                GetRecordStatisticRunPageListBean.DataBean pageData = response == null ? null : (GetRecordStatisticRunPageListBean.DataBean) response.data;

                if (adapter != null) {
                    // An empty result on page 1 clears the list and sets selectedTab to 0; an
                    // empty result on a later page leaves the list as it is.
                    if (pageData == null || pageData.records == null || pageData.records.size() <= 0) {
                        if(viewModel.currentPage.getValue() == 1){
                            adapter.clearData();
                            //设置页码
                            viewModel.selectedTab.setValue(0);
                        }
                    } else {
                        // On page 1 the records replace the adapter's data and selectedTab gets
                        // the total page count. Later pages are appended to the existing data and
                        // the whole list is redrawn.
                        if(viewModel.currentPage.getValue() == 1){
                            adapter.setData(pageData.records);
                            //设置页码
                            viewModel.selectedTab.setValue(pageData.pages);
                        }else {
                            adapter.data.addAll(pageData.records);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Before the adapter exists an empty result does nothing, so the list has no
                    // adapter until a non-empty page arrives.
                    if (pageData == null || pageData.records == null || pageData.records.size() <= 0) {

                    } else {
                        // The adapter is created from the first non-empty page together with the
                        // stored map setting, or null when none is stored.
                        adapter = new RunStatisticsMapAdapter(pageData.records, RunSettingsPrefs.getMapSetting(RunStuRecordActivity.this) == null ? null : RunSettingsPrefs.getMapSetting(RunStuRecordActivity.this));
                        binding3.recyclerView.setAdapter(adapter);
                        //设置页码
                        viewModel.selectedTab.setValue(pageData.pages);
                    }
                }
            }
        });

        //初始化加载列表数据
        viewModel.runRepository.loadStatisticInfoAll(viewModel.allStatistics);

        // The statistics load started above is the first load; later refreshes and further pages
        // go through these listeners, each built from this activity.
        binding3.refreshLayout.setEnableLoadMore(true);
        binding3.refreshLayout.setOnLoadMoreListener(new RecordLoadMoreListener(this));
        binding3.refreshLayout.setOnRefreshListener(new RecordRefreshListener(this));
    }

    public class RecordClickListener {

    }
}
