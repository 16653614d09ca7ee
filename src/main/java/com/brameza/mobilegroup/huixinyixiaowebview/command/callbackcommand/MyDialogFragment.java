/*
 * A non-cancelable SMS verification dialog with two modes chosen by the title passed to show. The
 * verify title shows a message for the stored mobile and requests a code on open unless a cooldown
 * is still running; the bind title lets the user type a mobile. Get-code validates the mobile and
 * asks the shared VerifyCodeModel to send a code, and on success a 60-second countdown disables
 * the button. Continue requires a code and the model's verifyId, marks the dialog as closed by
 * continuing, then hands verifyId, code and mobile to the listener. The countdown end time is
 * saved to shared preferences on every tick and on close, so reopening resumes it, and closing
 * without continuing removes the token.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.brameza.mobilegroup.base.base.BaseDialogFragment;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.common.nettestapi.bean.VerificationUserCodeBean;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.ViewXpopupVerificationMobileBinding;

import app.client.module.common.model.VerifyCodeModel;
import app.resource.LayoutIds;
import app.client.module.webview.dialog.tip.VerifyCodeNotRequestedTip;
import app.client.module.webview.dialog.tip.MobileInvalidTip;
import app.client.module.webview.dialog.tip.MobileEmptyTip;
import app.client.module.webview.dialog.tip.InputCodeEmptyTip;
import app.client.module.ui.WindowAnimStyles;
import app.util.AppHelper;

import java.util.regex.Pattern;

public class MyDialogFragment extends BaseDialogFragment<ViewXpopupVerificationMobileBinding> {
    /**
     * Process-wide model instance; its verifyId, read in onContinue, must be non-empty before
     * continuing is allowed.
     */
    public final VerifyCodeModel getMessageVerifyCodeModel = VerifyCodeModel.Holder.INSTANCE;
    public String messageShow = "";
    public String title = "";
    /**
     * Bound to the looper of the thread that constructs the fragment; it drives the countdown and
     * is cleared on dismiss and destroy.
     */
    public final Handler handler = new Handler();

    /**
     * Seconds left in the resend cooldown; 60 means no cooldown is running, which
     * saveCurrentSecond stores as 0.
     */
    public long currentTime = 60;
    public UserInfoBean.DataBean dataBean;

    /**
     * Set true only in onContinue just before the listener is called; while false, dismiss and
     * destroy remove the token.
     */
    public boolean isContinueDismiss = false;

    public static final String SP_NAME = "verify_code_time";
    /**
     * Absolute epoch milliseconds when a new code may be requested, or 0 when no cooldown is
     * pending.
     */
    public static final String KEY_NEXT_AVAILABLE_MILLI_SECOND = "key_next_available_milli_second";
    public OnInputFinishListener onInputFinishListener;

    /**
     * Returns 0 if nothing was saved; any current time exceeds that, so the code request runs at
     * once.
     */
    private long getNextAvailableMilliSecond() {
        return requireActivity()
                .getSharedPreferences(SP_NAME, AppCompatActivity.MODE_PRIVATE)
                .getLong(KEY_NEXT_AVAILABLE_MILLI_SECOND, 0);
    }

    /**
     * Each run either ends the countdown or decrements and reschedules itself one second later.
     * Example: starting at 60, the first run shows 59 and disables the button; at 0 it resets to
     * 60 and re-enables it. Saving on every tick keeps the stored end time current if the dialog
     * is torn down mid-countdown.
     */
    public final Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentTime == 0) {
                currentTime = 60; // 60秒倒计时
                mBinding.btnGetCode.setText("获取验证码");    // 获取验证码
                mBinding.btnGetCode.setEnabled(true); // 获取验证码按钮需要能够点击
            } else {
                currentTime--;
                mBinding.btnGetCode.setText(String.format("重新获取(%ss)", currentTime));
                mBinding.btnGetCode.setEnabled(false); // 不可点击
                handler.postDelayed(mCountDownRunnable, 1000);
            }
            saveCurrentSecond();
        }
    };

    /**
     * Clears the continue flag so this close counts as abandoning, and removes the token right
     * away.
     */
    @Override
    public void doback() {
        isContinueDismiss = false;
        TokenManger.getInstance().removeToken();
        this.dismiss();
    }

    public MyDialogFragment() {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_xpopup_verification_mobile;
    }

    @Override
    public void initData() {
        mBinding.tvTitle.setText(this.title);

        if (!TextUtils.isEmpty(ThemeManager.getInstance().getPrimaryColor())) {
            // Tints the first two state drawables of the get-code button with the theme color;
            // each may be a GradientDrawable or a LayerDrawable whose bottom layer is one. The
            // color string must be in a form Color.parseColor accepts, such as #RRGGBB, or that
            // call throws.
            if (mBinding.btnGetCode.getBackground() instanceof StateListDrawable) {
                StateListDrawable stateListDrawable = (StateListDrawable) mBinding.btnGetCode.getBackground();
                if (stateListDrawable.getConstantState() instanceof DrawableContainer.DrawableContainerState) {
                    DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
                    Drawable[] children = state.getChildren();

                    // 确保至少有两个子 drawable
                    if (children.length < 2) {
                        return;
                    }

                    GradientDrawable gradientDrawable1 = null;
                    GradientDrawable gradientDrawable2 = null;

                    if (children[0] instanceof LayerDrawable) {
                        LayerDrawable layerDrawable1 = (LayerDrawable) children[0];
                        LayerDrawable layerDrawable2 = (LayerDrawable) children[1];

                        gradientDrawable1 = (GradientDrawable) layerDrawable1.getDrawable(0);
                        gradientDrawable2 = (GradientDrawable) layerDrawable2.getDrawable(0);
                    } else if (children[0] instanceof GradientDrawable) {
                        gradientDrawable1 = (GradientDrawable) children[0];
                        gradientDrawable2 = (GradientDrawable) children[1];
                    }

                    if (gradientDrawable1 != null && gradientDrawable2 != null) {
                        gradientDrawable1.setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
                        gradientDrawable2.setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
                    }
                }
            }
        }
        mBinding.setOnClick(new OnClick());
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Continue stays disabled until at least four characters are typed: three leave it
                // off, four turn it on.
                mBinding.btnContinue.setEnabled(s.length() >= 4);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Verify mode hides the mobile input and shows the message from the user data, then either
        // requests a code or resumes the saved countdown.
        if (this.title.equals("验证手机号")) {
            mBinding.etMobile.setVisibility(View.INVISIBLE);
            mBinding.tvMessage.setVisibility(View.VISIBLE);
            mBinding.tvMessage.setText(this.messageShow);
            mBinding.etMobile.setText(this.dataBean.user.mobile);

            long l = System.currentTimeMillis();
            getNextAvailableMilliSecond();
            getNextAvailableMilliSecond();
            // Example: if the saved end time is 30500 ms ahead, currentTime becomes 30 and the
            // countdown resumes from there; if it has passed or is 0, a new code is requested
            // immediately.
            if (l > getNextAvailableMilliSecond()) {
                mBinding.getOnClick().onGetVerifyCode();
            } else {
                currentTime = (getNextAvailableMilliSecond() - l) / 1000;
                handler.post(mCountDownRunnable);
                mBinding.btnGetCode.setEnabled(false);
            }
        } else if (this.title.equals("绑定手机号")) {
            mBinding.etMobile.setVisibility(View.VISIBLE);
            mBinding.tvMessage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the countdown, stops pending ticks and drops the token unless the close came from
        // continue; onDismiss repeats these steps, so either path alone covers them.
        saveCurrentSecond();
        handler.removeCallbacksAndMessages(null);
        //未继续流程时删除token
        if (!isContinueDismiss) {
            TokenManger.getInstance().removeToken();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        handler.removeCallbacksAndMessages(null);

        saveCurrentSecond();
        //未继续流程时删除token
        if (!isContinueDismiss) {
            TokenManger.getInstance().removeToken();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(WindowAnimStyles.BottomAnimation);
        mWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With both outside touches and cancel disabled, only explicit dismiss calls close the
        // dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        Display d = mWindow.getWindowManager().getDefaultDisplay();  // 为获取屏幕宽、高

        android.view.WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  // 获取对话框当前的参数值

        // Example: on a 1080-pixel-wide display the dialog becomes 972 pixels wide.
        p.width = (int) (d.getWidth() * 0.9);   // 宽度设置为屏幕的0.9
        getDialog().getWindow().setAttributes(p);     // 设置生效
    }

    public class OnClick {
        public void onContinue() {
            //点击继续：取手机号、获取验证码时得到的verifyId和用户输入的验证码，verifyId和验证码都不为空时回调给监听者
            String mobile = "";

            if (title.equals("验证手机号")) {
                mobile = dataBean.user.mobile;
            } else if (title.equals("绑定手机号")) {
                mobile = mBinding.etMobile.getText().toString();
            }

            // verifyId comes from the shared model, not from this dialog. The code check runs
            // first, so when both are empty only the empty-code tip shows.
            String verifyId = getMessageVerifyCodeModel.verifyId;
            String code = mBinding.etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                requireActivity().runOnUiThread(InputCodeEmptyTip.INSTANCE);
            } else if (TextUtils.isEmpty(verifyId)) {
                requireActivity().runOnUiThread(VerifyCodeNotRequestedTip.INSTANCE);
            } else {
                if (null != onInputFinishListener) {
                    // closed by "continue": the bind's answer decides about the token, not the closing
                    isContinueDismiss = true;
                    onInputFinishListener.onContinue(verifyId, code, mobile);
                }
            }
        }

        public void onGetVerifyCode() {
            String mobile = "";

            // The mode again decides where the mobile comes from: the stored user data in verify
            // mode, the input field in bind mode.
            if (title.equals("验证手机号")) {
                mobile = dataBean.user.mobile;
            } else if (title.equals("绑定手机号")) {
                mobile = mBinding.etMobile.getText().toString();
            }

            // A valid mobile here is exactly 11 digits starting with 1; for example, "12345" fails
            // the length check and gets the invalid tip.
            if (TextUtils.isEmpty(mobile)) {
                requireActivity().runOnUiThread(MobileEmptyTip.INSTANCE);
            } else if (MyDialogFragment.isNumeric(mobile) && mobile.length() == 11 && mobile.charAt(0) == '1') {
                // 手机号有效，请求发送验证码
                getMessageVerifyCodeModel.sendCode(mobile, new VerifyCodeModel.VerifyCodeCallback() {
                    @Override
                    public void onSuccess(VerificationUserCodeBean item) {
                        // The countdown starts only after the send succeeds; on failure the button
                        // stays enabled and the error is shown.
                        handler.post(mCountDownRunnable);
                    }

                    @Override
                    public void onFailure(String msg) {
                        requireActivity().runOnUiThread(() -> AppHelper.showError(msg));
                    }
                });
                // Title and message are refreshed right after the request is issued, without
                // waiting for its result.
                mBinding.tvTitle.setText(title);
                mBinding.tvMessage.setText(messageShow);
            } else {
                requireActivity().runOnUiThread(MobileInvalidTip.INSTANCE);
            }
        }
    }


    public void saveCurrentSecond() {
        SharedPreferences.Editor editor = requireActivity()
                .getSharedPreferences(SP_NAME, AppCompatActivity.MODE_PRIVATE)
                .edit();
        // Converts the remaining seconds into an absolute end time. Example: with 45 seconds left
        // at time T it stores T + 45000; with 60 or more it stores 0, meaning no cooldown. The
        // product is computed as a long because currentTime is a long.
        long next = currentTime >= 60 ? 0 : System.currentTimeMillis() + 1000 * currentTime;
        editor.putLong(KEY_NEXT_AVAILABLE_MILLI_SECOND, next).apply();
    }

    public interface OnInputFinishListener {
        void onContinue(String verifyId, String verifyCode, String mobile);
    }


    /**
     * Sets the title, data, message and listener that initData and the click handlers read, then
     * shows the dialog under a fixed tag.
     */
    public void show(String title, UserInfoBean.DataBean dataBean, @NonNull FragmentManager fm, OnInputFinishListener onInputFinishListener) {
        this.title = title;
        this.dataBean = dataBean;
        this.messageShow = dataBean.info;
        this.onInputFinishListener = onInputFinishListener;
        show(fm, "验证短信验证码");
    }

    /**
     * True when the string consists only of ASCII digits 0 to 9; callers check the length and
     * leading digit themselves.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

}
