/*
 * Holds the context, theme and inflated pay-password layout for an AlertDialog kept in dialog
 * together with its window.
 */
package app.paypass;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.resource.LayoutIds;

public class PayPassDialog {
    public int theme;
    public Context context;
    public View contentView;
    public AlertDialog dialog;
    public Window window;
    public PayPassDialog(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        // Inflating with a null root leaves the layout's root layout_* attributes without a parent
        // to apply to.
        contentView = LayoutInflater.from(context).inflate(LayoutIds.view_paypass_dialog, null);
    }
    public void dismiss() {
        // Only a showing dialog is dismissed and cleared; one that exists but is not showing keeps
        // dialog and window set.
        if (dialog != null){
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
                window = null;
            }
        }
    }
}
