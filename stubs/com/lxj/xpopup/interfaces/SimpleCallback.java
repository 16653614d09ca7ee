// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a listener that ignores every event.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
}
