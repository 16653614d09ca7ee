/*
 * Starts a payment in the bank's separate app. execute unwraps the "param" JSON string and reads
 * the token, download URL and return URL, either from a nested "postData" object or from that same
 * object, storing them in public fields. If package com.android.bankabc is installed at
 * versionCode 15 or higher, the return URL is saved in PayThirdManger and BankABCCaller is
 * launched. Otherwise a dialog either opens the download URL or finishes the activity. JSON errors
 * end the command with nothing shown.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.brameza.mobilegroup.base.preference.PayThirdManger;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

import com.abc.pay.BankABCCaller;
import com.google.gson.Gson;
import preference.ConfigManager;
import app.bridge.CommandCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandPayABC implements LocalCommand {

    /**
     * The callback's context cast to WebViewMainActivity; any other Context type throws
     * ClassCastException, which the JSONException catch does not cover.
     */
    public WebViewMainActivity context;
    /**
     * abcTokenID, returnUrl and downloadUrl are overwritten on each call and read later by the
     * launch and by the dialog listener.
     */
    public String abcTokenID = "";
    public String returnUrl;
    public String downloadUrl = "";
    public CommandCallback webView;

    @Override
    public String name() {
        return "brameza.ecampus.pay.abc";
    }

    @Override
    public void execute(Map param, CommandCallback webView) {
        try {
            Gson converter = new Gson();
            String jsonString = converter.toJson(param);

            JSONObject paramsObj = new JSONObject(jsonString);
            // optString gives "" when "param" is absent, and parsing "" below throws
            // JSONException, so the command ends.
            String paramString = paramsObj.optString("param");

            JSONObject jsonObject;
            // 容错处理
            jsonObject = new JSONObject(paramString);
            String postData = jsonObject.optString("postData");
            // A non-empty postData is parsed as its own JSON object and takes priority, e.g.
            // {"postData":"{\"abcTokenID\":\"t\"}"}; without it the keys are read from the outer
            // object. Missing keys become empty strings.
            if(!postData.equals("")){
                JSONObject postJson = new JSONObject(postData);
                abcTokenID = postJson.optString("abcTokenID");
                downloadUrl = postJson.optString("downloadUrl");
                returnUrl = postJson.optString("returnUrl");
            }else{
                abcTokenID = jsonObject.optString("abcTokenID");
                downloadUrl = jsonObject.optString("downloadUrl");
                returnUrl = jsonObject.optString("returnUrl");
            }

            context = (WebViewMainActivity) webView.getContext();
            this.webView = webView;

            //判断农行插件是否安装
            //已安装的版本号不小于15时跳转到支付界面
            boolean isABCPluginInstalled = false;
            try {
                Context ctx;
                ctx = context.getApplicationContext();
                PackageManager pm = ctx.getPackageManager();
                // getPackageInfo throws when the package is absent; the catch treats that, and any
                // other failure, as not installed.
                PackageInfo pi = pm.getPackageInfo("com.android.bankabc", PackageManager.GET_ACTIVITIES);
                // A version below 15 counts as not installed: versionCode 14 shows the download
                // dialog, while 15 launches the payment.
                if (pi.versionCode < 15) {
                    isABCPluginInstalled = false;
                } else {
                    isABCPluginInstalled = true;
                }

            } catch (Exception e) {
                isABCPluginInstalled = false;
            }


            if (isABCPluginInstalled) {
                // returnUrl is saved before the launch; BankABCCaller gets WebViewMainActivity's
                // class name and the "pay" action, with a null token sent as empty.
                PayThirdManger.getInstance().saveABCPayResultUrl(returnUrl);

                BankABCCaller.startBankABC(context,
                        context.getPackageName(),
                        "com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity",
                        "pay",
                        abcTokenID != null ? abcTokenID : "");

            } else {
                // The message and button labels come from the ConfigManager keys "downloadABCApp",
                // "cancel" and "sure".
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setMessage(ConfigManager.getInstance().getConfig("downloadABCApp"))
                        .setNegativeButton(ConfigManager.getInstance().getConfig("cancel"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Cancel closes the whole activity, not only the dialog.
                                        context.finish();
                                    }
                                }).setPositiveButton(ConfigManager.getInstance().getConfig("sure"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Same browsable-only intent shape as the open-in-browser
                                        // command, started from the callback's context.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl == null ? "" : downloadUrl));
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                        intent.setComponent(null);
                                        intent.setSelector(null);
                                        webView.getContext().startActivity(intent);
                                    }
                                }).show();

                // Button views exist only once show() has run.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            }
        } catch (JSONException e) {
            //no js parameter
        }
    }
}
