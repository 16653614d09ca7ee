/*
 * Fragment that shows the home message list. initView obtains the fragment-scoped
 * MessageViewListViewModel and the activity-scoped MainActivityViewModel. It must run before
 * getPageConfig, which hands messageViewModel to the layout binding. onViewCreated watches the
 * activity's message item: each value sets the list's visibility, and a non-null value loads
 * notices.
 */
package com.brameza.mobilegroup.lib_main_home_message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;

import app.view.common.BindingConfig;
import app.network.api.AppApi;
import app.prefs.UserPrefs;
import app.nav.LayoutIds;
import app.platform.modules.message.NoticeObserver;
import app.platform.modules.message.NoticeRepository;
import app.resources.MobileGroupClient;
import app.network.ResumeOnErrorTransformer;
import io.reactivex.Observable;

public class MessageViewListFragment extends BaseFragment {

  public MessageViewListViewModel messageViewModel;
  public MainActivityViewModel    mainViewModel;

  @Override
  public void initView() {
    messageViewModel = getViewModel(MessageViewListViewModel.class);
    mainViewModel    = getActivityViewModel(MainActivityViewModel.class);
  }

  @Override
  public BindingConfig getPageConfig() {
    return new BindingConfig(LayoutIds.message_view_list_fragment,
        8,
        messageViewModel);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The observer is tied to the view lifecycle, so it stops when the view is destroyed while the
    // fragment may live on.
    mainViewModel.messageItemLiveData.observe(getViewLifecycleOwner(), notice -> {
      MessageViewListViewModel viewModel = messageViewModel;
      // INVISIBLE rather than GONE keeps the list's space in the layout when there is no message
      // item.
      viewModel.visibility.setValue(notice != null ? View.VISIBLE : View.INVISIBLE);
      if (notice != null) {
        NoticeRepository repository = viewModel.repository;
        MutableLiveData<NoticeBean> notices = viewModel.notices;
        // show the cached notices first, then refresh them from the server
        NoticeBean cachedData = repository.getCachedData();
        if (cachedData != null) {
          // Cached notices are shown at once, so the list is filled before the network answer
          // arrives.
          notices.setValue(cachedData);
        }
        // The preference is a string. With no stored value "4" is used, so 4 notices are
        // requested, and a non-numeric value makes parseInt throw.
        int displayQuantity = Integer.parseInt(UserPrefs.getInstance().getString("user_notification_displayquantity", "4"));
        Observable request = MobileGroupClient.createService(AppApi.class).getNoticePage("1", "2", 1, displayQuantity);
        MobileGroupClient networkApi = MobileGroupClient.getInstance();
        // The repository is passed as both of the first two arguments, together with the notices
        // LiveData that the observer fills.
        NoticeObserver observer = new NoticeObserver(repository, repository, notices);
        request.compose(new ResumeOnErrorTransformer(networkApi, observer));
      }
    });
  }

}
