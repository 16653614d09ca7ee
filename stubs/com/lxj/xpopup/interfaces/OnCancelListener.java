// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a confirm popup's cancel listener.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
