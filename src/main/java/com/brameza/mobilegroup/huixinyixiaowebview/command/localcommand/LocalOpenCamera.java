package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.util.Map;

import app.bridge.CommandCallback;

/**
 * Takes a photo with the camera app; the page's callback gets it as a base64 JPEG, or "" when
 * the user backs out. The activity hands the result back through dealBitmap / dealPressBack.
 */
public class LocalOpenCamera implements LocalCommand {
    public static final int REQ_CODE = 12001;
    static CommandCallback pendingCallback;
    static String pendingName;

    @Override
    public String name() {
        return "brameza.ecampus.media.openCamera";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        Activity activity = callback.getActivity();
        if (activity == null) {
            return;
        }
        pendingCallback = callback;
        pendingName = String.valueOf(param.get("callback"));
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CODE);
    }

    public static void dealPressBack() {
        answer("\"\"");
    }

    public static void dealBitmap(Intent data) {
        Bitmap bitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        answer(bitmap == null ? "\"\"" : "\"" + LocalSaveImage.toBase64(bitmap) + "\"");
    }

    static void answer(String result) {
        if (pendingCallback != null) {
            pendingCallback.respond(pendingName, result);
            pendingCallback = null;
        }
    }
}
