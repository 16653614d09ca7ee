/*
 * RxJava mapping step that reads an image from a content Uri and decodes it into a Bitmap. It
 * reads the image twice: first for its dimensions only, then for its pixels with a sample size
 * taken from the screen metrics.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.scan.MainScanViewModel;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;

public class UriBitmapLoader implements Function {
    public UriBitmapLoader(MainScanViewModel model) {}

    /**
     * Loads the image at the Uri, downsampled to about screen size; throws if it cannot be
     * opened or decoded.
     */
    @Override public Object apply(Object t) throws Exception {
        Uri uri = (Uri) t;
        InputStream stream01 = null;
        InputStream stream02 = null;
        Bitmap bitmap = null;
        try {
            stream01 = Utils.getAppContext().getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, but it
            // consumes the stream, so a second stream is opened below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream01, null, options);
            DisplayMetrics displayMetrics = Utils.getAppContext().getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = displayMetrics.widthPixels;

            int scaleH = (int) Math.ceil(options.outHeight / (float) screenHeight);
            int scaleW = (int) Math.ceil(options.outWidth / (float) screenWidth);
            // For example, a 4000x3000 image on a 1080x1920 screen gives scaleH ceil(1.56)=2 and
            // scaleW ceil(3.70)=4, so scale is 4 and the result is about 1000x750.
            int scale = Math.max(scaleH, scaleW);
            // A scale of 0 or 1 leaves inSampleSize at its default, so the image decodes at full
            // size.
            if (scale > 1) {
                options.inSampleSize = scale;
            }
            options.inJustDecodeBounds = false;
            stream02 = Utils.getAppContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(stream02, null, options);

        } catch (Exception e) {
            // 读取失败时抛出异常
            throw e;
        } finally {
            try {
                if (stream01 != null) {
                    stream01.close();
                }
                if (stream02 != null) {
                    stream02.close();
                }
            } catch (IOException e) {
                // 关闭失败可忽略
            }
        }
        // A null decode result, such as from an unreadable format, is turned into an IOException
        // so the Rx stream signals an error.
        if (bitmap == null) {
            throw new IOException("Unable to decode image: " + uri);
        }
        return bitmap;
    }
}
