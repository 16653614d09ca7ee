/*
 * Click adapter that binds a fixed position to one view, so a single ItemClickListener can serve
 * many items and learn which one was tapped.
 */
package app.paymentcode.ui.click;

import android.view.View;

public final class ClickListenerWithIndex implements View.OnClickListener {
    public final int position;
    public final ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int itemPosition, View view);
    }

    public ClickListenerWithIndex(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }
}
