/*
 * Row view that the notification adapter creates for view type 0 and for any view type it does not
 * recognise. It inflates its own layout and passes the NotifyItemModel straight to its data
 * binding. A tap only writes a log line.
 */
package com.brameza.mobilegroup.main_message.component_notifies;

import android.content.Context;
import android.view.View;

import com.brameza.mobilegroup.base.customview.BaseCustomView;
import com.brameza.mobilegroup.main_message.databinding.NotifyOnlyTitleViewBinding;

import app.util.AppHelper;
import app.nav.LayoutIds;
import app.mobile.core.message.notify.NotifyItemModel;

public class NotifyOnlyTitleView
        extends BaseCustomView<NotifyOnlyTitleViewBinding, NotifyItemModel> {

    public NotifyOnlyTitleView(final Context context) {
        super(context);
    }

    @Override
    public void onRootViewClick(final View view) {
        AppHelper.log("only title clicked");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.notify_only_title_view;
    }

    @Override
    public void setDataToView(final NotifyItemModel data) {
        getDataBinding().setData(data);
    }

}
