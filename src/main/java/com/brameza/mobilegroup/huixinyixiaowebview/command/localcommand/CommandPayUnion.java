/*
 * Starts a payment through UPPayAssistEx. execute unwraps the "param" JSON string and reads
 * orderInfo, mode, returnUrl and downloadUrl. When checkWalletInstalled is true, returnUrl is
 * saved in PayThirdManger and startPay gets the order and mode. Otherwise the saved URL is set to
 * null and a dialog either opens the download URL or finishes the activity. JSON errors end the
 * command silently, and no path sends a callback response.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.brameza.mobilegroup.base.preference.PayThirdManger;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

import com.google.gson.Gson;
import preference.ConfigManager;
import app.bridge.CommandCallback;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandPayUnion implements LocalCommand {


    /**
     * Set on each call and used by the dialog listeners; cancel casts it to WebViewMainActivity.
     */
    public Context context;

    @Override
    public String name() {
        return "brameza.ecampus.pay.boc";
    }

    @Override
    public void execute(Map param, CommandCallback webView) {
        try {
            Gson converter = new Gson();
            String jsonString = converter.toJson(param);

            JSONObject paramsObj = new JSONObject(jsonString);
            String paramString = paramsObj.optString("param");

            // An empty or non-JSON "param" throws JSONException here, so nothing is shown.
            JSONObject jsonObject = new JSONObject(paramString);

            String orderInfo = jsonObject.optString("orderInfo");
            String mode = jsonObject.optString("mode");
            String returnUrl = jsonObject.optString("returnUrl");
            String downloadUrl = jsonObject.optString("downloadUrl");
            context = webView.getContext();
            if (!UPPayAssistEx.checkWalletInstalled(context)) {
                // Setting the stored URL to null keeps no earlier returnUrl for this attempt.
                PayThirdManger.getInstance().saveUnionPayResultUrl(null);
                //alert message: 未安装银联插件
                AlertDialog alertDialog = new AlertDialog.Builder(webView.getContext())
                        .setMessage("没有安装银联插件，现在去安装")
                        .setNegativeButton(ConfigManager.getInstance().getConfig("cancel"),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cancel finishes the hosting activity through a cast that
                                        // throws if the context is not a WebViewMainActivity.
                                        dialog.cancel();
                                        ((WebViewMainActivity) context).finish();
                                    }
                                }).setPositiveButton(ConfigManager.getInstance().getConfig("sure"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // downloadUrl is "" when missing, because optString never
                                        // returns null, giving an empty Uri.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                        intent.setComponent(null);
                                        intent.setSelector(null);
                                        context.startActivity(intent);
                                    }
                                }).show();

                // Button views exist only after show().
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            } else {
                PayThirdManger.getInstance().saveUnionPayResultUrl(returnUrl);
                // startPay receives the two nulls as they stand, followed by the order info and
                // the mode string read from the page.
                UPPayAssistEx.startPay(context, null, null, orderInfo, mode);
            }
        } catch (JSONException e) {
        }
    }
}
