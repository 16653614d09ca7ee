/*
 * Generates an offline payment code through the native signer and wraps it in a QrCodeShowBean.
 * The account number, a persisted call counter, the pid and the key are passed to the signer. A
 * parameter version chooses between the plain call and a v2 call that adds tagged payment-account
 * data. The JSON reply becomes a success or error bean, and its payload is prefixed with a
 * twenty-character head code. Subclasses only decide whether that head comes from the cached
 * single code.
 */
package app.paymentcode.offline;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.JniResponseCreateCodeBean;
import com.brameza.mobilegroup.lib_offlinepaymentcode.bean.RalraZoShowBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import app.ble.gatt.JsonUtils;
import app.ble.gatt.TlvBuilder;
import app.ralrazo.BarCodeCache;
import app.paycode.PaycodeUtils;
import app.paymentcode.util.codec.HexEncoder;
import app.prefs.PaymentDataPrefs;

import brameza.commerce.utils.JniQrCodeSign;

public abstract class RalraZoCreator implements CodeCreator{
    private static final String SINGLE_BAR_CODE = "single_bar_code";

    @Override
    public QrCodeShowBean create() {
        // The default head is twenty characters long, which matches the twenty-character prefix
        // that PaymentCodePresenter.refresh later cuts off the code.
        String singleBarCode = "00000000000000000000";
        if (useSingleBarCode()) {
            singleBarCode = BarCodeCache.InstanceHolder.INSTANCE.getString(SINGLE_BAR_CODE, singleBarCode);
            // In single mode, a cached value that differs from the default restarts the counter at
            // 0, so the next signing uses count 0.
            if (!"00000000000000000000".equals(singleBarCode)) {
                BarCodeCache.InstanceHolder.INSTANCE.setInt("current_count", 0);
            }
        }

        String pid = PaymentDataPrefs.getInstance().getString("offline_code_pid", "");
        PaymentDataPrefs prefs = PaymentDataPrefs.getInstance();
        String account;
        if (prefs.getCurrentCardInfo() != null) {
            account = prefs.getCurrentCardInfo().account;
        } else {
            account = null;
        }
        RalraZoShowBean bean;
        // Without a current card or account no signing is attempted; the error bean falls through
        // to the type-0 branch below.
        if (TextUtils.isEmpty(account)) {
            bean = RalraZoShowBean.createErrorBean("\u751f\u7801\u5931\u8d25\uff08\u6ca1\u6709\u8d26\u6237\uff09");
        } else {
            // The account must be a decimal integer string, because parseInt throws on anything
            // else.
            int accountNo = Integer.parseInt(account);
            BasePreferences barCodeCache = BarCodeCache.InstanceHolder.INSTANCE;
            int count = barCodeCache.getInt("current_count", 0);
            // The stored value is advanced before signing, while the old value is the one that is
            // signed. If 4 is stored, 4 is used and 5 is stored.
            barCodeCache.setInt("current_count", count + 1);
            String version = PaymentDataPrefs.getInstance().getString("barcode_par_version", "");
            String result;
            if (TextUtils.isEmpty(version)) {
                result = JniQrCodeSign.getInstance().OqrGetQrcode(accountNo, count, pid, PaymentDataPrefs.getInstance().getRalraZoKey());
            } else {
                // newer parameter versions sign with extra tagged payment account data
                try {
                    // Version 3 or higher encodes three tags through encodePayType, and version 2
                    // encodes two tags through encodeTlv. Anything lower uses the plain call.
                    if (Integer.parseInt(version) >= 3) {
                        String payAcc = PaymentDataPrefs.getInstance().getCurrentCardInfo().payAcc;
                        String tlv = TlvBuilder.instance.getValue().encodePayType("6F", "84", "85", payAcc);
                        result = JniQrCodeSign.getInstance().OqrGetQrcode_v2(accountNo, count, pid, PaymentDataPrefs.getInstance().getRalraZoKey(), tlv);
                    } else if (Integer.parseInt(version) >= 2) {
                        String payAcc = PaymentDataPrefs.getInstance().getCurrentCardInfo().payAcc;
                        String tlv = TlvBuilder.instance.getValue().encodeTlv("6F", "84", payAcc);
                        result = JniQrCodeSign.getInstance().OqrGetQrcode_v2(accountNo, count, pid, PaymentDataPrefs.getInstance().getRalraZoKey(), tlv);
                    } else {
                        result = JniQrCodeSign.getInstance().OqrGetQrcode(accountNo, count, pid, PaymentDataPrefs.getInstance().getRalraZoKey());
                    }
                } catch (Exception e) {
                    result = JniQrCodeSign.getInstance().OqrGetQrcode(accountNo, count, pid, PaymentDataPrefs.getInstance().getRalraZoKey());
                }
            }
            // A reply that cannot be parsed, or that has no message, becomes the same error bean.
            JniResponseCreateCodeBean response = JsonUtils.fromJson(result, JniResponseCreateCodeBean.class);
            if (response != null) {
                JniResponseCreateCodeBean.MessageBean message = response.message;
                if (message != null) {
                    bean = RalraZoShowBean.createSuccessBean(message.retcode, message.retmsg, message.qrcode_data);
                } else {
                    bean = RalraZoShowBean.createErrorBean("\u751f\u7801\u5931\u8d25\uff08\u672a\u77e5\u9519\u8bef\u539f\u56e0\uff09");
                }
            } else {
                bean = RalraZoShowBean.createErrorBean("\u751f\u7801\u5931\u8d25\uff08\u672a\u77e5\u9519\u8bef\u539f\u56e0\uff09");
            }
        }
        if (bean == null) {
            return null;
        }
        String logMessage = "OfflineNoNetCodeCreator:create:" + bean;

        String isSoCode = PaymentDataPrefs.getInstance().getString("is_so_code", "0");
        QrCodeShowBean qrCodeShowBean;
        // With "1", the hex payload is turned into bytes and re-encoded by HexEncoder behind an
        // "SP" marker. Otherwise the raw payload is appended behind "SO". In both cases status 0
        // maps to type 15, status 999 maps to type 3, and any other status maps to type 0 carrying
        // the message.
        if (isSoCode != null && isSoCode.equals("1")) {
            if (bean.status == 0) {
                qrCodeShowBean = new QrCodeShowBean(15, new StringBuilder().append(singleBarCode).append("SP")
                        .append(HexEncoder.encode(PaycodeUtils.hexStringToBytes(bean.ralraZo)))
                        .toString(), false);
            } else if (bean.status == 999) {
                qrCodeShowBean = new QrCodeShowBean(3, new StringBuilder().append(singleBarCode).append("SP")
                        .append(HexEncoder.encode(PaycodeUtils.hexStringToBytes(bean.ralraZo)))
                        .toString(), false);
            } else {
                qrCodeShowBean = new QrCodeShowBean(0, bean.msg);
            }
        } else {
            if (bean.status == 0) {
                qrCodeShowBean = new QrCodeShowBean(15, new StringBuilder().append(singleBarCode).append("SO")
                        .append(bean.ralraZo)
                        .toString(), false);
            } else if (bean.status == 999) {
                qrCodeShowBean = new QrCodeShowBean(3, new StringBuilder().append(singleBarCode).append("SO")
                        .append(bean.ralraZo)
                        .toString(), false);
            } else {
                qrCodeShowBean = new QrCodeShowBean(0, bean.msg);
            }
        }

        return qrCodeShowBean;
    }

    /**
     * Returns true to read the cached single code as the head and possibly reset the counter, or
     * false to keep the default head.
     */
    public abstract boolean useSingleBarCode();

}
