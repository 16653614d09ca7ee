// Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir, not served): the state that shows the page's own content.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }

    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
