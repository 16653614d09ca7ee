/*
 * Typed model for CodeColorBean, built with a null tag and no getTClass override.
 */
package app.paymentcode.model;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.CodeColorBean;

public class CodeColorModel extends MvvmBaseModel<CodeColorBean> {

    public CodeColorModel() {
        super(null);
    }

}
