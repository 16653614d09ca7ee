/*
 * Row view for one message in the message list: it inflates its own layout, hands the
 * MessageItemModel straight to its data binding, and only writes a log line when tapped.
 */
package com.brameza.mobilegroup.main_message.component_messages;

import android.content.Context;
import android.view.View;

import com.brameza.mobilegroup.base.customview.BaseCustomView;
import com.brameza.mobilegroup.main_message.databinding.MainMessageMessageAnnotationTitleViewBinding;

import app.util.AppHelper;
import app.nav.LayoutIds;
import app.mobile.core.message.content.MessageItemModel;

public class MainMessageMessageContentView
        extends BaseCustomView<MainMessageMessageAnnotationTitleViewBinding, MessageItemModel> {

    public MainMessageMessageContentView(final Context context) {
        super(context);
    }

    @Override
    public void onRootViewClick(final View view) {
        // A tap only logs; no navigation or state change happens here.
        AppHelper.log("onClicked");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.main_message_message_annotation_title_view;
    }

    @Override
    public void setDataToView(final MessageItemModel data) {
        getDataBinding().setData(data);
    }

}
