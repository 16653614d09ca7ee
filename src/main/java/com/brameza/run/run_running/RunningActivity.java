/*
 * Runs a run screen. onCreate reads the run type and, for type 1, turns the route's nodes into
 * card points. It binds five text views to the view model's figures, starts the location service
 * with the card points and schedules a once-a-second tick. Each tick feeds the seconds since the
 * service's start time to RunningStatsUpdater, which updates the view model. Stop, by button or by
 * back, takes a last tick, cancels the timer, marks and saves the record, stops the service and
 * closes the screen.
 */
package com.brameza.run.run_running;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;
import com.brameza.run.run_running.viewmodel.RunningViewModel;

import java.util.ArrayList;

import app.modules.run.R;
import app.running.task.RunningStatsUpdater;
import app.running.task.RunningViewModelHolder;
import app.sport.run.data.record.RunRecordHelper;
import app.sport.run.running.service.RunningLocationService;

/**
 * The run in progress (extra "runTypeId", 1 for a card run on the route of extra "route"): the
 * location tracking follows it, each second updates the figures shown and the record kept on the
 * phone; stop ends the record and returns to the run home, which uploads it.
 */
public class RunningActivity extends AppCompatActivity {
    public RunningViewModel viewModel;
    public RunningLocationService service;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // startTime is subtracted from elapsedRealtime in milliseconds and divided by 1000f,
            // so a difference of 90500 gives 90.5 seconds.
            new RunningStatsUpdater(viewModel, (SystemClock.elapsedRealtime() - service.startTime) / 1000f).run();
            // Reposting after the work keeps one pending tick at a time; removeCallbacks ends the
            // chain.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running);
        viewModel = new ViewModelProvider(this).get(RunningViewModel.class);
        viewModel.context = getApplicationContext();
        // A missing extra gives 0, which builds no card points.
        viewModel.runInfo.runTypeId = getIntent().getIntExtra("runTypeId", 0);
        ArrayList<RunCradBean> cards = new ArrayList<>();
        NetRouteDetailModelBean.DataBean route = getIntent().getParcelableExtra("route");
        if (viewModel.runInfo.runTypeId == 1 && route != null && route.routeNodeList != null) {
            for (NetRouteDetailModelBean.RouteNodeListBean node : route.routeNodeList) {
                RunCradBean card = new RunCradBean();
                card.nodeId = node.nodeId;
                // A null or non-numeric coordinate makes parseDouble throw here, so onCreate fails
                // for that route.
                card.latitude = Double.parseDouble(node.latitude);
                card.longitude = Double.parseDouble(node.longitude);
                cards.add(card);
            }
        }
        show(viewModel.durationText, R.id.running_time);
        show(viewModel.distance, R.id.running_distance);
        show(viewModel.paceText, R.id.running_pace);
        show(viewModel.calories, R.id.running_calories);
        show(viewModel.steps, R.id.running_steps);
        findViewById(R.id.running_stop).setOnClickListener(v -> stop());
        // service is assigned before the first tick is posted, since tick reads its startTime.
        service = RunningLocationService.getInstance(this);
        service.start(new RunningViewModelHolder(viewModel), cards);
        handler.postDelayed(tick, 1000);
    }

    public void show(MutableLiveData<String> value, int id) {
        TextView view = findViewById(id);
        value.observe(this, view::setText);
    }

    /** Ends the run: its last figures, and the record marked ended for the run home's upload. */
    public void stop() {
        // The last tick runs before removeCallbacks because running it posts the next tick again;
        // in the other order the timer would go on.
        tick.run();
        handler.removeCallbacks(tick);
        viewModel.updateRecord.recordInfo.recordStatus = 2;
        RunRecordHelper.updateRecord(this, viewModel.updateRecord);
        service.stop();
        finish();
    }

    @Override
    public void onBackPressed() {
        stop();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
