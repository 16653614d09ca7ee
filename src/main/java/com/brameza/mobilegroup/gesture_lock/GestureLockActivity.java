package com.brameza.mobilegroup.gesture_lock;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brameza.mobilegroup.base.preference.GestureLockManager;
import com.brameza.mobilegroup.gesture_lock.databinding.ActivityGestureLockBinding;

import app.gesturelock.GestureLockSetupCallback;

/**
 * The gesture lock (extras: type "setting" / "login" / "delete", account, times). Setting draws the
 * pattern twice and keeps it for the account (result settingSuccess); login and delete check a
 * drawing against the kept pattern, each miss counting down the tries (result loginSuccess and
 * reasonCode 2, a wrong pattern; "0" answers the page a success and "1" no pattern kept); delete
 * forgets the pattern once it is drawn right.
 */
@Route(path = "/gestureLock/main")
public class GestureLockActivity extends AppCompatActivity {
    public ActivityGestureLockBinding binding;
    /** the first drawing of a setting, which the second must repeat ("" before it) */
    private String chosenPattern = "";
    private int times;

    public static void setChosenPattern(GestureLockActivity activity, String pattern) {
        activity.chosenPattern = pattern;
    }

    public void showChosenPattern(String pattern) {
        chosenPattern = pattern;
        binding.gestureLockView.showPattern(pattern);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGestureLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String type = String.valueOf(getIntent().getStringExtra("type"));
        times = getIntent().getIntExtra("times", 5);
        GestureLockSetupCallback setup = new GestureLockSetupCallback(this);
        GestureLockManager manager = GestureLockManager.getInstance();
        binding.tipText.setText("setting".equals(type) ? "请绘制手势密码" : "请验证手势密码");
        binding.gestureLockView.onDrawn = () -> {
            String drawn = binding.gestureLockView.mChooseString;
            if ("setting".equals(type)) {
                if (chosenPattern.isEmpty()) {
                    setup.verify(drawn.length());
                } else if (chosenPattern.equals(drawn)) {
                    manager.putAccount(getIntent().getStringExtra("account"));
                    setup.onSuccess();
                } else {
                    setup.onFail();
                }
            } else if (drawn.equals(manager.getPassword())) {
                if ("delete".equals(type)) {
                    manager.putPassword("");
                }
                setResult(RESULT_OK, new Intent().putExtra("loginSuccess", true));
                finish();
            } else {
                times--;
                binding.tipText.setText("密码错误，还可以再输入" + times + "次");
                setResult(RESULT_OK, new Intent().putExtra("loginSuccess", false).putExtra("reasonCode", 2));
                if (times <= 0) {
                    finish();
                }
            }
        };
    }
}
