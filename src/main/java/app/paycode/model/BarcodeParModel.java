/*
 * Model type for the barcode parameter request; its nested listener receives only an error
 * message.
 */
package app.paycode.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

public class BarcodeParModel extends MvvmBaseModel {
    public BarcodeParModel(String modelName) {
        super(modelName);
    }
    public interface BarcodeParListener {
        void onError(String errorInfo);
    }
}
