/*
 * Decodes a base64 image from the page, writes it as a JPEG through MediaStore, and replies "1" or
 * "0" to the page's callback. toBase64 does the reverse for the camera and album commands: it
 * encodes a bitmap as base64 JPEG text.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Map;

import app.bridge.CommandCallback;

/** Saves a base64 picture from the page (param) to the gallery: "1" saved, "0" failed. */
public class LocalSaveImage implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.media.saveImage";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        // The result stays "0" unless the bitmap is written. Any exception on the way is
        // swallowed, and a reply is still sent.
        String result = "0";
        try {
            String data = String.valueOf(param.get("param"));
            // A prefix ends at the first comma, so "prefix,payload" decodes only "payload"; text
            // without a comma is decoded whole. Bad base64 makes Base64.decode throw
            // IllegalArgumentException, which ends in "0".
            int comma = data.indexOf(',');
            byte[] bytes = Base64.decode(comma >= 0 ? data.substring(comma + 1) : data, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image. Then the insert is
            // skipped and the result stays "0".
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ContentResolver resolver = callback.getContext().getContentResolver();
            ContentValues values = new ContentValues();
            // The millisecond timestamp gives each save its own display name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Nothing is inserted unless a bitmap exists, so a failed decode leaves no entry
            // behind.
            Uri uri = bitmap == null ? null : resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (bitmap != null && uri != null) {
                boolean written;
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    written = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } catch (Exception e) {
                    written = false;
                }
                if (written) {
                    result = "1";
                } else {
                    // A failed write removes the entry inserted above, so no empty image is left
                    // in the gallery.
                    resolver.delete(uri, null, null);
                }
            }
        } catch (Exception ignored) {
        }
        callback.respond(String.valueOf(param.get("callback")), result);
    }

    static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality here is 90, against 95 when saving. NO_WRAP keeps the text on one line so it can
        // sit inside a quoted string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
