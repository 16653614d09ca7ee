package app.main.core.base.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppHelper;

/**
 * Gives a view a drawn background from its style attributes: a shape (0 rectangle, 1 oval) filled
 * with solidColor, an optional stroke, and corners of radius dp. The further attributes (per-state
 * and per-corner variants) are accepted as the bindings pass them; unset ones are 0 or null.
 */
public class ViewStyleAdapter {

    public static void applyStyle(View view, int shape, Integer solidColor, int strokeColor, float strokeWidth,
                                  float dashWidth, float dashGap, float radius, Object... more) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(shape == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (solidColor != null) {
            background.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            background.setStroke(AppHelper.dpToPx(strokeWidth), strokeColor, AppHelper.dpToPx(dashWidth), AppHelper.dpToPx(dashGap));
        }
        background.setCornerRadius(AppHelper.dpToPx(radius));
        view.setBackground(background);
    }
}
