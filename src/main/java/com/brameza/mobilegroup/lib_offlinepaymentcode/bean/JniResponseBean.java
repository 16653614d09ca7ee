package com.brameza.mobilegroup.lib_offlinepaymentcode.bean;

/**
 * The JSON reply of a native signer call: {"message":{"retcode":0,"retmsg":"..."}}.
 */
public class JniResponseBean {
    public MessageBean message;

    public static class MessageBean {
        public int retcode;
        public String retmsg;
    }

    public String toErrorString() {
        return message == null ? "无数据" : "retcode=" + message.retcode + ", retmsg=" + message.retmsg;
    }
}
