package com.brameza.mobilegroup.common.busevent;

/** A scan started by a web page has read a code (result), which goes back to that page. */
public class ScanResultForWebEvent {
    public String result;

    public ScanResultForWebEvent(String result) {
        this.result = result;
    }
}
