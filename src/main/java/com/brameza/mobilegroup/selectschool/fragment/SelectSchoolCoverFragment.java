/*
 * Shows the school-selection cover page, whose layout binds a click handler; tapping its button
 * posts a SchoolSwitchEvent on the default EventBus instead of navigating directly.
 */
package com.brameza.mobilegroup.selectschool.fragment;

import android.view.View;

import com.brameza.mobilegroup.base.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import app.shared.core.selectschool.R;
import app.shared.core.selectschool.event.SchoolSwitchEvent;
import app.view.common.BindingConfig;

/**
 * The school choice's cover page; its button opens the school list.
 */
public class SelectSchoolCoverFragment extends BaseFragment {

    @Override
    public BindingConfig getPageConfig() {
        BindingConfig bindingConfig = new BindingConfig(R.layout.select_school_cover_fragment, 0, null);
        bindingConfig.addBinding(3, new ClickHandler());
        return bindingConfig;
    }

    @Override
    public void initView() {
    }

    public class ClickHandler {
        public void onSelectSchool(View view) {
            // The fragment holds no reference to whoever acts on this; a subscriber to
            // SchoolSwitchEvent on the default bus does the switch.
            EventBus.getDefault().post(new SchoolSwitchEvent(1));
        }
    }
}
