/*
 * A centered popup that verifies or binds a mobile number with an SMS code, in one of two modes
 * picked in onCreate by the title string: the "验证手机号" mode uses the phone from userInfo and
 * requests a code at once, while the "绑定手机号" mode takes a typed phone and requests on a button
 * tap. Both modes share requestForVerifyCode, which starts a 60-second countdown runnable, and
 * requestForBindResult, which submits phone, code and push token. Each countdown tick stores the
 * next allowed request time in SharedPreferences, so a dialog opened again resumes the wait.
 * setTitleString and setUserInfo must be called before the popup is created.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brameza.mobilegroup.base.preference.PushTokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.common.nettestapi.bean.VerificationUserCodeBean;

import app.util.AppHelper;
import app.client.module.common.model.VerifyCodeModel;
import app.home.BindUserModel;
import app.prefs.UserPrefs;
import app.mobile.core.resource.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VerifyCodeDialog extends CenterPopupView {
    public TextView title;
    public EditText mobile;
    public EditText verifyCode;
    public TextView next,result;
    public TextView getVerifyCode;
    public TextView content;
    public String titleString="";
    /**
     * Seconds left in the resend countdown; 60 is the reset value and the countdown runnable
     * counts it down to 0.
     */
    public  long currentTime=60;
    public VerifyCodeModel getMessageVerifyCodeModel = VerifyCodeModel.Holder.INSTANCE;
    public UserInfoBean userInfo;
    public BindUserModel mainLoadUserInfoAndBindStateModel = new BindUserModel();

    public VerifyCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_verify_code;
    }

    private void initCheckPhone(){
        getMobile().setVisibility(View.INVISIBLE);
        getContent().setVisibility(View.VISIBLE);
        getContent().setText(userInfo==null||userInfo.data==null?null:userInfo.data.info);
        // A one-element array lets the click lambda below read the phone assigned later in this
        // method, since a lambda can only capture effectively final locals.
        final String[] phoneNumber = {""};
        if(userInfo!=null&&userInfo.data!=null&&userInfo.data.user!=null){
            phoneNumber[0]=userInfo.data.user.mobile;
            // Only an 11-character, all-digit number is accepted; isNumeric alone would accept an
            // empty string, hence the isEmpty check first.
            if(!TextUtils.isEmpty(phoneNumber[0])&&isNumeric(phoneNumber[0])&&phoneNumber[0].length()==11){
                long currentTimeMillis = System.currentTimeMillis();
                //如果之前已经获取验证码了，并且时间还没到，那就不去获取了，只更新按钮状态
                if (currentTimeMillis > getNextAvailableMilliSecond()) {
                    requestForVerifyCode(phoneNumber[0]);
                } else {
                    // Resumes an unfinished countdown from the stored deadline, truncated to whole
                    // seconds; a deadline 25,300 ms away gives 25, and the first tick then shows
                    // 24.
                    currentTime=(getNextAvailableMilliSecond()-currentTimeMillis)/1000;
                    getHandler().post(mCountDownRunnable);
                }
            }else {
                AppHelper.showMessage("用户信息的电话号码有误");
            }
        }

        // Re-checks the captured phone on every tap because it stays "" when userInfo lacks a
        // user, so the bind request is never sent without a valid number.
        getNext().setOnClickListener(v -> {
            getResult().setVisibility(View.GONE);
            String verifyCode = getVerifyCode().getText().toString();
            String pushToken = PushTokenManger.getInstance().take();
            if(TextUtils.isEmpty(phoneNumber[0])||!isNumeric(phoneNumber[0])||phoneNumber[0].length()!=11){
                AppHelper.showMessage("电话号码有误");
                return;
            }
            if(TextUtils.isEmpty(verifyCode)||!isNumeric(verifyCode)){
                AppHelper.showMessage("请确认验证码格式");
                return;
            }
            // The bind request is sent with the verifyId held by the shared VerifyCodeModel
            // instance.
            requestForBindResult(getMessageVerifyCodeModel.verifyId, verifyCode,phoneNumber[0], pushToken);
        });
    }

    private void initBindNewPhone(){
        getMobile().setVisibility(View.VISIBLE);
        getContent().setVisibility(View.INVISIBLE);
        getVerifyCode.setOnClickListener(v -> {
            String inputPhone = getMobile().getText().toString();
            if(TextUtils.isEmpty(inputPhone)||!isNumeric(inputPhone)||inputPhone.length()!=11){
                AppHelper.showMessage("电话号码有误");
                return;
            }
            requestForVerifyCode(inputPhone);

        });

        getNext().setOnClickListener(v -> {
            String inputPhone = getMobile().getText().toString();
            String verifyCode = getVerifyCode().getText().toString();
            String pushToken = PushTokenManger.getInstance().take();
            if(TextUtils.isEmpty(inputPhone)||!isNumeric(inputPhone)||inputPhone.length()!=11){
                AppHelper.showMessage("电话号码有误");
                return;
            }
            if(TextUtils.isEmpty(verifyCode)||!isNumeric(verifyCode)){
                AppHelper.showMessage("请确认验证码格式");
                return;
            }
            requestForBindResult(getMessageVerifyCodeModel.verifyId, verifyCode, inputPhone,pushToken);
        });
    }

    /**
     * "[0-9]*" also matches the empty string, so callers test emptiness separately; the pattern is
     * compiled again on each call.
     */
    private boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
    private void requestForBindResult(String uuid,String verifyCode,String phone,String pushToken){
        mainLoadUserInfoAndBindStateModel.bindUser(uuid,
                verifyCode, phone, pushToken, new BindUserModel.BindCallback() {
                    @Override
                    public void bindSuccess(UserInfoBean userInfoBean) {
                        // The returned user info is saved before the null check, so a null result
                        // is stored as well.
                        UserPrefs.getInstance().saveUserInfo(userInfoBean);
                        if(userInfoBean!=null){
                            // Only bindStatus 3 gets feedback here: the inline result line shows a
                            // wrong-code message, which the next tap on the continue button hides
                            // again in check mode.
                            if(userInfoBean.data.bindStatus==3){
                                getResult().setVisibility(View.VISIBLE);
                                getResult().setText("验证码错误，请重新输入");
                            }
                        }
                    }

                    @Override
                    public void bindFailed(String error) {
                        AppHelper.showMessage("绑定/验证手机号失败:"+error);
                    }
                });
    }

    private void requestForVerifyCode(String phoneNumber){
        // The button is disabled and the countdown started before the network call returns, so a
        // failed request still imposes the full wait.
        getVerifyCode.setEnabled(false);
        post(mCountDownRunnable);
        getMessageVerifyCodeModel.sendCode(phoneNumber, new VerifyCodeModel.VerifyCodeCallback() {
            @Override
            public void onSuccess(VerificationUserCodeBean email) {
                AppHelper.showMessage("验证码已发送");
            }

            @Override
            public void onFailure(String error) {
                AppHelper.showMessage("请求验证码失败:"+error);
            }
        });
    }
    public final Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
                // At 0 the deadline is saved before currentTime is reset, so the stored time
                // equals now and a reopened dialog may request again at once.
                if (currentTime == 0) {
                    //更新sharedpreference的值。
                    saveCurrentSecond();
                    currentTime = 60;
                    getVerifyCode.setText("获取验证码");
                    getVerifyCode.setEnabled(true);
                } else {
                    // Each tick decrements first, so a countdown starting at 60 shows 59s, reaches
                    // 0 after about 60 one-second ticks, then stops rescheduling.
                    currentTime--;
                    getVerifyCode.setText(String.format("重新获取(%ss)", currentTime));
                    getVerifyCode.setEnabled(false);
                    postDelayed(this, 1000);
                    //更新sharedpreference的值。
                    saveCurrentSecond();
                }
        }
    };

    /**
     * The deadline is written with apply, so the write finishes asynchronously and this call does
     * not wait for it.
     */
    private void saveCurrentSecond(){
        SharedPreferences sp = getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        sp.edit().putLong(KEY_NEXT_AVAILABLE_MILLI_SECOND,System.currentTimeMillis()+currentTime*1000).apply();
    }
    private long getNextAvailableMilliSecond(){
        SharedPreferences sp = getContext().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        // Returns 0 when no countdown has ever been saved, so the first check always finds the
        // current time past the deadline.
        return sp.getLong(KEY_NEXT_AVAILABLE_MILLI_SECOND,0);
    }
    public final String SP_NAME = "verify_code_time";
    public final String KEY_NEXT_AVAILABLE_MILLI_SECOND = "key_next_available_milli_second";
    /**
     * Views are looked up before either init method runs because both set listeners and visibility
     * on them; a title matching neither mode leaves the buttons without listeners.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        title = (TextView) findViewById(R.id.tv_title);
        result = (TextView) findViewById(R.id.tv_result);
        mobile = (EditText) findViewById(R.id.et_mobile);
        content = (TextView) findViewById(R.id.tv_content);
        verifyCode = (EditText) findViewById(R.id.et_input);
        getVerifyCode = (TextView)findViewById(R.id.ensureGetVerifyCode);
        next = (TextView) findViewById(R.id.tv_continue);
        getTitle().setText(titleString);
        getResult().setVisibility(View.GONE);
        if(titleString.equals("验证手机号")){
            initCheckPhone();
        }else if(titleString.equals("绑定手机号")) {
           initBindNewPhone();
        }

    }

    public final TextView getTitle() {
        return title;
    }

    public final void setTitle(TextView title) {
        this.title = title;
    }

    public final EditText getVerifyCode() {
        return verifyCode;
    }

    public final void setVerifyCode(EditText verifyCode) {
        this.verifyCode = verifyCode;
    }

    public final TextView getNext() {
        return next;
    }

    public final void setNext(TextView next) {
        this.next = next;
    }

    public final TextView getResult() {
        return result;
    }

    public final void setResult(TextView result) {
        this.result = result;
    }

    public final EditText getMobile() {
        return mobile;
    }

    public final void setMobile(EditText mobile) {
        this.mobile = mobile;
    }

    public final String getTitleString() {
        return titleString;
    }

    /**
     * Must be set before the popup is created, since onCreate reads it once both for the heading
     * and for choosing the mode.
     */
    public final void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    public final UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Read only in check mode, when onCreate runs, to fill the info text and the phone to verify;
     * a null value leaves that phone empty so continuing is rejected.
     */
    public final void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public final TextView getContent() {
        return content;
    }

    public final void setContent(TextView content) {
        this.content = content;
    }


}
