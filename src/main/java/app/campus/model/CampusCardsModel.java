/*
 * Fetches the user's campus cards and caches them. loadCards builds the getCampusCards request
 * from AppApi and composes it with ResumeOnErrorTransformer and an inner observer. On success the
 * observer hands the bean to loadSuccess, sets loadSucceeded, and writes one JSON map per card
 * field into UserPrefs, keyed by card name. On failure it only clears loadSucceeded. Both paths
 * count down the optional latch, which lets a caller wait for this load alongside others.
 */
package app.campus.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.viewmodel.SharedViewModel;

import app.ble.gatt.JsonUtils;
import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.AppApi;
import app.prefs.UserPrefs;
import app.resources.MobileGroupClient;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class CampusCardsModel extends MvvmBaseModel<GetCumpusCardsBean> {

    public CampusCardsModel() {
        super("GetCampusCardsModel");
    }

    @Override
    public Type getTClass() {
        // Returns GetCumpusCardsBean as a full reflect Type, built through an anonymous Gson
        // TypeToken.
        return new TypeToken<GetCumpusCardsBean>() {
        }.getType();
    }




    /**
     * Result of the last load: true after onSuccess, false after onFailure, and false before any
     * load. It is set before the latch is counted down, so a thread returning from await sees it.
     */
    public boolean loadSucceeded;

    /**
     * latch may be null; when given, it is counted down once per outcome.
     */
    public void loadCards(CountDownLatch latch){
        io.reactivex.Observable call = MobileGroupClient
                .createService(AppApi.class)
                .getCampusCards();
        MobileGroupClient client = MobileGroupClient.getInstance();
        BaseObserver observer = new BaseObserver(this){
                    @Override
                    public void onSuccess(Object result) {
                        GetCumpusCardsBean cardsBean = (GetCumpusCardsBean) result;
                        String logMessage = "11111<paymentCod>getCampusCards: success: "+cardsBean.data;

                        CampusCardsModel.this.loadSuccess(cardsBean);
                        // Success is recorded even when data or its card list is null; only the
                        // preference maps below depend on them.
                        CampusCardsModel.this.loadSucceeded = true;

                        if (cardsBean.data != null && cardsBean.data.card != null) {
                            // Six maps, each keyed by card name; two cards with the same name keep
                            // only the later card's values. Example: cards named A and B give {A:
                            // A's expdate, B: B's expdate} in user_expdate_map.
                            Map<String, String> cardExpDateMap = new HashMap<>();
                            Map<String, String> cardNameMap = new HashMap<>();
                            Map<String, String> cardLogoMap = new HashMap<>();
                            Map<String, String> cardBackgroundMap = new HashMap<>();
                            Map<String, Integer> cardTypeMap = new HashMap<>();
                            Map<String, String> accountMap = new HashMap<>();
                            for (GetCumpusCardsBean.DataBean.CardBean cardBean1 : cardsBean.data.card) {
                                cardExpDateMap.put(cardBean1.name, cardBean1.expdate);
                                cardNameMap.put(cardBean1.name, cardBean1.cardname);
                                cardBackgroundMap.put(cardBean1.name, cardBean1.card_background);
                                cardLogoMap.put(cardBean1.name, cardBean1.card_logo);
                                cardTypeMap.put(cardBean1.name, cardBean1.cardtype);
                                accountMap.put(cardBean1.name, cardBean1.account);
                            }

                            // Each map is stored as a JSON string under its own UserPrefs key.
                            UserPrefs.getInstance().setString("user_expdate_map", JsonUtils.toJson(cardExpDateMap));
                            UserPrefs.getInstance().setString("user_card_name_map", JsonUtils.toJson(cardNameMap));
                            UserPrefs.getInstance().setString("user_cardback_map", JsonUtils.toJson(cardBackgroundMap));
                            UserPrefs.getInstance().setString("user_cardlog_map", JsonUtils.toJson(cardLogoMap));
                            UserPrefs.getInstance().setString("user_card_type_map", JsonUtils.toJson(cardTypeMap));
                            UserPrefs.getInstance().setString("user_card_account", JsonUtils.toJson(accountMap));

                            // Posted only when the card list was present, after all six maps are
                            // written.
                            SharedViewModel.getInstance().dialogLiveData.postValue(true);
                        }

                        if (latch != null) {
                            latch.countDown();
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        throwable.getMessage();
                        CampusCardsModel.this.loadSucceeded = false;
                        if (latch != null) {
                            latch.countDown();
                        }
                    }
                };
        call.compose(new ResumeOnErrorTransformer(client, observer));
    }

}
