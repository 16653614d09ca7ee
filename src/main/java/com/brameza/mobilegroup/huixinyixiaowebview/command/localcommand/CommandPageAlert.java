/*
 * Shows a two-button native confirm dialog for the page and reports the choice back. execute
 * converts the map to JSON with Gson, reads five required strings and posts the dialog's creation
 * to the main looper. The positive button responds "true" and the negative one "false" under the
 * given callback. If any key is missing, getString throws JSONException and the command ends
 * silently with no dialog.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import app.bridge.CommandCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandPageAlert implements LocalCommand {
    /**
     * Set on each execute from the callback and read by the posted runnable, so a later call
     * replaces it.
     */
    public Context context;
    @Override
    public String name() {
        return "brameza.ecampus.tool.alert";
    }

    @Override
    public void execute(Map param, CommandCallback commandCallback) {
        Gson converter = new Gson();
        // The Gson round trip lets a missing key surface as JSONException from getString.
        String jsonString = converter.toJson(param);

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String callback = jsonObject.getString("callback");
            String title = jsonObject.getString("title");
            String message = jsonObject.getString("message");
            String sureTitle = jsonObject.getString("sureTitle");
            String cancelTitle = jsonObject.getString("cancelTitle");

            context = commandCallback.getContext();

            // The bridge calls in on its own thread; the dialog is made and shown on the main one.
            new Handler(Looper.getMainLooper()).post(() -> {
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setNegativeButton(cancelTitle, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the two buttons respond; dismissing any other way, such as
                                // with the back key, sends nothing to the page.
                                dialog.cancel();
                                commandCallback.respond(callback, "false");
                            }
                        }).setPositiveButton(sureTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                        commandCallback.respond(callback, "true");
                    }
                }).show();


                // The button views exist only after show(), which is why the colours are set after
                // it.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(android.graphics.Color.BLACK);
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(android.graphics.Color.BLACK);
            });

        } catch (JSONException e) {

        }

    }
}
