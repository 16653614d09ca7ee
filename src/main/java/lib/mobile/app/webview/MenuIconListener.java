/*
 * Glide target that applies a downloaded drawable to the toolbar's first menu item, but only when
 * that item still carries the bean's title.
 */
package lib.mobile.app.webview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.RightItemBean;

/** Puts a loaded icon on the toolbar's single right item and shows it as an action. */
public class MenuIconListener extends CustomTarget<Drawable> {
    private final Activity activity;
    private final Menu menu;
    private final RightItemBean bean;

    public MenuIconListener(Activity activity, Menu menu, RightItemBean bean) {
        this.activity = activity;
        this.menu = menu;
        this.bean = bean;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The load can finish after the activity has begun closing or after the menu was cleared,
        // so the drawable is dropped then.
        if (activity.isFinishing() || menu.size() == 0) {
            return;
        }
        MenuItem item = menu.getItem(0);
        // A menu rebuilt for another right item in the meantime keeps its own look, because the
        // title must match. A bean with no title never gets an icon.
        if (bean.title != null && bean.title.contentEquals(item.getTitle())) {
            item.setIcon(resource);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
