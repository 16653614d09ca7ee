/*
 * Row view for one notice record. setDataToView hands the record to the row's binding. A click
 * opens the notice in a web page through the WebViewProvider service, passing the image URLs, the
 * title, a URL built from the notice id, and two shared-element pairs. These pairs link the row's
 * image and title views to named transitions.
 */
package com.brameza.mobilegroup.lib_main_home_message;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.util.Pair;

import com.brameza.mobilegroup.base.customview.BaseCustomView;
import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;
import com.brameza.mobilegroup.lib_main_home_message.databinding.MessageViewListItemViewBinding;

import app.core.AppUtils;
import app.common.service.WebViewProvider;
import app.nav.LayoutIds;
import app.nav.ViewIds;
import app.util.AppHelper;

public class MessagePictureTitleView extends BaseCustomView<MessageViewListItemViewBinding, NoticeBean.DataBean.RecordsBean> {

  public MessagePictureTitleView(Context context) {
    super(context);
  }

  @Override
  public void onRootViewClick(View v) {
    // These two views come from the clicked row and become the shared elements of the page
    // transition.
    ImageView imageView = v.findViewById(ViewIds.item_image_big);
    TextView   titleView = v.findViewById(ViewIds.item_file_name);
    WebViewProvider service = AppHelper.getService(WebViewProvider.class);
    if (service != null) {
      // The view's context must be an Activity, otherwise this cast throws. The title is passed
      // twice, in two positions of the call.
      service.openWebPage((Activity) v.getContext(),
          getViewModel().titleImageUrls,
          getViewModel().title,
          AppUtils.getNoticeUrl(getViewModel().noticeId),
          getViewModel().title,
          true,
          new Pair<View,String>(imageView,"notice_image_transition_name"),
          new Pair<View,String>(titleView,"notice_text_transition_name"));
    } else {
      // Without the service the click only logs an error and nothing opens.
      AppHelper.logError("not found WebView service：查看是否在当前组件");
    }

  }

  @Override
  public int getLayoutId() {
    return LayoutIds.message_view_list_item_view;
  }

  @Override
  public void setDataToView(NoticeBean.DataBean.RecordsBean data) {
    getDataBinding().setViewModel(data);
  }
}
