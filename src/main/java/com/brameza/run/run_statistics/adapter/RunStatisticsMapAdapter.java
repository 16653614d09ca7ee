/*
 * Lists run records, one row each, filled from the current data. The map setting is only stored.
 */
package com.brameza.run.run_statistics.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.common.views.BaseAdapter;
import com.brameza.run.common.views.BaseHolder;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;

import java.util.List;
import java.util.Locale;

import app.modules.base.util.RunMeUtils;
import app.modules.run.R;

/**
 * The records page's list: one row per run with its start, distance, time and pace (the map
 * thumbnail, in mapSetting's style, is not drawn here).
 */
public class RunStatisticsMapAdapter extends BaseAdapter {
    public final String mapSetting;

    public RunStatisticsMapAdapter(List data, String mapSetting) {
        super(data);
        this.mapSetting = mapSetting;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder(parent, R.layout.view_run_statistics_item) {
            @Override
            public void bindData(Object value) {
                GetRecordStatisticRunPageListBean.RecordsBean record = (GetRecordStatisticRunPageListBean.RecordsBean) value;
                // The three parts from RunMeUtils.splitDuration fill the hh:mm:ss slots in order.
                String[] time = RunMeUtils.splitDuration(record.actualMovementDuration);
                // Rounds seconds per km to whole seconds before splitting: 325.6 becomes 326,
                // shown as 05'26".
                long pace = Math.round(record.averagePace);
                ((TextView) getView(R.id.run_statistics_item_date)).setText(record.startTime);
                ((TextView) getView(R.id.run_statistics_item_dis)).setText(
                        String.format(Locale.US, "%.2f 公里", record.actualMovementDistance / 1000.0));
                ((TextView) getView(R.id.run_statistics_item_info)).setText(String.format(Locale.US,
                        "%s:%s:%s  %02d'%02d\"", time[0], time[1], time[2], pace / 60, pace % 60));
            }
        };
    }
}
