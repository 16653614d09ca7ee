/*
 * Settings page for run voice and keep-screen-on: initViews copies both stored flags from
 * RunSettingsPrefs into the view model. Each SwitchListener method shows the inverse of the stored
 * flag and writes that inverse back to shared preferences with commit. onResume refreshes the
 * battery optimization tip each time the page comes to the front. It hides the tip when
 * WhiteListUtils reports that the app ignores battery optimization.
 */
package com.brameza.run.run_me.student.page;

import android.content.SharedPreferences;
import android.view.View;

import com.brameza.gaodemap.WhiteListUtils;
import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.run.run_me.student.viewmodel.RunMeStuSettingViewModel;

import app.view.common.BindingConfig;
import app.modules.run.R.layout;
import app.modules.run.storage.prefs.RunSettingsPrefs;

public class RunSettingActivity extends BaseActivity {

    public RunMeStuSettingViewModel viewModel;

    @Override
    public BindingConfig getPageConfig() {
        // 23 and 3 are the data binding variable ids of the view model and the click handler
        BindingConfig bindingConfig = new BindingConfig(layout.activity_run_setting, 23, viewModel);
        bindingConfig.addBinding(3, new SwitchListener());
        return bindingConfig;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(RunMeStuSettingViewModel.class);

        viewModel.setRunVoiceOn(RunSettingsPrefs.isRunVoiceOn(this));
        viewModel.setRunScreenOn(RunSettingsPrefs.isRunScreenOn(this));
    }

    public class SwitchListener {
        public void toggleScreenSwitch() {
            // Both the view model and the value written below take the inverse of the flag as
            // stored before this write, so stored true becomes false in both places.
            viewModel.setRunScreenOn(!RunSettingsPrefs.isRunScreenOn(RunSettingActivity.this));

            boolean screenOn = !RunSettingsPrefs.isRunScreenOn(RunSettingActivity.this);
            // The shared preferences field of RunSettingsPrefs is created here only while it is
            // still null; otherwise the existing instance is used.
            if (RunSettingsPrefs.preferences == null) {
                RunSettingsPrefs.preferences = getSharedPreferences("runscreenstate", MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = RunSettingsPrefs.preferences.edit();
            editor.putBoolean("runscreen", screenOn);
            // commit writes synchronously on the calling thread, so the new value is stored before
            // the method returns.
            editor.commit();
        }

        public void toggleVoiceSwitch() {
            viewModel.setRunVoiceOn(!RunSettingsPrefs.isRunVoiceOn(RunSettingActivity.this));

            //持久化操作
            boolean voiceOn = !RunSettingsPrefs.isRunVoiceOn(RunSettingActivity.this);
            if (RunSettingsPrefs.preferences == null) {
                RunSettingsPrefs.preferences = getSharedPreferences("runvoicestate", MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = RunSettingsPrefs.preferences.edit();
            editor.putBoolean("runvoice", voiceOn);
            editor.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so the tip follows any change the user made in system settings
        // while away from this page.
        if (WhiteListUtils.getInstance().isIgnoreBattery(this)) {
            viewModel.batteryTipVisibility.setValue(View.GONE);
            viewModel.batteryTipText.setValue("");
        } else {
            viewModel.batteryTipVisibility.setValue(View.VISIBLE);
            viewModel.batteryTipText.setValue("为保证跑步时记录不中断，请在系统设置中将本应用加入电池优化白名单");
        }
    }
}
