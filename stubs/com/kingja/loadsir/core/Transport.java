// Stand-in for LoadSir's Transport (com.kingja.loadsir, not served): adjusts a state page's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
