// Stand-in for the ICBC payment SDK (com.icbc.paysdk), a bank payment service that is not rebuilt
// here: it reads the result that the bank's app returns in the intent (extra "tranCode"); an
// intent without one is reported as an error, i.e. not paid.
package com.icbc.paysdk;

import android.content.Intent;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public class ICBCAPI {
    private static final ICBCAPI INSTANCE = new ICBCAPI();

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public void handleIntent(Intent intent, IAPIEventHandler handler) {
        String tranCode = intent == null ? null : intent.getStringExtra("tranCode");
        if (tranCode != null) {
            handler.onResp(new PayResp(tranCode));
        } else {
            handler.onErr(new ReqErr("no payment result"));
        }
    }
}
