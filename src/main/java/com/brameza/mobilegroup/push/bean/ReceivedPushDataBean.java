package com.brameza.mobilegroup.push.bean;

/**
 * A received push message, taken from the message's extras.
 */
public class ReceivedPushDataBean {
    public String read;
    public String body;
    public String subtitle;
    public String title;
    public String type;
    public String url;
}
