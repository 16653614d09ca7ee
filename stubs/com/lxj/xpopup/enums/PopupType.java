// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the kinds of popup.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView
}
