// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the popup life-cycle listener.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
}
