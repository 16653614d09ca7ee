/*
 * View model for the notification list, typed to a NotifyModel source and BaseModel items,
 * inheriting all behaviour.
 */
package com.brameza.mobilegroup.main_message.component_notifies;

import com.brameza.mobilegroup.base.commontwolist.viewmodel.CTLBaseViewModel;

import app.model.base.BaseModel;
import app.mobile.core.message.notify.NotifyModel;

public class MainMessageNotifyViewModel extends CTLBaseViewModel<NotifyModel, BaseModel>{

}
