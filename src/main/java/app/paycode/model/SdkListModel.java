/*
 * Model type for the sdk list request; its nested listener interface declares no methods.
 */
package app.paycode.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

public class SdkListModel extends MvvmBaseModel {
    public SdkListModel(String modelName) {
        super(modelName);
    }
    public interface SdkListListener {
    }
}
