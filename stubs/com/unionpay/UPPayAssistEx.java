// Stand-in for the UnionPay payment SDK (com.unionpay), a bank payment service that is not rebuilt
// here: the wallet counts as installed only when its app is, and a payment never starts (not paid).
package com.unionpay;

import android.content.Context;
import android.content.pm.PackageManager;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static boolean checkWalletInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.unionpay", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
