/*
 * Carries one-off events for the account settings page as three shared flows: a title string, a
 * boolean flag and a GetFrontConfigBean. Each mutable flow is also exposed as a read-only
 * SharedFlow for collectors.
 */
package com.brameza.mobilegroup.account_setting.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * 个人设置页viewmodel
 */
public final class AccountSettingViewModel extends ViewModel {
    /**
     * With no replay and no buffer, emit suspends until the current collectors take the value;
     * when there are no collectors the value is dropped.
     */
    public final MutableSharedFlow<String> titleChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow<String> titleFlow = titleChannel;
    public final MutableSharedFlow<Boolean> flagChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow<Boolean> flagFlow = flagChannel;
    public final MutableSharedFlow<GetFrontConfigBean> configChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow<GetFrontConfigBean> configFlow = configChannel;
}
