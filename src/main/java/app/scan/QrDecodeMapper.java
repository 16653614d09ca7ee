package app.scan;

import android.graphics.Bitmap;

import com.brameza.mobilegroup.scan.MainScanViewModel;

import app.scan.decode.QrDecoder;

import i.a.o.c;

public class QrDecodeMapper implements c {
    public QrDecodeMapper(MainScanViewModel model) {}

    /**
     * Input must be a Bitmap; anything else throws ClassCastException.
     */
    @Override public Object apply(Object t) throws Exception {
        return QrDecoder.decode((Bitmap) t);
    }
}
