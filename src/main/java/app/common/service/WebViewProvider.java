package app.common.service;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

import java.util.HashMap;

import app.core.AppUtils;
import app.mainprocess.MainProcessCommandHandler;

/**
 * Opens web pages: WebViewMainActivity (in its own process) with the extras it reads, the user's
 * token going along as the "brameza-auth" header; or a page fragment for a screen of the app.
 * The Application registers one with AppHelper.register(WebViewProvider.class, ...).
 */
public class WebViewProvider {

    /** Gets the main process's side of the bridge ready before a page binds to it. */
    public void init(Context context) {
        MainProcessCommandHandler.getInstance();
    }

    public void open(Context context, String url, String title, boolean showToolbar) {
        Intent intent = createIntent(context, url, title, showToolbar);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a page from a picture and title, which move into the new page (shared elements). */
    @SafeVarargs
    public final void openWebPage(Activity activity, Object images, String imageTitle, String url, String title,
                                  boolean showToolbar, Pair<View, String>... sharedElements) {
        Intent intent = createIntent(activity, url, title, showToolbar);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements).toBundle());
    }

    public Fragment createFragment(String url, boolean canNativeRefresh, String fragmentFlag) {
        return AppUtils.createWebViewFragment(url, accountHeader(), canNativeRefresh, false, fragmentFlag, true);
    }

    public Intent createIntent(Context context, String url, String title, boolean showToolbar) {
        Intent intent = new Intent(context, WebViewMainActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("is_show_action_bar", showToolbar);
        intent.putExtra("is_margin_top_title_bar_size", false);
        intent.putExtra("account_header", accountHeader());
        intent.putExtra("webview_fragment_is_can_show_privacy", true);
        return intent;
    }

    private static HashMap<String, String> accountHeader() {
        HashMap<String, String> headers = new HashMap<>();
        String token = TokenManger.getInstance().getWholeTokenHeader();
        if (!TextUtils.isEmpty(token)) {
            headers.put("brameza-auth", token);
        }
        return headers;
    }
}
