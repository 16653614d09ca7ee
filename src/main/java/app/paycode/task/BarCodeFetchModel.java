/*
 * Empty model type that owns the bar code fetch observers.
 */
package app.paycode.task;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

public class BarCodeFetchModel extends MvvmBaseModel {

    public BarCodeFetchModel(String modelName) {
        super(modelName);
    }

}
