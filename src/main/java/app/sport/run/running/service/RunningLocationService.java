package app.sport.run.running.service;

import android.content.Context;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.common.beans.RunPointBean;
import com.brameza.run.run_running.viewmodel.RunningViewModel;

import java.util.ArrayList;

import app.mobile.run.util.common.DistanceUtil;
import app.running.task.RunningViewModelHolder;

/**
 * The run in progress as the location tracking sees it: its GPS points, the card points of a card
 * run and which of them have been passed (cardPassed.get(i) for cardList.get(i)).
 */
public class RunningLocationService {
    /** Metres from a card point within which a fix passes it (no radius is given by the card data). */
    public static final double CARD_RADIUS = 30;

    public static RunningLocationService instance;

    public final Context context;
    public final ArrayList<RunPointBean> pointList = new ArrayList<>();
    public final ArrayList<RunCradBean> cardList = new ArrayList<>();
    public final ArrayList<Boolean> cardPassed = new ArrayList<>();
    public Callback callback;
    public AMapLocationClient locationClient;
    /** SystemClock.elapsedRealtime() when the run started. */
    public long startTime;

    public RunningLocationService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RunningLocationService getInstance(Context context) {
        if (instance == null) instance = new RunningLocationService(context);
        return instance;
    }

    /** Starts a run with these card points (none for a free run), followed by the callback. */
    public void start(Callback callback, ArrayList<RunCradBean> cards) {
        this.callback = callback;
        pointList.clear();
        cardList.clear();
        cardList.addAll(cards);
        cardPassed.clear();
        for (int i = 0; i < cards.size(); i++) cardPassed.add(false);
        startTime = SystemClock.elapsedRealtime();
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(this::onLocation);
        locationClient.startLocation();
    }

    public void stop() {
        if (locationClient != null) locationClient.onDestroy();
        locationClient = null;
        callback = null;
    }

    /** A fix: a point of the run, the distance and pace so far, and the card points it passes. */
    public void onLocation(AMapLocation location) {
        if (location.getErrorCode() != 0) return;
        RunPointBean point = new RunPointBean();
        point.latitude = location.getLatitude();
        point.longitude = location.getLongitude();
        point.timeStamp = location.getTime();
        for (int k = 0; k < cardList.size(); k++) {
            if (DistanceUtil.distance(point.latitude, point.longitude, cardList.get(k).latitude, cardList.get(k).longitude) <= CARD_RADIUS) {
                cardPassed.set(k, true);
            }
        }
        if (callback instanceof RunningViewModelHolder) {
            RunningViewModel viewModel = ((RunningViewModelHolder) callback).viewModel;
            if (!pointList.isEmpty()) {
                RunPointBean last = pointList.get(pointList.size() - 1);
                viewModel.runData.distance += DistanceUtil.distance(last.latitude, last.longitude, point.latitude, point.longitude);
            }
            if (viewModel.runData.distance > 0) {
                viewModel.runData.averagePace = (SystemClock.elapsedRealtime() - startTime) / viewModel.runData.distance;
            }
        }
        pointList.add(point);
    }

    /** Who follows the tracking (the running page's view model, through RunningViewModelHolder). */
    public interface Callback {
    }
}
