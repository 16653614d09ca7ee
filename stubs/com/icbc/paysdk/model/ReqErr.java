// Stand-in for the ICBC payment SDK (com.icbc.paysdk): why a payment request failed.
package com.icbc.paysdk.model;

public class ReqErr {
    private final String errorMsg;

    public ReqErr(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
