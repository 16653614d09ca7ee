// Stand-in for the ICBC payment SDK (com.icbc.paysdk): receives a payment's result or error.
package com.icbc.paysdk;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public interface IAPIEventHandler {
    void onResp(PayResp resp);

    void onErr(ReqErr err);
}
