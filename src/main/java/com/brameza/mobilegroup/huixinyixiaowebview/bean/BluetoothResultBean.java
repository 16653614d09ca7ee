package com.brameza.mobilegroup.huixinyixiaowebview.bean;

/** The reply of a Bluetooth command: result code, message, read value and found device. */
public class BluetoothResultBean {
    public String msg;
    public int retcode;
    public String value;
    public Peripheral peripheral;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }
}
