/*
 * Starts the system image picker and keeps the bridge callback and the callback name in static
 * fields until the activity reports the outcome. dealBitmap decodes the picked image, and
 * dealPressBack sends an empty answer. Each request is answered at most once, because answer
 * clears the pending callback. Only one request can wait at a time: a second execute overwrites
 * the first, and the first is then never answered.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.InputStream;
import java.util.Map;

import app.bridge.CommandCallback;

/**
 * Picks a picture from the gallery; the page's callback gets it as a base64 JPEG, or "" when
 * the user backs out. The activity hands the result back through dealBitmap / dealPressBack.
 */
public class LocalOpenAlbum implements LocalCommand {
    /**
     * The request code given to startActivityForResult; it comes back with the result so the
     * result can be told apart from others.
     */
    public static final int REQ_PIC_FROM_ALBUM = 12002;
    static CommandCallback pendingCallback;
    static String pendingName;

    @Override
    public String name() {
        return "brameza.ecampus.media.openAlbum";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        Activity activity = callback.getActivity();
        if (activity == null) {
            return;
        }
        pendingCallback = callback;
        pendingName = String.valueOf(param.get("callback"));
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        activity.startActivityForResult(pick, REQ_PIC_FROM_ALBUM);
    }

    public static void dealPressBack() {
        answer("\"\"");
    }

    public static void dealBitmap(Intent data) {
        // Without a pending request there is no one to answer, so the result is ignored.
        if (pendingCallback == null) {
            return;
        }
        Bitmap bitmap = null;
        if (data != null && data.getData() != null) {
            // try-with-resources closes the stream. An unreadable URI or a failed decode is
            // swallowed and leaves bitmap null, which answers "".
            try (InputStream in = pendingCallback.getContext().getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
        }
        // The result is wrapped in double quotes so that the page receives a string literal,
        // either the base64 text or "".
        answer(bitmap == null ? "\"\"" : "\"" + LocalSaveImage.toBase64(bitmap) + "\"");
    }

    static void answer(String result) {
        if (pendingCallback != null) {
            pendingCallback.respond(pendingName, result);
            // Clearing the callback makes later dealBitmap or dealPressBack calls do nothing.
            // pendingName is kept, but it is unused until the next execute.
            pendingCallback = null;
        }
    }
}
