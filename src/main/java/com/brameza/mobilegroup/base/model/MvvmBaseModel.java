/*
 * Base for data models that track Rx subscriptions and can cache their last successful result as
 * JSON in preferences. A non-null key turns caching on. loadSuccess writes the data wrapped with a
 * timestamp, getCachedData reads it back, and clearCacheData deletes it. Subclasses must override
 * getTClass to return the data type, since getCachedData deserializes with it. cancel disposes all
 * added subscriptions at once.
 */
package com.brameza.mobilegroup.base.model;

import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.brameza.mobilegroup.base.preference.PreferencesUtil;

import app.ble.gatt.JsonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MvvmBaseModel<T> {
    /**
     * Wrapper holding the cached value and its save time; created up front only when a cache key
     * is given.
     */
    public BaseCachedData<T> mData;
    public CompositeDisposable compositeDisposable;

    public String mCachedPreferenceKey;

    public MvvmBaseModel(String cachedPreferenceKey) {
        mCachedPreferenceKey = cachedPreferenceKey;
        if (cachedPreferenceKey != null) {
            mData = new BaseCachedData<>();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            // Created lazily on the first non-null disposable.
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @CallSuper
    public void cancel() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // The composite stays disposed after this; under RxJava's rules, anything added later
            // is disposed at once.
            compositeDisposable.dispose();
        }
    }

    public void saveDataToReferences(T data) {
        if (mData == null) {
            mData = new BaseCachedData<>();
        }
        // The whole wrapper is serialized, time included, so the stored JSON holds the data under
        // "dataTemplate".
        mData.updataTimemillis = System.currentTimeMillis();
        mData.dataTemplate = data;
        String s = JsonUtils.toJson(mData);
        PreferencesUtil.getsInstance().setString(mCachedPreferenceKey, s);
    }

    public T getCachedData() {
        if (mCachedPreferenceKey != null) {
            String s = PreferencesUtil.getsInstance().getString(mCachedPreferenceKey, "");
            if (!TextUtils.isEmpty(s)) {
                JSONObject jsonObject = null;
                T data = null;
                try {
                    jsonObject = new JSONObject(s);
                    // Only the "dataTemplate" field is parsed back; the stored time is not
                    // returned. A missing field throws JSONException, which is handled below as no
                    // cache.
                    String dataJson = jsonObject.getString("dataTemplate");
                    // getTClass returns null unless a subclass overrides it.
                    data = (T) JsonUtils.fromJson(dataJson, getTClass());
                    if (data != null) {
                        return data;
                    }
                } catch (JSONException e) {
                    // 缓存无法解析时返回 null
                }
            }
        }
        return null;
    }

    public boolean isCacheDataOutOfData(T oldData, T freshData) {
        // Missing old or new data always counts as outdated; otherwise outdated means not equal by
        // equals.
        if (oldData == null || freshData == null) {
            return true;
        } else {
            return !oldData.equals(freshData);
        }
    }

    /**
     * 设置数据已正确加载，参数会被缓存
     *
     * @param data 加载成功的模型数据
     */
    public void loadSuccess(T data) {
        // Without a key the result is not cached.
        if (mCachedPreferenceKey != null) {
            saveDataToReferences(data);
        }
    }

    public boolean isNeedToUpdate() {
        // Default is to always reload; subclasses may override.
        return true;
    }

    public Type getTClass() {
        return null;
    }

    public void clearCacheData()
    {
        if (!TextUtils.isEmpty( mCachedPreferenceKey))
        {
            PreferencesUtil.getsInstance().remove(mCachedPreferenceKey);
        }
    }
}
