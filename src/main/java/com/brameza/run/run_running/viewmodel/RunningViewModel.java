package com.brameza.run.run_running.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.run.common.beans.UpdateRecordBean;

/**
 * The run in progress: the live figures shown (time, km, pace, kcal, steps), the run's measured
 * data and type, and its record (see RunningStatsUpdater, which updates them each tick).
 */
public class RunningViewModel extends ViewModel {
    public Context context;
    public MutableLiveData<String> durationText = new MutableLiveData<>("00:00:00");
    public MutableLiveData<String> distance = new MutableLiveData<>("0.00");
    /** Seconds per km. */
    public MutableLiveData<Double> averagePace = new MutableLiveData<>(0d);
    public MutableLiveData<String> paceText = new MutableLiveData<>("00'00\"");
    public MutableLiveData<String> calories = new MutableLiveData<>("0.00");
    public MutableLiveData<String> steps = new MutableLiveData<>("0");
    public RunData runData = new RunData();
    public RunInfo runInfo = new RunInfo();
    public UpdateRecordBean updateRecord = new UpdateRecordBean();

    public static class RunData {
        /** Metres. */
        public double distance;
        /** Seconds per km. */
        public Double averagePace = 0d;
    }

    public static class RunInfo {
        /** 1 for a card run (its card points count), else a free run. */
        public int runTypeId;
    }
}
