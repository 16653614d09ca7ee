/*
 * Presenter for the cached-list mode, fixed to BarCodeListCreator. Its start hands refreshing to
 * the shared LoadConfigController, and switching the card discards all cached codes.
 */
package app.paymentcode.presenter;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import app.barcode.cache.BarCodePreferences;
import app.paymentcode.offline.BarCodeListCreator;
import app.paymentcode.viewmodel.LoadConfigController;
import app.paymentcode.viewmodel.PaymentCodeViewModel2;
import app.paymentcode.refresh.PayCodeRefresher;
import app.prefs.PaymentDataPrefs;

public class ListPaymentCodePresenter extends PaymentCodePresenter {
    public LoadConfigController manager;

    public ListPaymentCodePresenter(PaymentCodeViewModel2 viewModel) {
        super(viewModel, new BarCodeListCreator());
        Utils.isOfflineEnabled();
        manager = LoadConfigController.Holder.instance;
    }

    @Override
    public void setCurrentCard(GetCumpusCardsBean.AdapterCurrentCardDataBean dataBean) {
        // The timer is stopped, the list is cleared and the sockets are closed before the new card
        // is saved, so no code or connection of the previous card outlives the switch.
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
        // The listener wraps this presenter, so the controller can drive refreshes through it.
        manager.startRefresh(new PayCodeRefresher.RefreshListener(this));
    }
}
