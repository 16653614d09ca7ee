/*
 * Holds the display data for one payment-code component, extending BaseModel with public fields
 * for names, icon source, app code and barcode type. toString prints all seven fields, but labels
 * appNameEn as appName_En and barcodeType as bh, so logs show those keys.
 */
package app.paymentcode.bean;

import app.model.base.BaseModel;

public class PaymentCodeComponentDataBean extends BaseModel {

    public String  appName;
    public String   appNameEn;
    public int showTitle;
    public String   iconUrl;
    public int       iconDrawable;
    public String   appCode;
    public int      barcodeType;

    @Override
    public String toString() {
        return "PaymentCodeComponentDataBean{" +
                "appName='" + appName + '\'' +
                ", appName_En='" + appNameEn + '\'' +
                ", showTitle='" + showTitle + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconDrawable=" + iconDrawable +
                ", appCode='" + appCode + '\'' +
                ", bh=" + barcodeType +
                '}';
    }
}
