/*
 * The single contract that every payment-code source implements: produce one display bean per
 * call.
 */
package app.paymentcode.offline;

import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

public interface CodeCreator {
    QrCodeShowBean create();
}
