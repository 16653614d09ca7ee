// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup's options.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public XPopupCallback xPopupCallback;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
}
