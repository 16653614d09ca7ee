/*
 * Mutable result filled by SdkListTask; valid defaults to true and message holds error text.
 */
package app.paycode.task;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

public class SdkListResult extends MvvmBaseModel {
    public boolean valid = true;
    public String message = "";

    public SdkListResult(String modelName) {
        super(modelName);
    }
}
