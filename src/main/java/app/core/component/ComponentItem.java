/*
 * A plain holder for one bottom tab. The constructor fills the nine fields it takes. iconDrawable,
 * textColors and webSize stay null until code outside the constructor assigns them.
 */
package app.core.component;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * One bottom tab of the main screen, built from a menu entry (MenuMapper) or one of the four
 * default tabs.
 */
public class ComponentItem {
    public boolean allowed;
    public String indexCode;
    public int nodeId;
    public String name;
    public String nameEn;
    public String selectedIconUrl;
    public String normalIconUrl;
    /**
     * Colors are kept as text here, while textColors holds a built ColorStateList.
     */
    public String selectedColor;
    public String normalColor;
    public Drawable iconDrawable;
    public ColorStateList textColors;
    public String webSize;

    public ComponentItem(boolean allowed, String indexCode, int nodeId, String name, String nameEn,
                         String selectedIconUrl, String normalIconUrl, String selectedColor, String normalColor) {
        this.allowed = allowed;
        this.indexCode = indexCode;
        this.nodeId = nodeId;
        this.name = name;
        this.nameEn = nameEn;
        this.selectedIconUrl = selectedIconUrl;
        this.normalIconUrl = normalIconUrl;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }
}
