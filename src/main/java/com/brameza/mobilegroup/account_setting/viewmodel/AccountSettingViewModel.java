package com.brameza.mobilegroup.account_setting.viewmodel;

import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean;

import l.a.m2.f0;
import l.a.m2.k0;
import l.a.m2.m0;

/**
 * 个人设置页viewmodel
 */
public final class AccountSettingViewModel extends ViewModel {
    public final f0<String> titleChannel = m0.a(0, 0, null, 7);
    /**
     * Each Flow field is the same instance as the Channel field above it, so whatever is emitted
     * on the channel reaches collectors of the flow.
     */
    public final k0<String> titleFlow = titleChannel;
    public final f0<Boolean> flagChannel = m0.a(0, 0, null, 7);
    public final k0<Boolean> flagFlow = flagChannel;
    public final f0<GetFrontConfigBean> configChannel = m0.a(0, 0, null, 7);
    public final k0<GetFrontConfigBean> configFlow = configChannel;
}
