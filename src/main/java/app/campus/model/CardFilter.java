/*
 * Chooses the current payment card from the ecard config and the fetched campus cards, and returns
 * an InitState that describes the result. filterCards first tries to find the card cached in
 * PaymentDataPrefs in the new list. If that succeeds and the card may be shown, it returns
 * ERROR_FILTER_SUCCESS_FOR_CACHE. Otherwise it scans for a card that is not hidden as lost, caches
 * it, and reports success, a lost card, no usable card or no bound card. The chosen card stays in
 * currentCard for the caller.
 */
package app.campus.model;

import android.text.TextUtils;

import app.paycode.PaycodeUtils;
import app.payment.state.InitState;
import app.prefs.PaymentDataPrefs;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;

import java.util.ArrayList;
import java.util.List;

public class CardFilter {

    /**
     * Card picked by the last filterCards call. It is reset to null at the start and stays null on
     * the no-bind and null-input paths.
     */
    public GetCumpusCardsBean.AdapterCurrentCardDataBean currentCard;

    public InitState filterCards(GetEcardConfigBean ecardConfig, GetCumpusCardsBean campusCards) {
        currentCard = null;
        boolean checkSuccessForCache = false;
        // If either input is null, the call ends without touching preferences.
        if (ecardConfig == null || campusCards == null) return InitState.ERROR_DATA_NULL;

        GetCumpusCardsBean.AdapterCurrentCardDataBean adapterCurrentCardDataBean = PaymentDataPrefs.getInstance().getCurrentCardInfo();
        if (adapterCurrentCardDataBean != null) {
            int ecardType = ecardConfig.getEcardConfigData() != null ? ecardConfig.getEcardConfigData().type : 0;
            // The cache is checked only when the config type is 0 or equals the cached card's
            // type; a missing config counts as type 0.
            if (ecardType == 0 || ecardType == adapterCurrentCardDataBean.type) {
                List<GetCumpusCardsBean.AdapterCurrentCardDataBean> currentCardDataBeans = new ArrayList<>();
                if (campusCards.data != null && campusCards.data.card != null && campusCards.data.card.size() != 0) {
                    boolean hasFound = false;

                    for (GetCumpusCardsBean.DataBean.CardBean oneCard : campusCards.data.card) {
                        // Type 1 matches on the type of the first account entry. The loop does not
                        // break, so a later match replaces an earlier one and each match is saved.
                        if (1 == adapterCurrentCardDataBean.type) {
                            if (oneCard.accinfo != null && oneCard.accinfo.size()>0 && oneCard.accinfo.iterator().hasNext()) {
                                GetCumpusCardsBean.DataBean.CardBean.AccinfoBean accinfoBean = oneCard.accinfo.iterator().next();
                                if (TextUtils.equals(accinfoBean.type, adapterCurrentCardDataBean.accountAccWholeName)) {
                                    adapterCurrentCardDataBean = GetCumpusCardsBean.AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Acc(oneCard, accinfoBean);
                                    PaymentDataPrefs.getInstance().saveCurrentCardInfo(adapterCurrentCardDataBean);

                                    hasFound = true;
                                }
                            }
                        } else if (adapterCurrentCardDataBean.type == 0 || 2 == adapterCurrentCardDataBean.type) {
                            // Types 0 and 2 match on the card's account and stop at the first
                            // match.
                            if (!TextUtils.equals(oneCard.account, adapterCurrentCardDataBean.accountAccWholeName))
                                continue;
                            adapterCurrentCardDataBean = GetCumpusCardsBean.AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Card(oneCard);
                            PaymentDataPrefs.getInstance().saveCurrentCardInfo(adapterCurrentCardDataBean);

                            hasFound = true;
                            break;
                        }
                    }
                    if (hasFound) {
                        GetEcardConfigBean.EcardConfigData ecardConfigData = ecardConfig.getEcardConfigData();
                        boolean showLose = ecardConfigData == null || TextUtils.equals("1", ecardConfigData.showLost);  //考虑挂失卡
                        // A found card that is marked lost and may not be shown is removed from
                        // the cache, and the code falls through to the full scan.
                        if (adapterCurrentCardDataBean.isLost && !showLose) {
                            currentCard = null;
                            //清空挂失卡缓存
                            PaymentDataPrefs.getInstance().saveCurrentCardInfo((GetCumpusCardsBean.AdapterCurrentCardDataBean) null);
                        } else {
                            currentCard = adapterCurrentCardDataBean;
                            checkSuccessForCache = true;
                        }
                    }
                }
            }
        }

        if (checkSuccessForCache) return InitState.ERROR_FILTER_SUCCESS_FOR_CACHE;

        GetEcardConfigBean.EcardConfigData ecardConfigData = ecardConfig.getEcardConfigData();
        // Defaults when the config has no data: lost cards are shown, and type 0 builds each card
        // from the card itself.
        boolean showLose = true;
        int ecardType = 0;
        if (ecardConfigData != null) {
            showLose = "1".equals(ecardConfigData.showLost);
            ecardType = ecardConfigData.type;
        }
        if (campusCards.data != null && campusCards.data.card != null && campusCards.data.card.size() != 0) {
            PaymentDataPrefs.getInstance().setBoolean("has_bind_card", true);

            for (GetCumpusCardsBean.DataBean.CardBean oneCard : campusCards.data.card) {
                // Types other than 0 and 2 build the card from its first account entry. A card
                // with no entries is skipped.
                if (ecardType != 0 && ecardType != 2) {
                    if (oneCard.accinfo != null && oneCard.accinfo.size() > 0) {
                        GetCumpusCardsBean.AdapterCurrentCardDataBean adapterCard = GetCumpusCardsBean.AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Acc(oneCard, oneCard.accinfo.get(0));
                        currentCard = adapterCard;
                    } else {
                        continue;
                    }
                } else {
                    GetCumpusCardsBean.AdapterCurrentCardDataBean adapterCard = GetCumpusCardsBean.AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Card(oneCard);
                    currentCard = adapterCard;
                }
                if (currentCard == null) {
                    continue;
                }
                // Stops at the first card that is not lost, or at the first card built when lost
                // cards are shown; a hidden lost card is flagged and the scan goes on. Example:
                // with showLost "0" and cards [A lost, B not lost], B is chosen with lostFlag
                // false. If every card is lost, the last card built keeps lostFlag true.
                if (oneCard.lostflag != 1 || showLose) {
                    currentCard.lostFlag = false;
                    break;
                } else {
                    currentCard.lostFlag = true;
                }
            }

            //将瞬态数据保存起来
            PaymentDataPrefs.getInstance().saveCurrentCardInfo(currentCard);
            // This is null only when no card produced an adapter, for example when the type is
            // neither 0 nor 2 and no card has account entries.
            if (currentCard != null) {
                if (currentCard.lostFlag) {
                    return InitState.ERROR_FILTER_HAS_LOST;
                }
                // The card list is refreshed only on plain success, not when the chosen card is
                // lost.
                PaycodeUtils.refreshCardList(campusCards);
                return InitState.ERROR_FILTER_SUCCESS;
            } else {
                return InitState.ERROR_FILTER_NO_ID_CARD;
            }

        } else {
            // With no cards, both the binding flag and the cached card are cleared.
            PaymentDataPrefs.getInstance().setBoolean("has_bind_card", false);
            PaymentDataPrefs.getInstance().saveCurrentCardInfo((GetCumpusCardsBean.AdapterCurrentCardDataBean) null);
            return InitState.ERROR_FILTER_NO_BIND;
        }
    }
}
