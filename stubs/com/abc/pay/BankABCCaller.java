// Stand-in for the Agricultural Bank of China payment SDK, a bank payment service that is not
// rebuilt here: it hands the order to the bank's app when one is installed, which then returns
// its result to the given activity; without the app nothing is paid.
package com.abc.pay;

import android.content.Context;
import android.content.Intent;

public class BankABCCaller {
    public static void startBankABC(Context context, String packageName, String activityName, String method, String tokenId) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.bankabc");
        if (intent == null) {
            return;
        }
        intent.putExtra("CallbackID", packageName + "|" + activityName + "|" + method);
        intent.putExtra("TokenID", tokenId);
        context.startActivity(intent);
    }
}
