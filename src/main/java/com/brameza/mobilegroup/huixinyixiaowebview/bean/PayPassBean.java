package com.brameza.mobilegroup.huixinyixiaowebview.bean;

/** The pay-password keypad's answer: type 0 password (msg), 1 cancelled, 2 forgotten. */
public class PayPassBean {
    public int type;
    public String msg;
}
