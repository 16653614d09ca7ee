/*
 * Reconciles the fetched card list with the card stored as current, then advances the shared
 * PaymentInitializeTask. onSuccess first checks whether the stored card still appears with the
 * same voucher and is usable. If it is not, onSuccess picks the first usable card for the
 * configured ecard type and saves it, or null, as the new current card. It then records whether
 * any card is bound, passes the response to viewModel.loadSuccess, sets cardChanged on the task
 * and schedules scheduleUserCardLoad. onFailure retries through scheduleCardLoad while the shared
 * retry budget lasts, then fails initialization.
 */
package app.paymentcode.model;

import android.text.TextUtils;

import app.prefs.PaymentDataPrefs;
import app.mvvm.observer.BaseObserver;
import app.paycode.PaycodeUtils;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask;
import app.paymentcode.viewmodel.LoadConfigController.PaymentInitializeTask.CampusCardsStep.CampusCardCallbackAdapter;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.paymentcode.beans.PUpdateInfo;

/**
 * 卡列表转态回调
 */
public class CampusCardsCallback extends BaseObserver {

    public final CampusCardsModel viewModel;
    public final CampusCardsModel.CampusCardsListener listener;


    public CampusCardsCallback(CampusCardsModel viewModel, MvvmBaseModel model, CampusCardsModel.CampusCardsListener listener) {
        super(model);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        GetCumpusCardsBean bean = (GetCumpusCardsBean) response;
        String message = "3333333" + "<paymentCod>getCampusCards: success: " + bean;

        boolean currentCardAvailable = false;
        // 检查当前选择的卡是否仍然可用
        GetCumpusCardsBean.AdapterCurrentCardDataBean selectCard = PaymentDataPrefs.getInstance().getCurrentCardInfo();
        // Availability is checked only when there is a stored card, a non-empty list and a
        // matching type filter. ecardType 0 accepts any type; otherwise it must equal the stored
        // card's type. Every other case leaves currentCardAvailable false, which forces a new
        // selection.
        if (selectCard != null && bean != null && bean.data != null && bean.data.card != null && bean.data.card.size() != 0) {
            //判断支持的卡种
            if (PaymentDataPrefs.getInstance().getEcardType() == 0 ||
                    PaymentDataPrefs.getInstance().getEcardType() == selectCard.type) {

                for (GetCumpusCardsBean.DataBean.CardBean cardBean : bean.data.card) {
                    boolean accountExist = false;
                    // A card matches either directly, when account equals accountAccWholeName, or
                    // through an accinfo entry whose type equals accountAccWholeName. Both paths
                    // also require the same voucher, and only the first matching card is
                    // considered.
                    if (TextUtils.equals(cardBean.account, selectCard.accountAccWholeName) &&
                            TextUtils.equals(cardBean.voucher, selectCard.voucher)) {
                        accountExist = true;
                    } else if (cardBean.accinfo != null && cardBean.accinfo.size() != 0) {
                        accountExist = false;
                        for (GetCumpusCardsBean.DataBean.CardBean.AccinfoBean accinfoBean : cardBean.accinfo) {
                            if (TextUtils.equals(selectCard.accountAccWholeName, accinfoBean.type) &&
                                    TextUtils.equals(cardBean.voucher, selectCard.voucher)) {
                                accountExist = true;
                                break;
                            }
                        }
                    }
                    if (accountExist) {
                        // A matched card stays usable unless it is reported lost (lostflag 1)
                        // while isShowLost() is false.
                        currentCardAvailable = TextUtils.equals(cardBean.voucher, selectCard.voucher) && ((1 != cardBean.lostflag) ||
                                /* 如果当前选中项是挂失状态，但设置允许挂失的卡仍然能用，就正常展示卡信息而不是自动切卡 */ PaymentDataPrefs.getInstance().isShowLost());
                        // The lost flag is set on the object returned by getCurrentCardInfo. When
                        // the card stays available, saveCurrentCardInfo below is not called.
                        selectCard.setIsLost(1 == cardBean.lostflag);
                        break;
                    }
                }
            }
        }

        // 更新当前选中卡
        if (!currentCardAvailable) {
            GetCumpusCardsBean.AdapterCurrentCardDataBean selectCardBean = null;
            if (bean != null && bean.data != null && bean.data.card != null && bean.data.card.size() != 0) {
                for (GetCumpusCardsBean.DataBean.CardBean cardBean : bean.data.card) {
                    // 挂失的卡只在允许显示挂失卡时可选
                    if (1 == cardBean.lostflag && !PaymentDataPrefs.getInstance().isShowLost()) {
                        continue;
                    }
                    int ecardType = PaymentDataPrefs.getInstance().getEcardType();
                    GetCumpusCardsBean.AdapterCurrentCardDataBean cardDataBean;
                    // ecardType 0 or 2 builds a card-level bean. ecardType 1 builds an
                    // account-level bean from the first accinfo entry and skips cards without
                    // accinfo. Any other value yields null for every card, so nothing is chosen.
                    // Example: with ecardType 1, showLost false and cards A (lost) and B (accinfo
                    // x, y), B is picked with x.
                    if (ecardType != 0 && ecardType != 2) {
                        if (ecardType == 0 || ecardType == 1) {
                            if (cardBean.accinfo != null && cardBean.accinfo.size() != 0) {
                                cardDataBean = GetCumpusCardsBean.AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Acc(cardBean,
                                        cardBean.accinfo.get(0));
                            } else {
                                cardDataBean = null;
                            }
                        } else {
                            cardDataBean = null;
                        }
                    } else {
                        cardDataBean = GetCumpusCardsBean.AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Card(cardBean);
                    }
                    if (cardDataBean != null) {
                        cardDataBean.setIsLost(1 == cardBean.lostflag);
                        selectCardBean = cardDataBean;
                        break;
                    }
                }
            }
            // Saved even when null, which happens when the list is empty or no card qualifies.
            PaymentDataPrefs.getInstance().saveCurrentCardInfo(selectCardBean);
        }

        // 卡列表有变化，判断是否需要更新
        boolean isCardListUpdate = PaycodeUtils.refreshCardList(bean);
        // has_bind_card is true exactly when the response carries at least one card, lost cards
        // included.
        if (bean != null && bean.data != null && bean.data.card != null && bean.data.card.size() > 0) {
            PaymentDataPrefs.getInstance().setBoolean("has_bind_card", true);
        } else {
            PaymentDataPrefs.getInstance().setBoolean("has_bind_card", false);
        }

        // 更新
        viewModel.loadSuccess(bean);

        if (listener != null) {
            PUpdateInfo pUpdateInfo = null;
            // Maps the two flags to four PUpdateInfo values; unavailability together with a list
            // update gets its own value.
            if (!currentCardAvailable && isCardListUpdate) {
                pUpdateInfo = PUpdateInfo.CHANGE_BECAUSE_CURRENT_CARD_NOT_AVAILABLE_AND_CARD_LIST_UPDATED;
            } else if (!currentCardAvailable) {
                pUpdateInfo = PUpdateInfo.CHANGE_BECAUSE_CURRENT_CARD_NOT_AVAILABLE;
            } else if (isCardListUpdate) {
                pUpdateInfo = PUpdateInfo.CHANGE_BECAUSE_CARD_LIST_UPDATED;
            } else {
                pUpdateInfo = PUpdateInfo.NOTCHANGED;
            }


            boolean cardChanged = !currentCardAvailable || isCardListUpdate;


            PaymentInitializeTask task = ((CampusCardCallbackAdapter) listener).step.task;
            // The task receives only the combined flag. Success also resets the shared retryCount
            // so the user card step starts with the full budget.
            task.cardChanged = cardChanged;
            task.retryCount = 0;
            task.scheduleUserCardLoad();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        e.getMessage();
        if (listener != null) {
            String message = e.getMessage();
            CampusCardCallbackAdapter adapter = (CampusCardCallbackAdapter) listener;
            PaymentInitializeTask task = adapter.step.task;
            int retryCount = task.retryCount;
            int maxRetryCount = task.maxRetries;
            // Unlike component loading, using up the retries here ends initialization through
            // onInitializeFailed. The message carries maxRetryCount and the exception message,
            // which String.format prints as null when absent.
            if (retryCount < maxRetryCount) {
                task.scheduleCardLoad();
                adapter.step.task.retryCount++;
            } else {
                task.onInitializeFailed(String.format("获取卡列表失败超过 %d 次[%s]",
                        Integer.valueOf(maxRetryCount), message));
            }
        }
    }
}
