/*
 * Click handler that forwards a tap to the PayPassView's payClickListener.onPayForget; the clicked
 * view is ignored.
 */
package app.paypass;

import android.view.View;

import com.brameza.mobilegroup.huixinyixiaowebview.utils.payview.PayPassView;

public class PayPassForgetListener  implements View.OnClickListener {
    public final PayPassView payPassView;

    public PayPassForgetListener(PayPassView payPassView) {
        this.payPassView = payPassView;
    }
    @Override
    public void onClick(View view) {
        payPassView.payClickListener.onPayForget();
    }
}
