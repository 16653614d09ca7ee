/*
 * Puts the headline fragment into the message page. The layout comes from getPageConfig, and the
 * headline fragment is placed in its container once the view exists.
 */
package com.brameza.mobilegroup.main_message.pager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.main_message.component_headline.MainMessageHeadlineFragment;

import app.nav.LayoutIds;
import app.nav.ViewIds;
import app.view.common.BindingConfig;

/**
 * The message tab's page: it hosts the headline fragment (the headline tabs and their pages).
 */
public class MainMessageFragment extends BaseFragment {

    @Override
    public BindingConfig getPageConfig() {
        return new BindingConfig(LayoutIds.main_message_fragment, 8, null);
    }

    /**
     * Left empty; the child fragment setup happens in onViewCreated.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on a fresh start. After recreation, the child fragment manager restores the
        // existing headline fragment, and replacing it again would build a second instance.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(ViewIds.mainMessageHeadLineContainer, new MainMessageHeadlineFragment())
                    .commit();
        }
    }
}
