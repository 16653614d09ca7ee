/*
 * View model for the message list, typed to a MessageContentModel source and BaseModel items,
 * inheriting all behaviour.
 */
package com.brameza.mobilegroup.main_message.component_messages;

import com.brameza.mobilegroup.base.commontwolist.viewmodel.CTLBaseViewModel;

import app.model.base.BaseModel;
import app.mobile.core.message.content.MessageContentModel;

public class MainMessageContentViewModel extends CTLBaseViewModel<MessageContentModel, BaseModel> {

}
