/*
 * Handles the menu response from the network. It caches the home widget's app list and stamps the
 * result with the school id and current token. It stores the schedule id and code, and asks for a
 * forced update when the token has changed. The observer holds the previously cached menu,
 * menuBean, and compares against it through MenuModel.isCacheDataOutOfData. Only when that check
 * reports stale data is the new menu saved and posted to the LiveData.
 */
package app.home;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ble.gatt.JsonUtils;
import app.mvvm.observer.BaseObserver;
import preference.WidgetPreferences;
import app.prefs.SchedulePrefs;
import app.prefs.UserPrefs;
import app.util.AppHelper;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.base.preference.ForcesUpdateManager;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedMenuListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;

import java.util.List;

public class MenuObserver extends BaseObserver {

    /**
     * Receives the new menu only when the cache was judged stale.
     */
    public final MutableLiveData liveData;
    /**
     * The previously cached menu, which may be null when nothing is cached yet.
     */
    public final MenuBean3 menuBean;

    public final MenuModel menuModel;

    /**
     * model is used for the staleness check and saving, while mvvmBaseModel goes to BaseObserver.
     */
    public MenuObserver(MenuModel model, MvvmBaseModel mvvmBaseModel, MenuBean3 menuBean, MutableLiveData liveData) {
        super(mvvmBaseModel);
        this.menuModel = model;
        this.menuBean = menuBean;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Throwable e) {
        // Failures are only logged, so the LiveData and cache keep their old values.
        AppHelper.log("get menu failure: " + e.getMessage());
        e.getMessage();
    }

    @Override
    public void onSuccess(Object t) {
        MenuBean3 httpResult = (MenuBean3) t;
        // 缓存组件的应用列表
        try {
            // Takes the first top-level menu whose bh is 1, then the first component in it whose
            // bh is 2.
            CombinedMenuListBean contentBean = null;
            for (int i = 0; i < httpResult.data.structureInfo.combinedMenuList.size(); i++) {
                if (httpResult.data.structureInfo.combinedMenuList.get(i).bh == 1) {
                    contentBean = httpResult.data.structureInfo.combinedMenuList.get(i);
                    break;
                }
            }
            CombinedComponentListBean combinedComponentBean = null;
            // If no matching menu or component exists, the null bean throws here or below, and the
            // empty catch leaves widget_menu_data unchanged.
            for (int i = 0; i < contentBean.combinedComponentList.size(); i++) {
                if (contentBean.combinedComponentList.get(i).bh == 2) {
                    combinedComponentBean = contentBean.combinedComponentList.get(i);
                    break;
                }
            }
            BasePreferences widgetPreferences = WidgetPreferences.getInstance();
            List<CombinedAppListBean> appListData = combinedComponentBean.combinedAppList;
            // The app list is saved as JSON so the widget can read it without the full menu.
            widgetPreferences.setString("widget_menu_data", JsonUtils.toJson(appListData));
        } catch (Exception e) {
        }
        // Concatenation with an empty string turns the numeric uniId into the String field.
        httpResult.data.schoolId = UserPrefs.getInstance().getSchoolInfo().uniId + "";
        // 保存token
        String token = TokenManger.getInstance().take();
        // Stamping the current token lets MenuModel compare tokenStr between the cached and the
        // new menu.
        httpResult.tokenStr = token;
        String oldToken = null;
        // With no cached menu, oldToken is null, and TextUtils.equals treats it as different from
        // any non-null token.
        if (menuBean != null)
            oldToken = menuBean.tokenStr;
        // The schedule id and code are stored on every success, whether or not the menu is later
        // judged stale.
        SchedulePrefs.getInstance().setInt("schedule_id", httpResult.data.schemeId);
        SchedulePrefs.getInstance().setString("schedule_code", httpResult.data.schemeCode);
        // When the tokens differ, isCacheDataOutOfData also returns true, so the forced update is
        // requested at both points.
        if (!TextUtils.equals(oldToken, httpResult.tokenStr))
            ForcesUpdateManager.getInstance().onMenuCheckedNeedForceUpdate();

        // This call also clears the language-change flag when it is set, so it consumes that
        // pending refresh.
        if (menuModel.isCacheDataOutOfData(menuBean, httpResult)) {
            ForcesUpdateManager.getInstance().onMenuCheckedNeedForceUpdate();
            // The cache is written before the value is posted. postValue hands it to the main
            // thread, so this can run off the main thread.
            menuModel.loadSuccess(httpResult);
            liveData.postValue(httpResult);
        }
    }
}
