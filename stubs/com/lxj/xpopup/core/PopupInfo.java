// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup's options.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public XPopupCallback xPopupCallback;
    /** Whether the window below is dimmed. */
    public boolean hasShadowBg = true;
    /** The view an attach popup opens at, and how far below it (px). */
    public View atView;
    public int offsetY;
    public boolean isCenterHorizontal;
    public boolean isRequestFocus = true;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean enableDrag = true;
}
