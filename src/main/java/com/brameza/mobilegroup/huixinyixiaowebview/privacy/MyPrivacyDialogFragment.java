/*
 * Privacy dialog that shows the HTML content of the first stored protocol entry, with title and
 * button labels taken from ConfigManager keys. Links in the HTML are rebuilt as spans that open
 * their URL in the WebView component. Agree records the protocol as shown, runs the agree callback
 * and dismisses. Exit dismisses and hands over to PrivacyAuthManager's confirm popup. With no
 * stored protocol the dialog dismisses itself. Outside taps and the back key cannot close it.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.privacy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.base.BaseDialogFragment;
import com.brameza.mobilegroup.base.preference.PrivacyPreferencesManager;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.common.nettestapi.bean.ProtocolBean;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.LayoutPrivacyAndPermissionDialogBinding;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import app.common.service.WebViewProvider;
import app.prefs.UserPrefs;
import app.privacy.PrivacyDialogListener;
import preference.ConfigManager;
import app.resource.LayoutIds;

import java.util.List;

/**
 * describe:隐私协议弹窗
 */
public class MyPrivacyDialogFragment extends BaseDialogFragment<LayoutPrivacyAndPermissionDialogBinding> {
    /**
     * Must hold a PrivacyDialogListener before the click handlers run, because they cast it
     * outside their try blocks.
     */
    public DialogListener listener;

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_privacy_and_permission_dialog;
    }

    @Override
    public void initData() {
        mBinding.tvTitle.setText(ConfigManager.getInstance().getConfig("warmPrompt"));
        mBinding.tvAgree.setText(ConfigManager.getInstance().getConfig("agreeAndContinueToUse"));
        mBinding.tvExit.setText(ConfigManager.getInstance().getConfig("exit"));
        CommonBaseResponse<List<ProtocolBean.DataBean>> sourceBeans = UserPrefs.getInstance().getProtocol();
        // Only entry 0 is displayed; with null or empty data control skips to the dismiss() at the
        // end.
        if (sourceBeans != null && !sourceBeans.data.isEmpty()) {
            // Html.fromHtml turns anchor tags into URLSpans, which the block below replaces.
            mBinding.tvContent.setText(Html.fromHtml(((List<ProtocolBean.DataBean>) sourceBeans.data).get(0).content));
            Context mContext = requireContext();
            TextView textView = mBinding.tvContent;
            // Without LinkMovementMethod the TextView would not pass taps on to ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = textView.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) text;
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                // The copy is stripped of every span, so the result carries only the
                // UrlClickableSpans added below; other styling from the HTML is dropped too.
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.clearSpans();
                for (URLSpan url : urls) {
                    UrlClickableSpan myURLSpan = new UrlClickableSpan(url.getURL(), mContext);
                    // Each new span covers the same range as the URLSpan it replaces, so the
                    // clickable text is unchanged.
                    style.setSpan(myURLSpan, sp.getSpanStart(url),
                            sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                textView.setText(style);
            }
            // Exit closes this dialog through the listener's own reference, then shows the confirm
            // popup with the same manager, activity and callback.
            mBinding.tvExit.setOnClickListener(v -> {
                if (listener != null) {
                    PrivacyDialogListener dialogListener = (PrivacyDialogListener) listener;
                    try {
                        dialogListener.dialog.dismiss();
                        PrivacyAuthManager.showConfirmPopup(dialogListener.manager, dialogListener.activity, dialogListener.agreeCallback);
                    } catch (Exception e) {
                    }
                }
            });
            mBinding.tvAgree.setOnClickListener(v -> {
                if (listener != null) {
                    PrivacyDialogListener dialogListener = (PrivacyDialogListener) listener;
                    try {
                        // The shown flag is stored before the callback runs, so it is already set
                        // when onAgree executes.
                        PrivacyPreferencesManager.getInstance().setHasShowedProtocol("1");
                        if (dialogListener.agreeCallback != null) {
                            dialogListener.agreeCallback.onAgree();
                        }
                        dialogListener.dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
            // Tints the agree button with the theme's primary color when one is set; the cast
            // requires the button background to be a GradientDrawable.
            if (!TextUtils.isEmpty(ThemeManager.getInstance().getPrimaryColor())) {
                ((GradientDrawable) mBinding.tvAgree.getBackground()).setColor(Color.parseColor(ThemeManager.getInstance().getPrimaryColor()));
            }
            // The return keeps the dialog open; reaching the dismiss() below means there was no
            // protocol content.
            return;
        }
        dismiss();
    }

    @Override
    public void doback() {

    }

    @Override
    public void onStart() {
        super.onStart();
        //点击外面不消失
        getDialog().setCanceledOnTouchOutside(false);
        // Non-cancelable also blocks dismissal with the back key, so the user must pick a button.
        getDialog().setCancelable(false);
        // The transparent window background leaves only the layout's own drawing visible.
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Has no methods; the click handlers depend on the concrete PrivacyDialogListener type.
     */
    public interface DialogListener {
    }

    /**
     * Replaces a URLSpan: it keeps the link's URL and opens it in a WebView when tapped.
     */
    public class UrlClickableSpan extends ClickableSpan {
        public String url;

        public UrlClickableSpan(String url, Context mContext) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // Resolves the WebView service at click time; when it is absent the tap is only
            // logged. The page opens with the application instance as context.
            WebViewProvider provider = app.util.AppHelper.getService(WebViewProvider.class);
            if (provider != null) {
                provider.open(BaseApplication.instance, url, "", true);
            } else {
                app.util.AppHelper.log("error:未找到webview组件");
            }
        }

        /**
         * 改变字体颜色，去掉下划线
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#1e5494"));
            ds.setUnderlineText(false);
        }
    }
}
