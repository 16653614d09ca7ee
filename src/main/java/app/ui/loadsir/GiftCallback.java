/*
 * LoadSir state with a custom layout; a reload tap shows a toast and sets a click handler on the
 * gift image that shows another toast.
 */
package app.ui.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.res2.LayoutIds;
import app.ids.ViewIds;

import com.kingja.loadsir.callback.Callback;

public class GiftCallback extends Callback {
    @Override
    public int onCreateView() {
        return LayoutIds.layout_custom;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        Toast.makeText(context.getApplicationContext(), "Hello buddy, how r u! :p", Toast.LENGTH_SHORT).show();
        View ivGift = view.findViewById(ViewIds.iv_gift);
        // This handler is set on every reload event and replaces the one set by the previous tap.
        ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context.getApplicationContext(), "It's your gift! :p", Toast.LENGTH_SHORT).show();
            }
        });

        // Returning true consumes the event, so no reload listener runs.
        return true;
    }
}
