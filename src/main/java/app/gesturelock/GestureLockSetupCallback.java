/*
 * Drives the two-draw setup of a gesture password through GestureVerifyCallback. verify passes a
 * first draw of more than 3 matched points, that is 4 or more, and asks for a repeat. onFail
 * clears a repeat that does not match, and onSuccess saves the password, returns RESULT_OK with
 * "settingSuccess" and closes the activity.
 */
package app.gesturelock;

import android.app.Activity;

import com.brameza.mobilegroup.base.preference.GestureLockManager;
import com.brameza.mobilegroup.gesture_lock.GestureLockActivity;

import app.resource.ids.callback.GestureVerifyCallback;

public final class GestureLockSetupCallback implements GestureVerifyCallback {

    /**
     * The single activity whose binding, pattern and result every callback method reads or
     * changes.
     */
    public final GestureLockActivity activity;

    public GestureLockSetupCallback(GestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean verify(int matchedCount) {
        if (matchedCount > 3) {
            String chooseString = activity.binding.gestureLockView.mChooseString;

            activity.showChosenPattern(chooseString);
            activity.binding.tipText.setText("再次绘制手势密码");
            return true;
        } else {
            // With 3 or fewer points, the chosen pattern is reset to empty so that the next draw
            // starts as a new first attempt.
            GestureLockActivity.setChosenPattern(activity, "");
            activity.binding.tipText.setText("最少连接4个点，请重新输入!");
            return false;
        }
    }

    @Override
    public void onFail() {
        GestureLockActivity.setChosenPattern(activity, "");
        activity.binding.tipText.setText("与上一次绘制不一致，请重新绘制");
    }

    @Override
    public void onSuccess() {
        String chooseString = activity.binding.gestureLockView.mChooseString;

        activity.showChosenPattern(chooseString);
        activity.binding.tipText.setText("密码设置成功!");
        GestureLockManager manager = GestureLockManager.Companion.getInstance();
        String password = activity.binding.gestureLockView.getPassword();

        manager.putPassword(password);
        // putExtra changes the activity's own intent and returns it. The result has to be set
        // before finish so that it reaches the caller.
        activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("settingSuccess", true));
        activity.finish();
    }
}
