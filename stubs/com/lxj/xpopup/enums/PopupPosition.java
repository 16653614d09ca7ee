// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: where a popup is placed.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Center, Top, Bottom
}
