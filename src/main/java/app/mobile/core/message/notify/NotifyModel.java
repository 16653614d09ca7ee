/*
 * Loads the first page of published notices for one headline and turns each backend record into a
 * NotifyItemModel row. The rows are dispatched to the cached data source as one list. onDataLoaded
 * sends the request, and its success callback builds the rows in the order the backend returns
 * them. A failure, or an answer missing data or records, dispatches nothing. getDataType gives the
 * generic list type the source works with.
 */
package app.mobile.core.message.notify;

import android.text.TextUtils;

import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.cache.loader.CachedDataSource;
import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;

/**
 * The published notices of one headline (its id is the request's sendType), first page, each as a
 * row of its row type.
 */
public class NotifyModel extends CachedDataSource<ArrayList<NotifyItemModel>> {
    /**
     * Passed as the second argument of getNoticePage, the sendType the class comment names.
     */
    public String messageId;
    public String messageName;

    public NotifyModel(String messageId, String messageName) {
        super(false, null, null);
        this.messageId = messageId;
        this.messageName = messageName;
    }

    @Override
    public Type getDataType() {
        // The TypeToken subclass keeps the ArrayList<NotifyItemModel> element type that erasure
        // would drop.
        return new TypeToken<ArrayList<NotifyItemModel>>() {
        }.getType();
    }

    @Override
    public void onDataLoaded() {
        // The leading "1" and the page arguments 1 and 20 are fixed, so each call fetches the same
        // first page.
        MobileGroupClient.createService(AppApi.class).getNoticePage("1", messageId, 1, 20)
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver<NoticeBean>(null) {
                    @Override
                    public void onSuccess(NoticeBean response) {
                        // Returning early leaves the source without an update. An empty records
                        // list still dispatches an empty list.
                        if (response == null || response.data == null || response.data.records == null) {
                            return;
                        }
                        ArrayList<NotifyItemModel> items = new ArrayList<>();
                        for (NoticeBean.DataBean.RecordsBean record : response.data.records) {
                            NotifyItemModel item = new NotifyItemModel();
                            // viewType is copied unchanged and chooses the row layout: 0, 1 or 2
                            // as NotifyItemModel describes.
                            item.viewType = record.viewType;
                            item.title = record.title;
                            // titleImageUrls lists the pictures, comma separated; a row shows the first
                            item.imageUrl = TextUtils.isEmpty(record.titleImageUrls) ? null : record.titleImageUrls.split(",")[0];
                            item.publishTime = record.publishTime;
                            item.department = record.department;
                            items.add(item);
                        }
                        // A new list is built for each answer, so each dispatch carries only this
                        // page.
                        dispatchData(items);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }));
    }
}
