/*
 * Dialog whose layout is set during construction and which touches outside it do not cancel.
 */
package app.view.common;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme,  int layoutResID) {
        super(context, theme);
        setContentView(layoutResID);
        setCanceledOnTouchOutside(false);
    }
}
