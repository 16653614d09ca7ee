/*
 * RxJava mapping step that turns one CombinedMenuListBean into a ComponentItem for a menu tab. It
 * loads the two icons synchronously into a StateListDrawable and builds a ColorStateList for the
 * label.
 */
package app.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.CombinedMenuListBean;

import app.core.AppUtils;
import app.core.component.ComponentItem;
import io.reactivex.functions.Function;

import java.util.concurrent.ExecutionException;

public class MenuMapper implements Function<CombinedMenuListBean, ComponentItem> {

    public MenuMapper(DisposableHolder disposableHolder) {
    }

    @Override
    public ComponentItem apply(CombinedMenuListBean combinedMenuListBean) throws Exception {
        // iconWholeList needs at least three entries, since indices 0 and 2 are read. The allowed
        // flag comes from AppUtils.isAllowedTab, and the selected color is the theme's primary
        // color.
        ComponentItem componentItem = new ComponentItem(
                AppUtils.isAllowedTab(combinedMenuListBean.indexCode),
                combinedMenuListBean.indexCode, combinedMenuListBean.nodeId, combinedMenuListBean.name, combinedMenuListBean.nameEn,
                combinedMenuListBean.iconWholeList.get(0), combinedMenuListBean.iconWholeList.get(2),
                ThemeManager.getInstance().getPrimaryColor(), "#1d1d1d");



        Context context = BaseApplication.instance;
        String selectUri = componentItem.selectedIconUrl;
        String normalUri = componentItem.normalIconUrl;
        Drawable selDrawable;
        Drawable norDrawable;
        StateListDrawable iconDrawable = new StateListDrawable();
        try {
            // get() blocks the calling thread until each 50x50 image loads, so this mapper must
            // run on a background scheduler. Glide rejects this call on the main thread.
            selDrawable = Glide.with(context).load(selectUri).submit(50, 50).get();
            norDrawable = Glide.with(context).load(normalUri).submit(50, 50).get();
            iconDrawable.addState(new int[]{android.R.attr.state_selected}, selDrawable);
            iconDrawable.addState(new int[]{-android.R.attr.state_selected}, norDrawable);
        } catch (ExecutionException | InterruptedException e) {
            // Drawables are added only after both loads succeed. One failed image therefore leaves
            // the item with no icon in either state, rather than a mixed pair.
            iconDrawable.addState(new int[]{android.R.attr.state_selected}, null);
            iconDrawable.addState(new int[]{-android.R.attr.state_selected}, null);
        }

        componentItem.iconDrawable = iconDrawable;



        String selectColor = componentItem.selectedColor;
        String normalColor = componentItem.normalColor;

         // ColorStateList uses the first matching spec, so the empty spec must stay last as the
         // catch-all. Placed first, it would also match selected views.
         int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{},
        };

        // Empty color strings fall back to fixed ARGB values. A malformed non-empty string makes
        // Color.parseColor throw IllegalArgumentException.
        int selectedColor = Color.parseColor(TextUtils.isEmpty(selectColor) ? "#fffeaa33" : selectColor);
        int normalColor1 = Color.parseColor(TextUtils.isEmpty(normalColor) ? "#ff1d1d1d" : normalColor);

        int[] colors = new int[]{
                selectedColor,
                normalColor1
        };

        ColorStateList colorStateList  = new ColorStateList(states, colors);
        componentItem.textColors = colorStateList;
        componentItem.webSize = combinedMenuListBean.websize;


        return componentItem;
    }
}
