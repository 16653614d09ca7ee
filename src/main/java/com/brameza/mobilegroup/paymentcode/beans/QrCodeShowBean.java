/*
 * Carries one payment code result to PaymentCodeViewModel.showPaymentCode: the remaining code
 * count, the code string, a forced-loading flag, and either the current card or, when the card is
 * null, whether it is unbound or lost.
 */
package com.brameza.mobilegroup.paymentcode.beans;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

public class QrCodeShowBean {
    //卡过期
    public boolean isOverDue;
    public int restSize;
    public String code;

    public QrCodeShowBean(int restSize, String code, boolean forceShowLoading) {
        this.restSize = restSize;
        this.code = code;
        this.forceShowLoading = forceShowLoading;
    }

    public boolean forceShowLoading;
    public String errorMsg;

    public GetCumpusCardsBean.AdapterCurrentCardDataBean currentCardDataBean;
    /**
     * 当currentCardDataBean为空时，是因为没有绑卡了 还是绑定的卡挂失了
     */
    public boolean noBindCardOrLostWhenCurrentCardDataBeanNull;

    @Override
    public String toString() {
        return "QrCodeShowBean{" +
                "isOverDue=" + isOverDue +
                ", restSize=" + restSize +
                ", code='" + code + '\'' +
                ", forceShowLoading=" + forceShowLoading +
                ", currentCardDataBean=" + currentCardDataBean +
                ", noBindCardOrLostWhenCurrentCardDataBeanNull=" + noBindCardOrLostWhenCurrentCardDataBeanNull +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    /**
     * Error form: it leaves code null and forceShowLoading false. None of the constructors set
     * currentCardDataBean, so it has to be assigned separately.
     */
    public QrCodeShowBean(int restSize, String errorMsg) {
        this.restSize = restSize;
        this.errorMsg = errorMsg;
    }

    public QrCodeShowBean() {
    }
}
