/*
 * Scroll listener that writes the index of the first fully visible item of the RecyclerView into a
 * LiveData whenever the view scrolls. Observers of that LiveData get one value per scroll event.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动时记录首个完整可见item索引的监听器
 */
public final class ScrollPositionListener implements View.OnScrollChangeListener{

    public final RecyclerView recyclerView;
    public final MutableLiveData<Integer> positionData;

    /**
     * 构造器
     *
     * @param recyclerView recyclerView
     * @param positionData 存储可视化item索引的LiveData对象
     */
    public ScrollPositionListener(RecyclerView recyclerView, MutableLiveData<Integer> positionData) {
        this.recyclerView = recyclerView;
        this.positionData = positionData;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The cast throws ClassCastException if the list uses a layout manager other than
        // LinearLayoutManager or a subclass of it; a missing manager is just skipped.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, and that -1 is
            // stored too.
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            //保存item索引
            positionData.setValue(position);
        }
    }
}
