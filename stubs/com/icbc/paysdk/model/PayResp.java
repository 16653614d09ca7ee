// Stand-in for the ICBC payment SDK (com.icbc.paysdk): a payment's result code.
package com.icbc.paysdk.model;

public class PayResp {
    private final String tranCode;

    public PayResp(String tranCode) {
        this.tranCode = tranCode;
    }

    public String getTranCode() {
        return tranCode;
    }
}
