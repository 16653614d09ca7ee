/*
 * Sizes a component view from a height spec and hosts one fragment inside it. setupLayout sets the
 * height, gives the view a fresh id and commits the fragment into that id right away.
 */
package com.brameza.mobilegroup.main_home.components;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SmartComponentView extends BaseComponentView {

    public String heightSpec;

    public SmartComponentView(FragmentManager fragmentManager,Fragment fragment,
                              @NonNull Context context, String heightSpec) {
        super(fragmentManager,fragment,context);
        this.heightSpec = heightSpec;
    }

    @Override
    public void setupLayout() {
        // A "w:h" spec scales to the screen width: with a width of 1080 and "16:9", integer
        // division gives 1080/16 = 67, so the height is 603. A plain number such as "300" is used
        // as pixels, and an empty or null spec leaves the height alone.
        if (!TextUtils.isEmpty(heightSpec)) {
            try {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (heightSpec.contains(":")) {
                    String[] wh = heightSpec.split(":");
                    Context context = getContext();
                    Point outPoint = new Point();
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(outPoint);
                    layoutParams.height = (outPoint.x / Integer.parseInt(wh[0])) * Integer.parseInt(wh[1]);
                } else {
                    layoutParams.height = Integer.parseInt(heightSpec);
                }
                setLayoutParams(layoutParams);
            } catch (Exception e) {
                // an invalid spec keeps the current height
            }
        }

        // The generated id gives the replace call a unique container. executePendingTransactions
        // attaches the fragment before setupLayout returns, and the isAdded check stops a fragment
        // from being added twice.
        int id = FrameLayout.generateViewId();
        setId(id);
        if (fragmentManager != null && fragment != null && !fragment.isAdded()) {
            fragmentManager.beginTransaction().replace(id, fragment).commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
