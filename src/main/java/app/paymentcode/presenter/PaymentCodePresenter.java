/*
 * Shared flow for payment-code screens. refresh asks the current CodeCreator for a bean, replaces
 * failed results with an empty bean, publishes it to the view model and, for eligible codes, opens
 * a socket keyed by the code's first twenty characters. It then schedules the next refresh on the
 * DelayedRefreshHandler. Subclasses supply start and card switching, and reset stops the timer and
 * the sockets.
 */
package app.paymentcode.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import app.paycode.PaycodeUtils;
import app.paymentcode.offline.BarCodeListCreator;
import app.paymentcode.offline.CodeCreator;
import app.paymentcode.offline.SingleBarCodeCreator;
import app.paymentcode.socket.PaymentCodeSocketManager;
import app.paymentcode.socket.controller.CenterSocketController;
import app.paymentcode.viewmodel.DelayedRefreshHandler;
import app.paymentcode.viewmodel.PaymentCodeViewModel2;
import app.prefs.PaymentDataPrefs;
import app.util.AppHelper;

public abstract class PaymentCodePresenter {
    public final DelayedRefreshHandler refreshTimer;
    public final PaymentCodeViewModel2 viewModel;
    public final PaymentCodeSocketManager barCodeFetcher;
    /**
     * Not final, because NetPaymentCodePresenter.start swaps it and refresh uses whichever creator
     * is current.
     */
    public CodeCreator creator;

    /**
     * Read and cleared by NetPaymentCodePresenter.start; reset also clears it.
     */
    public boolean pendingSwitch = false;

    public PaymentCodePresenter(PaymentCodeViewModel2 viewModel, CodeCreator creator) {
        this.viewModel = viewModel;
        this.creator = creator;
        this.refreshTimer = new DelayedRefreshHandler(viewModel);
        this.barCodeFetcher = new PaymentCodeSocketManager();
    }

    public boolean refresh(){
        QrCodeShowBean bean = creator.create();
        boolean isFailed = false;
        // A missing bean, an empty cache count or an overdue code all become an empty type-0 bean
        // that carries the online state.
        if (bean == null || bean.restSize == 0 || bean.isOverDue) {
            bean = new QrCodeShowBean(0, "", AppHelper.isOnline());
            isFailed = true;
        }

        bean.currentCardDataBean = PaymentDataPrefs.getInstance().getCurrentCardInfo();
        // Without a current card, the bean records whether a card was ever bound and the refresh
        // counts as failed.
        if (bean.currentCardDataBean == null) {
            bean.noBindCardOrLostWhenCurrentCardDataBeanNull = !PaymentDataPrefs.getInstance().getBoolean("has_bind_card", false);
            isFailed = true;
        }
        viewModel.qrCode.setValue(bean);

        if (!isFailed && AppHelper.isOnline() && !TextUtils.isEmpty(bean.code)) {
            // Only list and single-code creators open a socket; multi-code beans never connect.
            if (creator instanceof BarCodeListCreator || creator instanceof SingleBarCodeCreator) {
                // A twenty-character code is used whole. A longer code uses its first twenty
                // characters unless they equal the default head. For example, head + "SO" +
                // payload connects with the head, and a code shorter than twenty characters
                // connects nothing.
                if (bean.code.length() == 20) {
                    final String code = bean.code;
                    barCodeFetcher.connect(
                            code,
                            viewModel.loading,
                            new CenterSocketController(code, viewModel.loading));
                } else if (bean.code.length() > 20) {
                    String headCode = bean.code.substring(0, 20);
                    if (!headCode.equals("00000000000000000000")) {
                        String code = bean.code.substring(0, 20);
                        barCodeFetcher.connect(
                                code,
                                viewModel.loading,
                                new CenterSocketController(code, viewModel.loading));
                    }
                }
            }
        }
        Handler handler = refreshTimer.handler;
        if (handler != null) {
            // All pending callbacks are dropped first, so at most one refresh is queued. The delay
            // comes from PaycodeUtils for the current creator type.
            handler.removeCallbacksAndMessages(null);
            refreshTimer.handler.postDelayed(refreshTimer.refreshTask, PaycodeUtils.getRefreshInterval(creator));
        }

        // Returns true when the refresh failed, for callers that react to failure.
        return isFailed;
    }

    /**
     * Stops the timer and sockets and clears the failure, refreshing and pending-switch flags, but
     * keeps the creator.
     */
    public void reset() {
        refreshTimer.cancel();
        refreshTimer.viewModel.refreshFailed.setValue(false);
        barCodeFetcher.closeAll();
        viewModel.refreshing.setValue(false);
        pendingSwitch = false;
    }
    public abstract void start();
    public abstract void setCurrentCard(GetCumpusCardsBean.AdapterCurrentCardDataBean dataBean);
}
