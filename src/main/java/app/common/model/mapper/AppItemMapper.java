/*
 * Copies the fields of one app of a structure node into a new AppItem; fields it does not set keep
 * Java defaults.
 */
package app.common.model.mapper;

import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedAppListBean;

import app.client.core.common.bean.AppItem;

/**
 * Turns one app of a structure node into the item the pages show.
 */
public class AppItemMapper {
    public AppItem map(CombinedAppListBean app) {
        AppItem appItem = new AppItem();
        appItem.id = app.nodeId;
        appItem.code = app.appCode;
        appItem.name = app.appName;
        // appName fills both name and title.
        appItem.title = app.appName;
        appItem.iconUrl = app.appIconWhole;
        appItem.bh = app.bh;
        appItem.showTitle = app.showTitle;
        appItem.website = app.website;
        // website is copied into both website and url, so either field opens the same address.
        appItem.url = app.website;
        return appItem;
    }
}
