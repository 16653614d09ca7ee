/*
 * LoadSir page callback whose onCreateView returns layout id 0.
 */
package app.paymentcode.loadsir;

import com.kingja.loadsir.callback.Callback;

public class EmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return 0;
    }
}
