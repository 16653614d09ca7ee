/*
 * Mutable result filled by BarcodeParTask; valid defaults to true and message holds error text.
 */
package app.paycode.task;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

public class BarcodeParResult extends MvvmBaseModel {

    public boolean valid = true;
    public String message = "";

    public BarcodeParResult(String modelName) {
        super(modelName);
    }
}
