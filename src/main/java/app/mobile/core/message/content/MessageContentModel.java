/*
 * Loads the first page of messages for one headline and hands them to the cached data source as a
 * list of MessageItemModel. The constructor stores the headline id. getDataType gives the generic
 * list type. onDataLoaded sends the request, and its success callback dispatches the records. A
 * failed answer, or one missing data or records, dispatches nothing.
 */
package app.mobile.core.message.content;

import com.brameza.mobilegroup.common.nettestapi.bean.AppMessageBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.cache.loader.CachedDataSource;
import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.resources.MobileGroupClient;

/**
 * The messages of one headline (its id is the request's sourceFlag), first page.
 */
public class MessageContentModel extends CachedDataSource<ArrayList<MessageItemModel>> {
    /**
     * Sent as the first argument of getAppMessage.
     */
    public String messageId;
    public String messageName;

    public MessageContentModel(String messageId, String messageName) {
        super(false, null, null);
        this.messageId = messageId;
        this.messageName = messageName;
    }

    @Override
    public Type getDataType() {
        // The anonymous TypeToken subclass keeps the full type ArrayList<MessageItemModel>, which
        // a plain class literal would lose to erasure.
        return new TypeToken<ArrayList<MessageItemModel>>() {
        }.getType();
    }

    @Override
    public void onDataLoaded() {
        // The arguments "1" and "20" are fixed, so each call fetches the same first page again.
        MobileGroupClient.createService(AppApi.class).getAppMessage(messageId, "1", "20")
                .compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver<AppMessageBean>(null) {
                    @Override
                    public void onSuccess(AppMessageBean response) {
                        // If the response, its data or its records is null, dispatch is skipped
                        // and the source gets no update for this answer.
                        if (response != null && response.data != null && response.data.records != null) {
                            // The records are copied into a new ArrayList to match the source's
                            // declared type.
                            dispatchData(new ArrayList<>(response.data.records));
                        }
                    }

                    // Failures are swallowed and nothing is dispatched.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                }));
    }
}
