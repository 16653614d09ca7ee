/*
 * Click handler that wipes the entered pay password and its digit boxes, then reports the close.
 */
package app.paypass;

import android.view.View;

import com.brameza.mobilegroup.huixinyixiaowebview.utils.payview.PayPassView;

public class PayPassClearListener implements View.OnClickListener {
    public final PayPassView payPassView;
    public PayPassClearListener(PayPassView payPassView) {
        this.payPassView = payPassView;
    }

    @Override
    public void onClick(View view) {
        payPassView.password = "";
        // Assumes passwordTexts holds at least six views; state is reset before onPayClose so the
        // listener sees an empty entry.
        for (int i = 0; i < 6; i++) {
            payPassView.passwordTexts[i].setText("");
        }
        payPassView.payClickListener.onPayClose();
    }
}
