// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served): one state page of a LoadService.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    /** The state page's layout resource. */
    public abstract int onCreateView();

    /** Called once after the page's view is inflated. */
    public void onViewCreate(Context context, View view) {
    }

    /** A tap on the page; true consumes it, false hands it to the page's OnReloadListener. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the page's own content stays visible under this state page. */
    public boolean getSuccessVisible() {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View view);
    }
}
