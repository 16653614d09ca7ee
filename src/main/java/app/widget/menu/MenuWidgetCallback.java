/*
 * Handles the reply to a menu request for a home-screen widget. It picks the first menu entry
 * whose bh is 1, then that entry's first component with comCode "appViewUser" or "codeBar", and
 * stores that component's app list as JSON under "widget_menu_data". It then reloads the widget
 * menu from those preferences into the service and redraws the widget. Any exception during the
 * search or the write is swallowed, so the previously stored data stays and the redraw still
 * happens.
 */
package app.widget.menu;

import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedMenuListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;
import com.brameza.mobilegroup.ecampus.widget.WidgetService;

import app.ble.gatt.JsonUtils;
import preference.WidgetPreferences;
import app.mvvm.observer.BaseObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuWidgetCallback extends BaseObserver {
    public final WidgetService widgetService;

    public MenuWidgetCallback(WidgetService service) {
        super(null);
        this.widgetService = service;
    }

    @Override
    public void onSuccess(Object o) {
        // A reply of any other type throws ClassCastException before the try block, so the widget
        // is not refreshed.
        MenuBean3 menuBean = ((MenuBean3) o);
        Intrinsics.checkNotNullParameter(menuBean, "menuBean");
        try {
            // The menu entry with bh == 1 holds the components shown in the widget
            CombinedMenuListBean item = null;
            for (int i = 0; i < ((MenuBean3.DataBean) menuBean.data).structureInfo.combinedMenuList.size(); i++) {
                if (((MenuBean3.DataBean) menuBean.data).structureInfo.combinedMenuList.get(i).bh == 1) {
                    item = ((MenuBean3.DataBean) menuBean.data).structureInfo.combinedMenuList.get(i);
                    break;
                }
            }
            // Throws NullPointerException when no entry has bh == 1; the catch below absorbs it
            // and skips the write.
            Intrinsics.checkNotNull(item);
            CombinedComponentListBean combinedMenuListBean = null;
            for (int i = 0; i < item.combinedComponentList.size(); i++) {
                // The first component matching either code wins; a null comCode throws, which the
                // catch also absorbs.
                if (item.combinedComponentList.get(i).comCode.equals("appViewUser") || item.combinedComponentList.get(i).comCode.equals("codeBar")) {
                    combinedMenuListBean = item.combinedComponentList.get(i);
                    break;
                }
            }
            BasePreferences instance = WidgetPreferences.getInstance();
            Intrinsics.checkNotNull(combinedMenuListBean);
            List<CombinedAppListBean> combinedAppList = combinedMenuListBean.combinedAppList;
            instance.setString("widget_menu_data", JsonUtils.toJson(combinedAppList));
        } catch (Exception ignored) {
        }
        // Runs after success or failure alike, reading back whatever was last stored.
        widgetService.appList = WidgetPreferences.getInstance().getWidgetMenu();
        widgetService.updateWidgetViews(widgetService);
    }

    @Override
    public void onFailure(Throwable e) {
        // On failure the stored menu and the widget are left unchanged.
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
