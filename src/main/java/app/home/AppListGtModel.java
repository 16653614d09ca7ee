/*
 * Fetches the app list through AppApi.getAppGT and flattens every app across all data groups into
 * two lookup maps, which it saves as JSON in AppModelsPrefs. It then records the response with
 * loadSuccess and asks ShortcutsCreator to restore shortcuts when a callback is given. Failures
 * only read the exception message and change no state.
 */
package app.home;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;
import com.brameza.mobilegroup.lib_shortcut.ShortcutsCreator;
import com.brameza.mobilegroup.lib_shortcut.LoadCallback;

import app.ble.gatt.JsonUtils;
import app.mvvm.observer.BaseObserver;
import app.network.api.AppApi;
import app.prefs.AppModelsPrefs;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AppListGtModel extends MvvmBaseModel<GetAppGTBean> {
    public AppListGtModel() {
        super("get_app_gt_Model");
    }


    public void loadAppList(AppListCallback callback) {

        Observable call = MobileGroupClient.createService(AppApi.class).getAppGT();
        call.compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver<GetAppGTBean>(this) {
            @Override
            public void onSuccess(GetAppGTBean response) {
                String message = "GetAppGTModel:success:" + response;
                Map<Integer, String> gtCodeToAppCodeMap = new HashMap<>();
                Map<String, GetAppGTBean.DataBean.AppListBean> gtCodeToListBeanMap = new HashMap<>();

                // The maps are written only for a non-empty data list. An empty or null response
                // leaves the earlier saved maps in place but is still passed to loadSuccess below.
                if (response != null && response.data != null && response.data.size() != 0) {
                    for (GetAppGTBean.DataBean dataBean : response.data) {
                        if (dataBean.appList != null && dataBean.appList.size() != 0) {
                            for (GetAppGTBean.DataBean.AppListBean appListBean : dataBean.appList) {
                                // Two indexes are built: bh to appCode, saved under
                                // "app_list_gt_info", and appCode to the full bean, saved under
                                // "app_list_gt_info_bean". A repeated bh or appCode keeps the last
                                // entry seen, so two apps sharing code X leave only one bean for
                                // X.
                                gtCodeToAppCodeMap.put(appListBean.bh, appListBean.appCode);
                                gtCodeToListBeanMap.put(appListBean.appCode, appListBean);
                            }
                        }
                    }

                    AppModelsPrefs.getInstance().setString("app_list_gt_info", JsonUtils.toJson(gtCodeToAppCodeMap));
                    AppModelsPrefs.getInstance().setString("app_list_gt_info_bean", JsonUtils.toJson(gtCodeToListBeanMap));

                }

                AppListGtModel.this.loadSuccess(response);
                if (callback != null) {
                    // The callback must also implement LoadCallback, or this cast throws
                    // ClassCastException. Its refreshTask.creator is what gets restored.
                    ShortcutsCreator.restoreShortcuts(((LoadCallback) callback).refreshTask.creator);

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                throwable.getMessage();
                if (callback != null) {
                    throwable.getMessage();
                }
            }
        }));
    }


    @Override
    public Type getTClass() {
        return new TypeToken<GetAppGTBean>() {
        }.getType();
    }

    public interface AppListCallback {

    }


}
