/*
 * Holds the message list state: the notices LiveData, the list visibility and a NoticeRepository.
 * The fragment fills them, and each view-model instance creates its own repository.
 */
package com.brameza.mobilegroup.lib_main_home_message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;

import app.platform.modules.message.NoticeRepository;

public class MessageViewListViewModel extends ViewModel {

  public MutableLiveData< NoticeBean > notices    = new MutableLiveData<>();
  public MutableLiveData< Integer >    visibility = new MutableLiveData<>();
  public NoticeRepository repository = new NoticeRepository();

}
