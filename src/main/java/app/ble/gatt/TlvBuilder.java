/*
 * Builds uppercase hex TLV strings. encodeTlv nests one tag-length-value item under a parent tag,
 * and encodePayType nests a pay-type item and an empty channel item under a parent tag. Both pad
 * each hex length to an even number of digits and take value bytes from AppHelper.toHex. Neither
 * method keeps any state between calls.
 */
package app.ble.gatt;

import kotlin.LazyKt;
import lib.json.core.util.UrlUtil;
import app.util.AppHelper;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class TlvBuilder {

    public final static TlvBuilder Companion = null;

    // 同步懒加载的实例
    public static final Lazy<TlvBuilder> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public final String encodeTlv(String superTag, String currentTag, String value) {
        // The parent length is the value's character count plus two: value "AB" gives 4, which the
        // line after next pads to "04"; a count of 256 or more needs more than one byte.
        String originLengthHex = Integer.toHexString(value.length() + 2); // current tlv length (包括当前块)
        String lengthHex;
        lengthHex = originLengthHex.length() % 2 == 0 ? originLengthHex : "0" + originLengthHex;
        String valueHexLength = Integer.toHexString(value.length());
        valueHexLength = valueHexLength.length() % 2 == 0 ? valueHexLength : "0" + valueHexLength;
        String valueHex = AppHelper.toHex(value);
        return (superTag + lengthHex + currentTag + valueHexLength + valueHex).toUpperCase(Locale.ROOT);
    }

    public final String encodePayType(String superTag, String payTypeTag, String channelTag, String payType) {
        String tlvValueLengthHex = Integer.toHexString(payType.length());
        tlvValueLengthHex = tlvValueLengthHex.length() % 2 == 0 ? tlvValueLengthHex : "0" + tlvValueLengthHex;
        String payTypeBlock =  UrlUtil.concat(payTypeTag, tlvValueLengthHex, AppHelper.toHex(payType)) ;
        // The channel item carries only its tag, with an empty length and value.
        String bankCardBlock = UrlUtil.concat(channelTag, "", "");
        String joinBlock = UrlUtil.concat(payTypeBlock, bankCardBlock);
        String tlvSuperBlock;
        // The parent length counts hex-digit pairs in the joined children: 12 characters give 6,
        // which is padded to "06".
        String originSuperLengthHex = Integer.toHexString(joinBlock.length() / 2);
        String superLengthHex;
        superLengthHex = originSuperLengthHex.length() % 2 == 0 ? originSuperLengthHex : "0" + originSuperLengthHex;
        tlvSuperBlock = UrlUtil.concat(superTag, superLengthHex, joinBlock);
        return tlvSuperBlock.toUpperCase(Locale.ROOT);
    }

}
