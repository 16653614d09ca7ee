package app.home;

import androidx.lifecycle.MutableLiveData;

import app.core.AppUtils;
import app.core.component.ComponentItem;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items whose indexCode passes AppUtils.isAllowedTab, in their original order, and posts
 * a new list. Empty input sets an empty list. The holder argument is not stored.
 */
public class FilterConsumer implements Consumer<List<ComponentItem>> {
    public final MutableLiveData<List<ComponentItem>> resultLiveData;

    public FilterConsumer(DisposableHolder disposableHolder, MutableLiveData<List<ComponentItem>> resultLiveData) {
        this.resultLiveData = resultLiveData;

    }

    @Override
    public void accept(List<ComponentItem> componentItems) throws Exception {
        List<ComponentItem> limitedList = new ArrayList<>();
        for (ComponentItem item : componentItems) {
            if (AppUtils.isAllowedTab(item.indexCode)) {
                limitedList.add(item);
            }
        }
        // set at once on the main thread (observeOn), so a newer menu that disposed this mapping is not overwritten
        resultLiveData.setValue(limitedList);
    }
}
