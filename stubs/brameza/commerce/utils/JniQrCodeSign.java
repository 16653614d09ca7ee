// Stand-in for the native offline-code signer brameza.commerce.utils.JniQrCodeSign (its .so is not
// part of this project and a POS would not accept its codes here). It keeps what it is given, signs
// a code as HMAC-SHA256 of its inputs, and answers in the native JSON form
// {"message":{"retcode":..,"retmsg":..[,"qrcode_data":..]}}.
package brameza.commerce.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class JniQrCodeSign {
    private static final JniQrCodeSign INSTANCE = new JniQrCodeSign();

    private String schoolCode;
    private String packageNames;
    private String posSn;
    private String param;
    private String voucher;

    public static JniQrCodeSign getInstance() {
        return INSTANCE;
    }

    /** Registers the school's trusted package names; posSn is the directory the signer works in. */
    public synchronized String OqrSetPackageName(String schoolCode, String packageNames, String posSn) {
        if (isEmpty(schoolCode) || isEmpty(packageNames)) {
            return reply(-1, "empty school code or package names");
        }
        if (isEmpty(posSn) || !new File(posSn).isDirectory()) {
            return reply(-2, "pos_sn is not a directory: " + posSn);
        }
        this.schoolCode = schoolCode;
        this.packageNames = packageNames;
        this.posSn = posSn;
        return reply(0, "ok");
    }

    /** Takes the card's code parameters (JSON) and voucher (the app asks for them alongside the package names). */
    public synchronized String QqrInitParam(String paramJson, String voucher, int mode, String posSn) {
        if (isEmpty(posSn) || !new File(posSn).isDirectory()) {
            return reply(-3, "pos_sn is not a directory: " + posSn);
        }
        if (isEmpty(voucher)) {
            return reply(-4, "empty voucher");
        }
        try {
            new JSONObject(paramJson);
        } catch (JSONException | NullPointerException e) {
            return reply(-5, "bad param: " + paramJson);
        }
        this.param = paramJson;
        this.voucher = voucher;
        return reply(0, "ok");
    }

    /** Signs one offline code for the account and running count: HMAC-SHA256 as hex. */
    public String OqrGetQrcode(int account, int count, String pid, String key) {
        return OqrGetQrcode_v2(account, count, pid, key, "");
    }

    /** As OqrGetQrcode, with the payment account's TLV signed in as well. */
    public synchronized String OqrGetQrcode_v2(int account, int count, String pid, String key, String tlvHex) {
        if (param == null || voucher == null) {
            return reply(-6, "signer not initialised");
        }
        if (isEmpty(pid)) {
            return reply(-7, "empty pid");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            String secret = isEmpty(key) ? voucher : key;
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sign = mac.doFinal((pid + "|" + account + "|" + count + "|" + tlvHex + "|" + param)
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sign) {
                hex.append(String.format("%02X", b));
            }
            JSONObject reply = new JSONObject(reply(0, "ok"));
            reply.getJSONObject("message").put("qrcode_data", hex.toString());
            return reply.toString();
        } catch (GeneralSecurityException | JSONException e) {
            return reply(-8, String.valueOf(e.getMessage()));
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String reply(int retcode, String retmsg) {
        try {
            JSONObject message = new JSONObject().put("retcode", retcode).put("retmsg", retmsg);
            return new JSONObject().put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
