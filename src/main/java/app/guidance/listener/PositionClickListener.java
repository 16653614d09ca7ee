package app.guidance.listener;

import android.view.View;

/**
 * Listen to an item's click event with position.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;

    public final int position;

    /**
     * The position is fixed at construction. If the list changes afterwards, clicks still report
     * this stored value. The callback must be non-null, or onClick throws a NullPointerException.
     */
    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    /**
     * Callback when item click.
     */
    public interface ItemClickCallback {
        /**
         * Callback on item click.
         *
         * @param position clicked item position
         * @param view     clicked item view
         */
        void onItemClick(int position, View view);
    }
}
