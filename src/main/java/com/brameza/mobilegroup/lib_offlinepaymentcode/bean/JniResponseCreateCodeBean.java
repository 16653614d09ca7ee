package com.brameza.mobilegroup.lib_offlinepaymentcode.bean;

/**
 * The native signer's reply to a code request: {"message":{"retcode":..,"retmsg":..,"qrcode_data":..}}.
 */
public class JniResponseCreateCodeBean {
    public MessageBean message;

    public static class MessageBean {
        public int retcode;
        public String retmsg;
        public String qrcode_data;
    }
}
