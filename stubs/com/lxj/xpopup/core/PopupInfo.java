// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup's options.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public XPopupCallback xPopupCallback;
}
