/*
 * Presenter for the networked mode, which picks a single-code or multi-code signer depending on
 * whether offline mode is on. Each start picks the signer again. The multi-code signer refreshes
 * at once, while the single-code one first fetches a bar code through PaymentCodeManager, caches
 * it in BarCodeCache and then refreshes. Card switching matches the list presenter.
 */
package app.paymentcode.presenter;

import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import app.ralrazo.BarCodeCache;
import app.ralrazo.CountResetCallback;
import app.ralrazo.PaymentCodeManager;
import app.paycode.callback.BarCodeCallback;
import app.barcode.cache.BarCodePreferences;
import app.paymentcode.offline.MultiBarCodeCreator;
import app.paymentcode.offline.RalraZoCreator;
import app.paymentcode.offline.SingleBarCodeCreator;
import app.paymentcode.viewmodel.PaymentCodeViewModel2;
import app.prefs.PaymentDataPrefs;
import app.util.AppHelper;

public class NetPaymentCodePresenter extends PaymentCodePresenter {
    /**
     * Re-read on every start, and read later by the error callback.
     */
    public boolean offlineEnabled = Utils.isOfflineEnabled();

    public NetPaymentCodePresenter(PaymentCodeViewModel2 viewModel) {
        // Offline disabled selects multi-code and offline enabled selects single-code; start may
        // replace this choice.
        super(viewModel, !Utils.isOfflineEnabled()
                ? new MultiBarCodeCreator()
                : new SingleBarCodeCreator());
    }

    @Override
    public void setCurrentCard(GetCumpusCardsBean.AdapterCurrentCardDataBean dataBean) {
        refreshTimer.cancel();
        BarCodePreferences.Holder.instance.remove("bar_code_list");
        barCodeFetcher.closeAll();

        PaymentDataPrefs.getInstance().saveCurrentCardInfo(dataBean);

        // update current card for ui
        viewModel.cardNumber.set(dataBean.title);
        viewModel.currentCard.setValue(dataBean);

    }


    @Override
    public void start() {
        offlineEnabled = Utils.isOfflineEnabled();

        RalraZoCreator creator;
        // A pending switch forces multi-code for this start only, since the flag is cleared right
        // after.
        if (pendingSwitch || !Utils.isOfflineEnabled()) {
            creator = new MultiBarCodeCreator();
        } else {
            creator = new SingleBarCodeCreator();
        }
        this.creator = creator;
        this.pendingSwitch = false;

        // Multi-code needs no fetched bar code, so it signs straight away.
        if (!offlineEnabled || creator instanceof MultiBarCodeCreator) {
            refresh();
            return;
        }

        PaymentCodeManager manager = PaymentCodeManager.getInstance();
        BarCodeCallback callback = new BarCodeCallback() {
            @Override
            public void onBarCode(GetBarCodeBean barCodeBean) {
                // The fetched code must be cached before refresh, because SingleBarCodeCreator
                // reads it from BarCodeCache.
                BarCodeCache.InstanceHolder.INSTANCE.cacheBarCode(barCodeBean);
                refresh();
            }

            @Override
            public void onError(String message) {
                AppHelper.logError("getBarCode error:" + message);
                // Only an invalidated token in offline mode sets the refreshing flag; other errors
                // are only logged.
                if (offlineEnabled && TokenStatusManager.getInstance().tokenHasInvalidated()) {
                    viewModel.refreshing.setValue(true);
                }
            }
        };
        // The fetch runs through the helper; the result reaches the callback above wrapped in a
        // CountResetCallback.
        PaymentCodeManager.helper.start(new CountResetCallback(manager, callback));
    }
}
