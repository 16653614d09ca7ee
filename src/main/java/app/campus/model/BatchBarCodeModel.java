/*
 * Untyped model whose key is chosen by the caller.
 */
package app.campus.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;

public class BatchBarCodeModel extends MvvmBaseModel {
    public BatchBarCodeModel(String key) {
        super(key);
    }
}
