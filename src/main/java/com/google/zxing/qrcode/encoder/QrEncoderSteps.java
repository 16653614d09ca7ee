/*
 * Exposes ZXing's internal QR steps and adds version and mask choice so a caller can build a
 * symbol from bits it made itself. A caller appends mode and length info and the data, and chooses
 * a version. It then pads with terminateBits, adds error-correction bytes with
 * interleaveWithECBytes, picks a mask, and builds the final matrix. The sizes passed to each step
 * must come from the same version and level.
 */
package com.google.zxing.qrcode.encoder;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

/**
 * ZXing's QR encoder steps, which the library keeps package-private or private, opened for
 * PaycodeUtils.createQrCodeFromBytes so that it can put raw bytes into a byte-mode symbol.
 */
public final class QrEncoderSteps {

    private QrEncoderSteps() {
    }

    public static void appendModeInfo(Mode mode, BitArray bits) {
        Encoder.appendModeInfo(mode, bits);
    }

    /**
     * The length field's width depends on version and mode, so the version must already be chosen.
     */
    public static void appendLengthInfo(int numLetters, Version version, Mode mode, BitArray bits) throws WriterException {
        Encoder.appendLengthInfo(numLetters, version, mode, bits);
    }

    /**
     * Pads bits to exactly numDataBytes bytes and throws if they already exceed it.
     */
    public static void terminateBits(int numDataBytes, BitArray bits) throws WriterException {
        Encoder.terminateBits(numDataBytes, bits);
    }

    public static BitArray interleaveWithECBytes(BitArray bits, int numTotalBytes, int numDataBytes, int numRSBlocks) throws WriterException {
        return Encoder.interleaveWithECBytes(bits, numTotalBytes, numDataBytes, numRSBlocks);
    }

    public static void buildMatrix(BitArray dataBits, ErrorCorrectionLevel ecLevel, Version version, int maskPattern, ByteMatrix matrix) throws WriterException {
        MatrixUtil.buildMatrix(dataBits, ecLevel, version, maskPattern, matrix);
    }

    /** True when numInputBits fit in the data codewords of version at ecLevel. */
    public static boolean willFit(int numInputBits, Version version, ErrorCorrectionLevel ecLevel) {
        // Data capacity is all codewords of the version minus that level's error-correction
        // codewords.
        int numDataBytes = version.getTotalCodewords() - version.getECBlocksForLevel(ecLevel).getTotalECCodewords();
        // Bits round up to whole bytes: 153 bits need (153 + 7) / 8 = 20 bytes.
        return numDataBytes >= (numInputBits + 7) / 8;
    }

    /** The smallest version that holds the bits, checked again with that version's count length. */
    public static Version recommendVersion(ErrorCorrectionLevel ecLevel, Mode mode, BitArray headerBits, BitArray dataBits) throws WriterException {
        // Version 1 has the shortest count field, so this first pass gives a lower bound on the
        // version.
        Version provisional = chooseVersion(bitsNeeded(mode, headerBits, dataBits, Version.getVersionForNumber(1)), ecLevel);
        // Measured again with the provisional version's count field, which may be longer and push
        // the choice up.
        return chooseVersion(bitsNeeded(mode, headerBits, dataBits, provisional), ecLevel);
    }

    /** The mask with the lowest penalty (the four penalty rules summed). */
    public static int chooseMaskPattern(BitArray bits, ErrorCorrectionLevel ecLevel, Version version, ByteMatrix matrix) throws WriterException {
        int minPenalty = Integer.MAX_VALUE;
        int best = -1;
        // Each mask rebuilds the whole matrix, so on return matrix holds the last mask tried, not
        // the best one; call buildMatrix with the result before use.
        for (int mask = 0; mask < QRCode.NUM_MASK_PATTERNS; mask++) {
            MatrixUtil.buildMatrix(bits, ecLevel, version, mask, matrix);
            int penalty = MaskUtil.applyMaskPenaltyRule1(matrix) + MaskUtil.applyMaskPenaltyRule2(matrix)
                    + MaskUtil.applyMaskPenaltyRule3(matrix) + MaskUtil.applyMaskPenaltyRule4(matrix);
            // Strict comparison keeps the lower-numbered mask on a tie.
            if (penalty < minPenalty) {
                minPenalty = penalty;
                best = mask;
            }
        }
        return best;
    }

    private static int bitsNeeded(Mode mode, BitArray headerBits, BitArray dataBits, Version version) {
        // Header bits plus the character-count field for this version plus the data bits.
        return headerBits.getSize() + mode.getCharacterCountBits(version) + dataBits.getSize();
    }

    /**
     * Versions are tried from 1 to 40 in order, so the first fit is the smallest; past 40 it
     * throws.
     */
    private static Version chooseVersion(int numInputBits, ErrorCorrectionLevel ecLevel) throws WriterException {
        for (int number = 1; number <= 40; number++) {
            Version version = Version.getVersionForNumber(number);
            if (willFit(numInputBits, version, ecLevel)) {
                return version;
            }
        }
        throw new WriterException("Data too big");
    }
}
