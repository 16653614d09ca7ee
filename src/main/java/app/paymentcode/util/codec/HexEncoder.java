/*
 * Converts a byte array to hex text by looking up each half-byte in DIGITS, high half first.
 */
package app.paymentcode.util.codec;

/**
 * Writes bytes as upper-case hex text, two characters a byte.
 */
public final class HexEncoder {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexEncoder() {
    }

    public static String encode(byte[] bytes) {
        // Each byte takes two chars, and an empty array gives an empty string.
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension. Byte 0xAF is -81, -81 >> 4 is -6, and -6 & 0x0F is
            // 10, which gives 'A'. The low half 0xF gives 'F'.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
