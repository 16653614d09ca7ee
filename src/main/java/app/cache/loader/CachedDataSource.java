/*
 * Loads one value of type T from a JSON string stored in preferences under cacheKey, falls back to
 * the defaultData JSON, and pushes the result to weakly held DataListener objects. load()
 * deserializes with the subclass's getDataType(), hands the value to dispatchData, and ends with
 * onDataLoaded(). dispatchData notifies listeners and then, when a cache key is set, rewrites the
 * stored JSON with a fresh timestamp. Registration and dispatch lock on this instance, and a
 * listener is dropped once it has been garbage collected.
 */
package app.cache.loader;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.preference.BasicDataPreferenceUtil;

import app.ble.gatt.JsonUtils;
import app.cache.entry.CacheEntry;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CachedDataSource<T> {

    public String cacheKey;

    /**
     * 默认的数据
     */
    public String defaultData;

    public boolean cacheEnabled;

    /**
     * Created only when cacheKey is non-null, and dispatchData writes to it only under that same
     * condition.
     */
    public CacheEntry<T> cacheEntry;

    public boolean autoLoad = true;

    public int pageIndex = 0;

    /**
     * 观察者引用队列
     */
    public ReferenceQueue<DataListener> referenceQueue;

    /**
     * 观察者列表
     */
    public ConcurrentLinkedQueue< WeakReference<DataListener> > listeners;

    public CachedDataSource(boolean cacheEnabled, String cacheKey, String defaultData){
        this.cacheEnabled = cacheEnabled;
        this.cacheKey = cacheKey;
        this.defaultData = defaultData;

        referenceQueue = new ReferenceQueue<>();
        listeners = new ConcurrentLinkedQueue<>();

        if (this.cacheKey != null) {
            cacheEntry = new CacheEntry<>();
        }
    }

    /**
     * 添加监听对象
     * @param listener
     */
    public void addListener(DataListener listener) {
        if (listener == null) return;
        // The same lock guards dispatchData, so listeners cannot be added from another thread
        // while a notification pass is running.
        synchronized (this){
            Reference<? extends DataListener> ref = null;
            // 移除已被回收的监听者
            while ((ref = referenceQueue.poll()) != null) {
                listeners.remove(ref);
            }
            // The check is by identity, so adding the same listener twice keeps a single entry.
            for (WeakReference<DataListener> listenerReference : listeners) {
                if (listener == listenerReference.get()) {
                    return;
                }
            }
            // Registering with referenceQueue makes the reference appear there once the listener
            // is collected, so the next addListener call purges it.
            WeakReference<DataListener> wr = new WeakReference<>(listener, referenceQueue);
            listeners.add(wr);
        }
    }

    public void load() {
        if (cacheKey != null) {
            String cacheStr = BasicDataPreferenceUtil.getInstance().getString(cacheKey, "");
            if (!TextUtils.isEmpty(cacheStr)) {
                try {
                    JSONObject entry = new JSONObject(cacheStr);
                    // The stored JSON holds the value under "data", and getDataType() drives its
                    // deserialization; a JSONException falls through to defaultData.
                    Object data = JsonUtils.fromJson(entry.getString("data"), getDataType());
                    if (data != null ) {
                        if (cacheEnabled){
                            // With caching on, dispatch needs options; because they are present
                            // and cacheKey is set, this also re-saves the same value with the
                            // current timestamp.
                            dispatchData((T)data, new LoadOptions(false, true, true));
                        }else{
                            dispatchData((T)data);
                        }
                        onDataLoaded();
                        return;
                    }
                } catch (JSONException e) {
                    // 缓存解析失败时使用默认数据
                }
            }
            // Reached when nothing is stored, when the stored value parses to null, or when
            // parsing throws. With cacheEnabled true, this dispatch without options returns at
            // once, so listeners get the default only when caching is off.
            if (defaultData != null){
                Object data = JsonUtils.fromJson(defaultData, getDataType());
                dispatchData((T)data);
            }
        }
        // Runs when cacheKey is null or after the fallback; the cached path returns after its own
        // call, so a completed load() triggers it once.
        onDataLoaded();
    }

    public abstract Type getDataType();

    public abstract void onDataLoaded();

    public void dispatchData(T data, LoadOptions... options) {
        // In caching mode, a dispatch with no options is dropped entirely.
        if (cacheEnabled && (options == null || options.length < 1)) return;

        synchronized(this){
            for (WeakReference<DataListener> listenerReference: listeners) {
                // instanceof is false for a cleared reference, so collected listeners are skipped.
                if (listenerReference.get() instanceof DataListener) {
                    DataListener listener = listenerReference.get();
                    if (listener != null) {
                        if (options == null || options.length <= 0) {
                            listener.onDataChanged(this, data);
                        }else {
                            // 传递options
                            listener.onDataChanged(this, data, options);
                        }
                    }
                }
            }
            // 数据缓存
            if (cacheKey != null && options != null) {
                // A varargs call with no options still passes an empty, non-null array, so the
                // value is persisted as well. For example, with caching off and nothing stored,
                // load() saves defaultData's value, and the next load() reads it back.
                cacheEntry.data = data;
                cacheEntry.timestamp = System.currentTimeMillis();
                BasicDataPreferenceUtil.getInstance().setString(cacheKey, JsonUtils.toJson(cacheEntry));
            }
        }
    }

}
