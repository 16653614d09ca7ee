package app.modules.run.data;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Loads one kind of run data with the given query parameters into its LiveData (null on failure).
 */
public class RunLoader<T> {
    public final MutableLiveData<T> data = new MutableLiveData<>();
    public final Function<Map<String, String>, Observable<T>> request;

    public RunLoader(Function<Map<String, String>, Observable<T>> request) {
        this.request = request;
    }

    public void load(Map<String, String> params) {
        try {
            RunApi.load(request.apply(params), data, null);
        } catch (Exception e) {
            data.setValue(null);
        }
    }
}
