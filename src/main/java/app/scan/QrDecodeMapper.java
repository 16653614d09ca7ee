/*
 * RxJava mapping step that casts each incoming item to a Bitmap and returns what QrDecoder.decode
 * yields for it.
 */
package app.scan;

import android.graphics.Bitmap;

import com.brameza.mobilegroup.scan.MainScanViewModel;

import app.scan.decode.QrDecoder;

import io.reactivex.functions.Function;

public class QrDecodeMapper implements Function {
    public QrDecodeMapper(MainScanViewModel model) {}

    @Override public Object apply(Object t) throws Exception {
        return QrDecoder.decode((Bitmap) t);
    }
}
