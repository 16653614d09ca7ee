package com.brameza.mobilegroup.paymentcode.beans;

/**
 * A payment-result message from the payment-code socket: {success, msg, data{content}}. The
 * controller that received it sets isZjuCenterView.
 */
public class PaymentCodeReceivedSocketData {
    public boolean success;
    public String msg;
    public DataBean data;
    public boolean isZjuCenterView;

    public static class DataBean {
        /** The payment result handed to the result web page. */
        public String content;
    }
}
