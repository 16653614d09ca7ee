package com.brameza.mobilegroup.huixinyixiaowebview.bean;

/** A Bluetooth device found by a scan, as the page receives it. */
public class Peripheral {
    public String name;
    public int RSSI;
    public String UUID;
    public String peripheralId;
}
