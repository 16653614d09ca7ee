package app.sport.run.running.service;

import android.content.Context;

import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.common.beans.RunPointBean;

import java.util.ArrayList;

/**
 * The run in progress as the location tracking sees it: its GPS points, the card points of a card
 * run and which of them have been passed (cardPassed.get(i) for cardList.get(i)).
 */
public class RunningLocationService {
    public static RunningLocationService instance;

    public final Context context;
    public final ArrayList<RunPointBean> pointList = new ArrayList<>();
    public final ArrayList<RunCradBean> cardList = new ArrayList<>();
    public final ArrayList<Boolean> cardPassed = new ArrayList<>();
    public Callback callback;

    public RunningLocationService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RunningLocationService getInstance(Context context) {
        if (instance == null) instance = new RunningLocationService(context);
        return instance;
    }

    /** Who follows the tracking (the running page's view model, through RunningViewModelHolder). */
    public interface Callback {
    }
}
