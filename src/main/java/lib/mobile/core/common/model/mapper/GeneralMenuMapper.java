/*
 * Converts a CombinedMenuListBean into a MenuResponse.Content: each component becomes one
 * MenuItem2, and each of its apps goes through AppItemMapper. Order is kept at both levels.
 */
package lib.mobile.core.common.model.mapper;

import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedComponentListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedMenuListBean;

import java.util.ArrayList;

import app.common.model.mapper.AppItemMapper;
import app.module.main.core.bean.MenuItem2;
import app.module.main.core.bean.MenuResponse;

/**
 * Turns the home menu's components and their apps into the home page's items; no home menu gives
 * an empty list.
 */
public class GeneralMenuMapper {
    public MenuResponse.Content map(CombinedMenuListBean menu) {
        MenuResponse.Content content = new MenuResponse.Content();
        content.items = new ArrayList<>();
        // Callers always get a non-null items list, even when there is no menu or no component
        // list.
        if (menu == null || menu.combinedComponentList == null) {
            return content;
        }
        for (CombinedComponentListBean component : menu.combinedComponentList) {
            MenuItem2 item = new MenuItem2();
            item.moduleCode = component.comCode;
            item.displayFlags = component.displayFlags;
            item.config = component.config;
            item.apps = new ArrayList<>();
            // A component without apps still yields an item, with an empty apps list. For example,
            // components with 3 and 0 apps give two items holding 3 and 0 apps.
            if (component.combinedAppList != null) {
                for (CombinedAppListBean app : component.combinedAppList) {
                    // A new AppItemMapper is created for every app.
                    item.apps.add(new AppItemMapper().map(app));
                }
            }
            content.items.add(item);
        }
        return content;
    }
}
