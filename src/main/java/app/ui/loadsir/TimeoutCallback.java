/*
 * LoadSir timeout state that shows a toast when tapped and then lets the reload go ahead.
 */
package app.ui.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.res2.LayoutIds;

import com.kingja.loadsir.callback.Callback;

public class TimeoutCallback extends Callback {

    @Override
    public int onCreateView() {
        return LayoutIds.layout_timeout;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        Toast.makeText(context.getApplicationContext(), "Connecting to the network again!", Toast.LENGTH_SHORT).show();
        // Returning false hands the tap on to the registered reload listener.
        return false;
    }
}
