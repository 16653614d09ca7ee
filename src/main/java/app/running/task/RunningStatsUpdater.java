/*
 * Turns the running view model's elapsed time and distance into display text: a duration string,
 * kilometres with two decimals, and pace and calories once the distance rounds above zero. It then
 * copies those displayed strings back into the view model's update record, parsing them into
 * numbers. For route type 1 it also adds the passed card node ids, and for every run it adds the
 * location service's track points. Finally it saves that record. It reads and writes view-model
 * state with no locking, so it should run on the thread that owns the LiveData values.
 */
package app.running.task;

import app.sport.common.util.TimeUtils;
import app.sport.run.data.record.RunRecordHelper;
import app.sport.run.running.service.RunningLocationService;

import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.common.beans.RunPointBean;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.run_running.viewmodel.RunningViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 运动数据统计计算
 */
public class RunningStatsUpdater implements Runnable {
    public final RunningViewModel viewModel;
    /**
     * Elapsed time in seconds; the fraction is dropped by the int casts in run().
     */
    public final float mElapsedSeconds;

    public RunningStatsUpdater(RunningViewModel viewModel, float mElapsedSeconds) {
        this.viewModel = viewModel;
        this.mElapsedSeconds = mElapsedSeconds;
    }

    @Override
    public void run() {
        // 设置运动时长
        viewModel.durationText.setValue(TimeUtils.toHms((int) mElapsedSeconds)[0]
                + ":" + TimeUtils.toHms((int) mElapsedSeconds)[1] + ":" + TimeUtils.toHms((int) mElapsedSeconds)[2]);
        // 计算并设置距离：公里
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Metres to kilometres, rounded to two places with a '.' separator whatever the device
        // locale, so that parseDouble and Float.valueOf below can read it back; for example 1234 m
        // gives "1.23".
        String calculatedDistance = df.format(viewModel.runData.distance / 1000.);
        viewModel.distance.setValue(calculatedDistance);
        // 当距离大于0时 将距离平均速度配速热量值设置
        if (Double.parseDouble(calculatedDistance) > 0) {
            // 设置平均配速
            viewModel.averagePace.setValue(viewModel.runData.averagePace);
            // 格式化配速 分'秒"
            viewModel.paceText.setValue((Math.round(viewModel.averagePace.getValue()) / 60 < 10
                    ? "0" + Math.round(viewModel.averagePace.getValue()) / 60
                    : Math.round(viewModel.averagePace.getValue()) / 60) + "'"
                    + (Math.round(viewModel.averagePace.getValue()) % 60 < 10
                    ? "0" + Math.round(viewModel.averagePace.getValue()) % 60
                    : Math.round(viewModel.averagePace.getValue()) % 60) + "\"");
            // 计算并设置消耗的热量
            viewModel.calories.setValue(df.format(viewModel.runData.distance / 1000. * 60.));
        }
        //更新UpdateRecordBean的endTime
        viewModel.updateRecord.endTime = TimeUtils.formatNow("yyyy-MM-dd HH:mm:ss");
        //当运动类型id为1时 更新已经过的节点集合
        if (viewModel.runInfo.runTypeId == 1) {
            // Node ids of the cards the runner has passed, in card-list order.
            ArrayList<Integer> accspeedNodeList = new ArrayList<>();
            RunningLocationService runningLocationService = RunningLocationService.getInstance(viewModel.context);
            ArrayList<RunCradBean> list = new ArrayList<>();
            // cardPassed is read by the same index as cardList, so the two must be the same length
            // and aligned.
            for (int k = 0; k < runningLocationService.cardList.size(); k++) {
                if (runningLocationService.cardPassed.get(k)) {
                    list.add(runningLocationService.cardList.get(k));
                }
            }
            for (RunCradBean bean : list) {
                // Integer.parseInt throws NumberFormatException if a nodeId is not a plain
                // integer.
                accspeedNodeList.add(Integer.parseInt(bean.nodeId));
            }
            viewModel.updateRecord.recordInfo.actualMileageNodeList = accspeedNodeList;
        }
        //更新UpdateRecordBean的actualMovementDuration
        viewModel.updateRecord.recordInfo.step = Integer.parseInt(viewModel.steps.getValue());
        // When the distance rounded to 0.00, averagePace was not refreshed in this run, so
        // whatever value it already held is stored.
        viewModel.updateRecord.recordInfo.averagePace = viewModel.averagePace.getValue();
        String[] timeArrays = viewModel.durationText.getValue().split(":");
        int timeSecond = 0;
        for (int i = 0; i < timeArrays.length; i++) {
            // The duration string is folded back into seconds from its parts: "01:02:03" gives
            // 1*3600 + 2*60 + 3 = 3723.
            timeSecond += Integer.parseInt(timeArrays[i]) * Math.pow(60, (timeArrays.length - i - 1));
        }
        viewModel.updateRecord.recordInfo.actualMovementDuration = timeSecond;
        // Calories equal kilometres times 60, so "2.50" km yields "150.00"; below 0.01 km the
        // previously set value is parsed instead.
        viewModel.updateRecord.recordInfo.calories = Double.parseDouble(viewModel.calories.getValue());
        // Distance is rebuilt from the rounded display text, so 1234 m is stored as 1230.
        viewModel.updateRecord.recordInfo.actualMovementDistance = (int) (Float.valueOf(viewModel.distance.getValue()) * 1000);
        //更新UpdateRecordBean的actualRecordList
        viewModel.updateRecord.actualRecordList = new ArrayList<>();
        ArrayList<RunPointBean> list = RunningLocationService.getInstance(viewModel.context).pointList;
        // Orders start at 1 and count only non-null points, so they stay consecutive when nulls
        // are skipped.
        int order = 1;
        for (RunPointBean runPointDbModel : list) {
            if (runPointDbModel != null) {
                UpdateRecordBean.ActualRecordListBean actualRecordListBean = new UpdateRecordBean.ActualRecordListBean();
                // Altitude is always sent as 0; coordinates are sent as strings.
                actualRecordListBean.altitude = 0;
                actualRecordListBean.latitude = runPointDbModel.latitude + "";
                actualRecordListBean.longitude = runPointDbModel.longitude + "";
                actualRecordListBean.timeStamp = runPointDbModel.timeStamp;
                actualRecordListBean.nodeOrder = order++;
                actualRecordListBean.status = runPointDbModel.status;
                viewModel.updateRecord.actualRecordList.add(actualRecordListBean);
            }
        }
        // Persists the record only after every field above has been filled.
        RunRecordHelper.updateRecord(viewModel.context, viewModel.updateRecord);// 更新记录
    }
}
