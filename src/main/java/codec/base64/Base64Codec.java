package codec.base64;

public class Base64Codec {
    public static final byte[] LINE_SEPARATOR = "\r\n".getBytes();
    /**
     * 255 entries covering byte codes 0 to 254; every code that is not a Base64 character maps to
     * -1, which decode uses to skip it.
     */
    public static byte[] DECODE_TABLE = new byte[0xff];
    public static byte[] ENCODE_TABLE = new byte[64];

    static {
        /*初始化 DECODE_TABLE*/
        int i;
        for (i = 0; i < 255; ++i) {
            DECODE_TABLE[i] = -1;
        }

        // A-Z -> 0(65)-25(90)
        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        //a-z -> 26(97)-51(122)
        for (i = 'z'; i >= 'a'; i--) {
            // 'A' - 'A' adds nothing, so 'a' maps to 26 and 'z' to 51.
            DECODE_TABLE[i] = (byte) ('A' - 'A' + 26 + (i - 'a'));

        }

        // 0-9 -> 52(48)-61(57)
        for (i = '9'; i >= '0'; i--) {
            // '0' maps to 52 and '9' maps to 61.
            DECODE_TABLE[i] = (byte) (26 + 26 + (i - '0'));
        }

        //“+” -> 62, “/” -> 63
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

    /* 初始化 ENCODE_TABLE */
        for (i = 0; i <= 'Z' - 'A'; i++) {
            // ENCODE_TABLE is the inverse of DECODE_TABLE: index 0 gives 'A', index 26 gives 'a'
            // and index 52 gives '0'.
            ENCODE_TABLE[i] = (byte) ('A' + i);
        }
        for (i = 26; i <= 26 + 'z' - 'a'; i++) {
            ENCODE_TABLE[i] = (byte) ('a' + (i - 26));
        }
        for (i = 52; i <= 52 + '9' - '0'; i++) {
            ENCODE_TABLE[i] = (byte) ('0' + (i - 52));
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }


    /**
     * 编码 三个8bit字节 24bit 转化为四个6bit 进行填充
     */
    public static byte[] encode(byte[] oriBytes) {
        // Null input throws NullPointerException. Empty input gives an empty array.
        byte first, second, third, four;
        byte indexFirst, indexSecond, indexThird;
        int oriSize = oriBytes.length;

        // bit总数
        int allBitSize = oriSize * 8;

        // 3字节24比特, 为「编码单位」, 编码过程每3个字节按4个索引编码, 且填充等号.
        int bitLeftDiv = allBitSize % 24;
        int chunkSize = allBitSize / 24;

        // Each started 3-byte group gives 4 characters. For example, 5 bytes is 40 bits: 1 full
        // group with 16 bits left, so 8 characters. bitLeftDiv can only be 0, 8 or 16.
        int finalEncodeSize = bitLeftDiv != 0 ? (chunkSize + 1) * 4 : chunkSize * 4;

        byte[] encodeBytes = new byte[finalEncodeSize];

        int encodeIndex = 0;

        // 计算完整的「编码单位」个数, 每个「编码单位」编码后得到4个索引, 可以直接查表得到对应索引数值, 存入到编码数组中
        for (int i = 0; i < chunkSize; i++) {
            first = oriBytes[i * 3];
            second = oriBytes[(i * 3) + 1];
            third = oriBytes[(i * 3) + 2];

            four = (byte) (second & 0x0f);
            byte firstLow = (byte) (first & 0x03);


            // Java shifts the sign-extended byte, so a byte with its top bit set keeps 1s in the
            // high bits. The XOR below clears them: 0xFF >> 2 is 0xFF, and XOR 0xC0 gives 63.
            indexFirst = (byte) (first >> 2);
            // 若最高位为1, 强制将其变为0
            if ((first & 0x80) != 0) {
                indexFirst = (byte) (indexFirst ^ 0xc0);
            }


            // Keeps the top 4 bits of second, 0 to 15 after the XOR. The low 2 bits of first go
            // above them as bits 4 and 5.
            indexSecond = (byte) (second >> 4);
            if ((second & 0x80) != 0) {
                indexSecond = (byte) (indexSecond ^ 0xf0);
            }


            // Keeps the top 2 bits of third. For example, 0x80 >> 6 is 0xFE, and XOR 0xFC gives 2.
            indexThird = (byte) (third >> 6);
            // 若最高位为1, 强制将其变为0
            if ((third & 0x80) != 0) {
                indexThird = (byte) (indexThird ^ 0xfc);
            }

            encodeBytes[encodeIndex] = ENCODE_TABLE[indexFirst];
            encodeBytes[encodeIndex + 1] = ENCODE_TABLE[indexSecond | (firstLow << 4)];
            // The low 4 bits of second become bits 2 to 5 of the third index.
            encodeBytes[encodeIndex + 2] = ENCODE_TABLE[four << 2 | indexThird];
            encodeBytes[encodeIndex + 3] = ENCODE_TABLE[third & 0x3f];
            encodeIndex += 4;
        }

        /**
         * 处理剩余不足一个「编码单位」的情况, 其中三种状态:
         *
         * (1) 处理 chunkSize 对应的编码单位, 目前用的1个字节,
         * 此时应该在后面再填充两个[等号]
         */
        int ilastIndex = chunkSize * 3;
        if (bitLeftDiv == 8) {
            first = oriBytes[ilastIndex];
            four = (byte) (first & 0x03);

            indexFirst = (byte) (first >> 2);
            if ((first & 0x80) != 0) {
                indexFirst = (byte) (indexFirst ^ 0xc0);
            }

            encodeBytes[encodeIndex] = ENCODE_TABLE[indexFirst];
            // The 2 leftover bits of the single byte become the top of the second index, and its
            // low 4 bits are zero.
            encodeBytes[encodeIndex + 1] = ENCODE_TABLE[four << 4];
            encodeBytes[encodeIndex + 2] = '=';
            encodeBytes[encodeIndex + 3] = '=';

            return encodeBytes;
        }

        /**
         * (2) 处理chunkSize对应的「编码单位」，使用到2个字节，此时应该在后面填充一个[等号]
         */
        if (bitLeftDiv == 16) {
            first = oriBytes[ilastIndex];
            second = oriBytes[ilastIndex + 1];

            four = (byte) (first & 0x03);
            third = (byte) (second & 0x0f);

            indexFirst = (byte) (first >> 2);
            if ((first & 0x80) != 0) {
                indexFirst = (byte) (indexFirst ^ 0xc0);
            }

            indexSecond = (byte) (second >> 4);
            if ((second & 0x80) != 0) {
                indexSecond = (byte) (indexSecond ^ 0xf0);
            }

            encodeBytes[encodeIndex] = ENCODE_TABLE[indexFirst];
            encodeBytes[encodeIndex + 1] = ENCODE_TABLE[indexSecond | (four << 4)];
            // Here third holds the low 4 bits of second, shifted to bits 2 to 5. The low 2 bits
            // are zero.
            encodeBytes[encodeIndex + 2] = ENCODE_TABLE[third << 2];
            encodeBytes[encodeIndex + 3] = '=';

            /**
             * (3) 刚好可以全部编码，没有余下的不足一个「编码单元」的，此时不需要在后面做填充。
             */
        }
        return encodeBytes;
    }

    public static byte[] decode(byte[] encodeBytes) {
        int encodeByteSize = encodeBytes.length;
        int effectiveEncodeByteSize, chunkSize;

        // Sized to the input length as an upper bound, then trimmed by the copy below.
        byte[] effectBytes = new byte[encodeByteSize];
        int effectBytesIndex = 0;
        for (int i = 0; i < encodeBytes.length; i++) {
            // Characters outside the alphabet, such as CR and LF, are dropped. '=' is kept so the
            // padding can be found.
            if (encodeBytes[i] != '=' && DECODE_TABLE[encodeBytes[i]] == -1) {
                continue;
            }
            effectBytes[effectBytesIndex++] = encodeBytes[i];
        }
        byte[] newEffectBytes = new byte[effectBytesIndex];
        System.arraycopy(effectBytes, 0, newEffectBytes, 0, effectBytesIndex);
        effectiveEncodeByteSize = newEffectBytes.length;

        if (effectiveEncodeByteSize == 0) {
            return new byte[0];
        }

        // Counted before the padding is stripped, so a padded last group is included. Only whole
        // groups of four are read.
        chunkSize = effectiveEncodeByteSize / 4;

        byte chunkIdx_4 = newEffectBytes[effectiveEncodeByteSize - 1];
        // Strips every trailing '='. Input made only of '=' decodes to an empty array.
        while (chunkIdx_4 == '=') {
            effectiveEncodeByteSize--;
            if (effectiveEncodeByteSize == 0) {
                return new byte[0];
            }
            chunkIdx_4 = newEffectBytes[effectiveEncodeByteSize - 1];
        }

        // 去掉等号后的字符数减去「编码单位」个数, 即解码后的字节数
        int finalDecodeSize = effectiveEncodeByteSize - chunkSize;
        // For example, "QQ==" leaves 2 characters in 1 group, giving 1 byte. "QUI=" gives 2 bytes
        // and "QUJD" gives 3.
        byte[] decodeBytes = new byte[finalDecodeSize];

        int decodeBytesIndex = 0;
        for (int i = 0; i < chunkSize; i++) {
            byte one, two, three, four;
            byte indexOne, indexTwo, indexThree, indexFour;
            indexOne = newEffectBytes[i * 4];
            indexTwo = newEffectBytes[(i * 4) + 1];
            indexThree = newEffectBytes[(i * 4) + 2];
            indexFour = newEffectBytes[(i * 4) + 3];
            one = DECODE_TABLE[indexOne];
            two = DECODE_TABLE[indexTwo];
            // '=' has no table value (-1), so it is read as 0.
            three = (indexThree == '=') ? 0 : DECODE_TABLE[indexThree];
            four = (indexFour == '=') ? 0 : DECODE_TABLE[indexFour];

            // 根据「原始bit位数」恢复「原数据的编码单位」
            if ((indexThree != '=') && (indexFour != '=')) {
                // one and two are 0 to 63, so two >> 4 carries only its top 2 bits.
                decodeBytes[decodeBytesIndex] = (byte) ((one << 2) | (two >> 4));
                decodeBytes[decodeBytesIndex + 1] = (byte) ((two & 0x0f) << 4 | ((three >> 2) & 0x0f));
                // The cast keeps the low 8 bits, dropping the bits of three shifted past bit 7.
                decodeBytes[decodeBytesIndex + 2] = (byte) ((three << 6) | four);
            } else {
                // 「编码值」仅对应1个字节
                if (indexThree == '=') {
                    decodeBytes[decodeBytesIndex] = (byte) ((one << 2) | (two >> 4));
                } else if (indexFour == '=') {
                    // 「编码值」仅对应2个字节
                    three = DECODE_TABLE[indexThree];
                    decodeBytes[decodeBytesIndex] = (byte) ((one << 2) | (two >> 4));
                    decodeBytes[decodeBytesIndex + 1] = (byte) ((two & 0x0f) << 4 | ((three >> 2) & 0x0f));
                }
            }
            // Advances by 3 even when a padded group wrote fewer bytes.
            decodeBytesIndex += 3;
        }
        return decodeBytes;
    }
}
