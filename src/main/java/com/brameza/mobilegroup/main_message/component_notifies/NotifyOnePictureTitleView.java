/*
 * Row view that the notification adapter creates for items whose view type is 1. It inflates its
 * own layout and passes the NotifyItemModel straight to its data binding. When tapped, it does
 * nothing but write a log line.
 */
package com.brameza.mobilegroup.main_message.component_notifies;

import android.content.Context;
import android.view.View;

import com.brameza.mobilegroup.base.customview.BaseCustomView;
import com.brameza.mobilegroup.main_message.databinding.NotifyOnePictureTitleViewBinding;

import app.util.AppHelper;
import app.nav.LayoutIds;
import app.mobile.core.message.notify.NotifyItemModel;

public class NotifyOnePictureTitleView
        extends BaseCustomView<NotifyOnePictureTitleViewBinding, NotifyItemModel> {

    public NotifyOnePictureTitleView(final Context context) {
        super(context);
    }

    @Override
    public void onRootViewClick(final View view) {
        AppHelper.log("one picture title clicked");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.notify_one_picture_title_view;
    }

    @Override
    public void setDataToView(final NotifyItemModel data) {
        getDataBinding().setData(data);
    }

}
