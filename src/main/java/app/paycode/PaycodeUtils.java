/*
 * Turns stored payment codes into Android views and handles card lists, refresh timing, push setup
 * and web navigation for the payment screen. Data-binding adapters take a code string, trim it to
 * its first 20 characters and draw it as a CODE_128 barcode, a QR code or masked text, coloured by
 * getPaycodeColor from the cached colour response in PaymentDataPrefs. setQrCodeImage can also
 * build a mixed byte payload with hexStringToBytes and hand it to createQrCodeFromBytes, which
 * runs the QR encoding steps itself so the raw bytes go into the symbol unchanged. The other
 * helpers read and write the shared preference singletons (PaymentDataPrefs, UserPrefs,
 * BarCodePreferences, BarCodeCache) and the bundled push-params.json asset, or forward clicks to
 * the WebViewProvider and ScanEntryPoint services.
 */
package app.paycode;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import app.ble.gatt.JsonUtils;
import app.core.AppUtils;
import app.language.LanguageManager;
import app.client.core.common.bean.AppItem;
import app.prefs.PaymentDataPrefs;
import app.prefs.SchedulePrefs;
import app.prefs.UserPrefs;
import app.core.web.ScanEntryPoint;
import app.common.service.WebViewProvider;
import app.ralrazo.BarCodeCache;
import app.paymentcode.R;
import app.barcode.cache.BarCodePreferences;
import payment.init.PaymentInitManager;
import app.paymentcode.offline.BarCodeListCreator;
import app.paymentcode.offline.CodeCreator;
import app.payment.state.InitState;
import app.paymentcode.viewmodel.InitResultRunnable;
import app.paymentcode.viewmodel.PaymentCodeViewModel2;
import app.util.AppHelper;
import push.client.PushMessage;
import lib.json.core.util.UrlUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QrEncoderSteps;
import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.common.nettestapi.bean.CodeColorBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean.AdapterCurrentCardDataBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.mobilegroup.push.bean.PushInitData;
import com.brameza.mobilegroup.push.bean.ReceivedPushDataBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * @description：pay utils
 */
public class PaycodeUtils {

    //================================ schedule ================================

    public static boolean hasPulledScheduleModule() {
        // Returns false until the schedule preference key has been written as true.
        return SchedulePrefs.getInstance().getBoolean("schedule_has_pull_module", false);
    }

    public static String getGmtDate() {
        // Produces an HTTP-style date such as "Tue, 05 Mar 2024 08:15:30 GMT": Locale.US keeps day
        // and month names in English whatever the device language, and the GMT zone keeps the hour
        // independent of the device's zone.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(calendar.getTime());
    }


    //================================ barcode ================================

    @BindingAdapter("barCodeOri")
    public static void setBarCodeImage(ImageView view, String barCode) {
        // Only the first 20 characters are ever encoded; a null, empty or shorter code leaves
        // bitmap null, so the view is cleared rather than left showing a stale image.
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(barCode) && barCode.length() == 20) {
            bitmap = createBarCodeBitmap(barCode, getPaycodeColor(view.getContext()));
        } else if (!TextUtils.isEmpty(barCode) && barCode.length() > 20) {
            // Longer codes carry extra data after the 20-character prefix, which is dropped here;
            // a prefix of twenty zeros hides the view entirely.
            barCode = barCode.substring(0, 20);
            if (barCode.equals("00000000000000000000")) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                bitmap = createBarCodeBitmap(barCode, getPaycodeColor(view.getContext()));
            }
        }
        // Runs in every case, including when createBarCodeBitmap returned null after a
        // WriterException.
        view.setImageBitmap(bitmap);
    }

    /**
     * Shows the code masked as its first four digits, six asterisks and a translated label, so the
     * full number is never displayed by this adapter (setBarCodeTextDetail shows it).
     */
    @BindingAdapter("barCodeTextOri")
    public static void setBarCodeText(TextView view, String barCode) {
        SpannableString spannableString = null;
        // An empty code keeps the view visible but ends with null text, because the masking step
        // below needs at least 20 characters.
        if (TextUtils.isEmpty(barCode)) {
            barCode = "";
            view.setVisibility(View.VISIBLE);
        } else {
            if (barCode.length() == 20) {
                view.setVisibility(View.VISIBLE);
            } else if (barCode.length() > 20) {
                barCode = barCode.substring(0, 20);
                if (barCode.equals("00000000000000000000")) {
                    view.setVisibility(View.GONE);
                    barCode = "";
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                // Codes shorter than 20 characters are blanked without changing visibility.
                barCode = "";
            }
        }

        // Example: "12345678901234567890" becomes "1234 ****** " followed by the label; only the
        // label is coloured.
        if (!TextUtils.isEmpty(barCode) && barCode.length() >= 20) {
            StringBuilder pinBuilder = new StringBuilder(barCode.substring(0, 4));
            pinBuilder.append(" ****** ");
            String watchNum = "查看数字";
            watchNum = LanguageManager.instance.translate(watchNum);
            // Falls back to the untranslated label when the translation comes back empty.
            if (TextUtils.isEmpty(watchNum)) {
                watchNum = "查看数字";
            }
            pinBuilder.append(watchNum);
            spannableString = new SpannableString(pinBuilder.toString());
            // The span covers from the label's start to the end of the text, using the theme
            // primary colour or, when none is set, "#fffeaa33".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(
                    ThemeManager.getInstance().getPrimaryColor() == null ? "#fffeaa33" : ThemeManager.getInstance().getPrimaryColor())), pinBuilder.indexOf(watchNum), pinBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString);
    }

    @BindingAdapter("barCodeTextOriForDetail")
    public static void setBarCodeTextDetail(TextView view, String barCode) {
        // Shows the unmasked 20-character prefix; null, empty or shorter codes show an empty
        // string.
        String str = "";
        if (!TextUtils.isEmpty(barCode) && barCode.length() == 20) {
            str = barCode;
        } else if (!TextUtils.isEmpty(barCode) && barCode.length() > 20) {
            str = barCode.substring(0, 20);
        }
        view.setText(str);
    }

    /**
     * 根据界面对应的 paycode color，创建二维码
     */
    @BindingAdapter("qrCodeOri")
    public static void setQrCodeImage(ImageView view, String barCode) {
        // Size rules, in order: start from the stored QR size, clamp it to the display width minus
        // 60 dp, then replace it with 400 when the stored size is 0. Example: stored 1000 with a
        // 900-pixel crop width gives 900; stored 0 gives 400 whatever the screen width.
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Bitmap bitmap = null;
        int mCropWidth = display.getWidth() - AppHelper.dpToPx(60.0F);
        int size = UserPrefs.getInstance().getQrPaycodeSize();
        if (UserPrefs.getInstance().getQrPaycodeSize() > mCropWidth) {
            size = mCropWidth;
        }

        if (UserPrefs.getInstance().getQrPaycodeSize() == 0) {
            size = 400;
        }

        // A plain 20-character code is encoded as UTF-8 text; encoder failures are swallowed and
        // leave the image cleared.
        if (!TextUtils.isEmpty(barCode) && barCode.length() == 20) {
            int color = getPaycodeColor(view.getContext());
            try {
                bitmap = PaycodeUtils.createQrCodeFromText(barCode, size, size, 0, color);
            } catch (WriterException e) {
            }
        } else if (!TextUtils.isEmpty(barCode) && barCode.length() > 20) {
            byte[] mixedData = null;

            // 包含"SO"或"SP"
            if (!TextUtils.isEmpty(barCode) && (barCode.contains("SO") || barCode.contains("SP"))) {
                // A code containing "SP" is encoded as its own bytes unchanged; the "SO" path
                // instead keeps the text before "SO" as bytes, keeps the literal 'S' and 'O', and
                // turns the text after it from hex into binary.
                if (barCode.contains("SP")) {
                    mixedData = barCode.getBytes();
                } else {
                    // Only the first two pieces of the split are used.
                    String[] data = barCode.split("SO");
                    String secondHalf = data[1];
                    String firstHalf = data[0];
                    byte[] soBytes = {(byte) 'S', (byte) 'O'}; // 'SO'的ASCII码值

                    // 将后半部分字符串转换为bytes
                    byte[] bytes2 = hexStringToBytes(secondHalf);

                    // 把所有的bytes合并到一个Map里面
                    LinkedHashMap<String, byte[]> bytesMap = new LinkedHashMap<>();
                    // The LinkedHashMap keeps insertion order, so the copy loop below writes the
                    // prefix, then "SO", then the hex-decoded tail. Example: "1234SO0A1F" yields
                    // the 4 bytes of "1234", 'S', 'O', 0x0A, 0x1F, 8 bytes in all.
                    bytesMap.put("onCode", firstHalf.getBytes());
                    bytesMap.put("soByte", soBytes);
                    bytesMap.put("soBytes", bytes2);

                    // 计算所有bytes的总长度
                    int totalLength = bytesMap.get("onCode").length + bytesMap.get("soByte").length + bytesMap.get("soBytes").length;

                    // 创建一个新的byte数组来包含所有数据
                    mixedData = new byte[totalLength];

                    // 填充新数组
                    int currentIndex = 0;
                    // Each chunk is placed right after the previous one, so currentIndex ends
                    // equal to totalLength.
                    for (byte[] data1 : bytesMap.values()) {
                        System.arraycopy(data1, 0, mixedData, currentIndex, data1.length);
                        currentIndex += data1.length;
                    }
                }
            }
            // Stays null when a code longer than 20 characters contains neither marker, so nothing
            // is drawn for it.
            if (mixedData != null) {
                int color = getPaycodeColor(view.getContext());
                try {
                    bitmap = PaycodeUtils.createQrCodeFromBytes(mixedData, size, size, 0, color);
                } catch (WriterException e) {
                }
            }
        }
        view.setImageBitmap(bitmap);
    }


    /**
     * 使用指定的颜色生成barcode bitmap
     * @param content barcode文本内容
     * @param color barcode颜色
     */
    public static Bitmap createBarCodeBitmap(String content, int color) {
        // Builds a 500x240 CODE_128 matrix with no hints. Pixels left at 0 are fully transparent
        // in ARGB_8888, so only the bars take the given colour and the background shows whatever
        // is behind the view. Returns null when the content cannot be encoded.
        try {
            BitMatrix bm = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, 500, 240, null);
            int w = bm.getWidth();
            int h = bm.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; ++y) {
                for (int x = 0; x < w; ++x) {
                    if (bm.get(x, y)) {
                        pixels[y * w + x] = color;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * 使用指定的颜色生产二维码
     *
     * @param content String 需要生成二维码的文字、网址等
     * @param width   int 二维码宽度
     * @param height  int 二维码高度
     * @param margin  int 周围空白边距
     * @param color   int 二维码颜色
     * @return 二维码图片
     * @throws WriterException
     */
    public static Bitmap createQrCodeFromText(String content, int width, int height, int margin, int color) throws WriterException {
        // Same pixel loop as the barcode helper: set modules get the colour, the rest stay
        // transparent. The MARGIN hint sets the quiet zone, so passing 0 gives a symbol with no
        // white border.
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hst.put(EncodeHintType.MARGIN, margin); // 周围空白大小
        MultiFormatWriter mfw = new MultiFormatWriter();
        BitMatrix bm = mfw.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
        int w = bm.getWidth();
        int h = bm.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; ++y) {
            for (int x = 0; x < w; ++x) {
                if (bm.get(x, y)) {
                    pixels[y * w + x] = color;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 使用指定的颜色生产二维码
     *
     * @param content byte[] 需要生成二维码bytes
     * @param width   int 二维码宽度
     * @param height  int 二维码高度
     * @param margin  int 周围空白边距
     * @param color   int 二维码颜色
     * @return 二维码图片
     * @throws WriterException
     */
    public static Bitmap createQrCodeFromBytes(byte[] content, int width, int height, int margin, int color) throws WriterException {
        // Encodes raw bytes at error-correction level H with the given margin, following the QR
        // steps one by one instead of calling the writer's text encoder, so no character-set
        // conversion changes the payload.
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hst.put(EncodeHintType.MARGIN, margin); // 周围空白大小

        // 以字节模式直接编码 content，不做字符集转换
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        // Null content is rejected before any work; negative sizes are rejected too, while 0 is
        // allowed because the output is later widened to at least the symbol size.
        if (content == null) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
        }
        // Level L and a quiet zone of 4 are only defaults; the hint table built above supplies H
        // and the caller's margin.
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        if (hst.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hst.get(EncodeHintType.ERROR_CORRECTION).toString());
        }
        int quietZone = hst.containsKey(EncodeHintType.MARGIN)
                ? Integer.parseInt(hst.get(EncodeHintType.MARGIN).toString()) : 4;
        boolean hasCharset = hst.containsKey(EncodeHintType.CHARACTER_SET);
        String encoding = hasCharset ? hst.get(EncodeHintType.CHARACTER_SET).toString() : "ISO-8859-1";
        // Byte mode is forced. When the library maps the charset name to an ECI, a 4-bit ECI mode
        // indicator and an 8-bit ECI value go at the front of the header.
        Mode mode = Mode.BYTE;
        BitArray headerBits = new BitArray();
        if (mode == Mode.BYTE && hasCharset) {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(encoding);
            if (eci != null) {
                headerBits.appendBits(Mode.ECI.getBits(), 4);
                headerBits.appendBits(eci.getValue(), 8);
            }
        }

        if (hst.containsKey(EncodeHintType.GS1_FORMAT)
                && Boolean.valueOf(hst.get(EncodeHintType.GS1_FORMAT).toString())) {
            QrEncoderSteps.appendModeInfo(Mode.FNC1_FIRST_POSITION, headerBits);
        }

        // The mode indicator follows any ECI header; data bits are kept separate until the version
        // is known, because the length field width depends on the version.
        QrEncoderSteps.appendModeInfo(mode, headerBits);
        BitArray dataBits = new BitArray();
        // Each byte is copied as its 8 bits, so high bytes from hex decoding go into the symbol
        // exactly as given.
        for (byte b : content) {
            dataBits.appendBits(b, 8);
        }

        Version version;
        if (hst.containsKey(EncodeHintType.QR_VERSION)) {
            version = Version.getVersionForNumber(Integer.parseInt(hst.get(EncodeHintType.QR_VERSION).toString()));
            int headerSize = headerBits.getSize();
            if (!QrEncoderSteps.willFit(mode.getCharacterCountBits(version) + headerSize + dataBits.getSize(), version, errorCorrectionLevel)) {
                throw new WriterException("Data too big for requested version");
            }
        } else {
            // With no version hint, the version is the one recommended for the header and data at
            // the chosen level.
            version = QrEncoderSteps.recommendVersion(errorCorrectionLevel, mode, headerBits, dataBits);
        }

        BitArray headerAndDataBits = new BitArray();
        headerAndDataBits.appendBitArray(headerBits);
        // The character count is the data length in bytes, written with the field width the chosen
        // version requires.
        QrEncoderSteps.appendLengthInfo(mode == Mode.BYTE ? dataBits.getSizeInBytes() : content.length, version, mode, headerAndDataBits);
        headerAndDataBits.appendBitArray(dataBits);
        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(errorCorrectionLevel);
        // The data capacity is the version's total codewords minus those used for error
        // correction; the bit stream is terminated and padded to exactly this many bytes before
        // error-correction bytes are interleaved.
        int numDataBytes = version.getTotalCodewords() - ecBlocks.getTotalECCodewords();
        QrEncoderSteps.terminateBits(numDataBytes, headerAndDataBits);
        BitArray finalBits = QrEncoderSteps.interleaveWithECBytes(headerAndDataBits, version.getTotalCodewords(), numDataBytes, ecBlocks.getNumBlocks());
        int dimension = version.getDimensionForVersion();
        ByteMatrix matrix = new ByteMatrix(dimension, dimension);
        // The mask pattern is chosen on the same matrix before the final build writes the masked
        // modules into it.
        QrEncoderSteps.buildMatrix(finalBits, errorCorrectionLevel, version, QrEncoderSteps.chooseMaskPattern(finalBits, errorCorrectionLevel, version, matrix), matrix);

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Scaling example: a 37-module symbol with quietZone 0 and a requested 400x400 gives
        // qrWidth 37, outputWidth 400 and multiple 400/37 = 10, so each module becomes a 10x10
        // block and 30 pixels are left for padding.
        int qrWidth = matrixWidth + quietZone * 2;
        int qrHeight = quietZone * 2 + matrixHeight;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Both paddings come from UrlUtil.centeredOffset; topPadding is then advanced row by row
        // as the start of each block row.
        int leftPadding = UrlUtil.centeredOffset(matrixWidth, multiple, outputWidth, 2);
        int topPadding = UrlUtil.centeredOffset(matrixHeight, multiple, outputHeight, 2);
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0; inputY < matrixHeight; ++inputY) {
            int left = leftPadding;

            for (int inputX = 0; inputX < matrixWidth; ++inputX) {
                if (matrix.get(inputX, inputY) == 1) {
                    // Each dark module fills a multiple-by-multiple square; light modules are
                    // skipped and stay clear.
                    output.setRegion(left, topPadding, multiple, multiple);
                }

                left += multiple;
            }

            topPadding += multiple;
        }

        // width and height are reused for the final bitmap size, which may be larger than
        // requested if the symbol needed more pixels.
        width = output.getWidth();
        height = output.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                if (output.get(x, y)) {
                    pixels[y * width + x] = color;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 获取模式生成的payment code的颜色
     */
    public static int getPaycodeColor(Context context) {
        // Anyone who is not a special user always gets black.
        if (!AppUtils.isSpecialUser()) {
            return Color.BLACK;
        }
        // set the code color
        int color = Color.BLACK;
        // For special users the colour comes from the cached jkmCode: 0, 2 and 3 map to the red,
        // yellow and grey resources; any other code, or a missing response, keeps black.
        CommonBaseResponse<CodeColorBean.DataBean> colorBean = PaymentDataPrefs.getInstance().getCodeColorBean();
        if (colorBean != null && colorBean.data != null) {
            int code = Integer.parseInt(colorBean.data.jkmCode);
            switch (code) {
                case 0:
                    color = context.getResources().getColor(R.color.payment_code_color_red);
                    break;
                case 2:
                    color = context.getResources().getColor(R.color.payment_code_color_yellow);
                    break;
                case 3:
                    color = context.getResources().getColor(R.color.payment_code_color_gray);
                    break;
            }
        }
        return color;
    }

    /**
     * Rebuilds the adapter card list from the response, stores it as JSON before comparing, and
     * returns true when it differs from what was stored before. A null response stores an empty
     * list.
     */
    public static boolean refreshCardList(GetCumpusCardsBean getCumpusCardsBean) {

        List<AdapterCurrentCardDataBean> oneCurrentCardDataBeanList_old = PaymentDataPrefs.getInstance().getAdapterCards();
        List<AdapterCurrentCardDataBean> oneCurrentCardDataBeanList_new = new ArrayList<>();
        if (getCumpusCardsBean != null && getCumpusCardsBean.data != null && getCumpusCardsBean.data.card != null) {
            for (GetCumpusCardsBean.DataBean.CardBean card : getCumpusCardsBean.data.card) {
                // The card type preference decides what each card adds: 0 adds the card and its
                // account entries, 1 only account entries, 2 only the card; any other value adds
                // nothing.
                int cardType = PaymentDataPrefs.getInstance().getEcardType();
                // 判断类型
                switch (cardType) {
                    case 0:
                        // 添加电子卡和账户子卡信息
                        addCardItem(card, oneCurrentCardDataBeanList_new);
                        if (card.accinfo != null) {
                            addAccountCards(card, oneCurrentCardDataBeanList_new);
                        }
                        break;
                    case 1:
                        // 仅添加账户子卡
                        if (card.accinfo != null) {
                            addAccountCards(card, oneCurrentCardDataBeanList_new);
                        }
                        break;
                    case 2:
                        // 电子卡
                        addCardItem(card, oneCurrentCardDataBeanList_new);
                        break;
                }
            }

        }
        PaymentDataPrefs.getInstance().setString("adapter_cards_llist", JsonUtils.toJson(oneCurrentCardDataBeanList_new));
        // A missing old list or a different size counts as changed right away.
        if (oneCurrentCardDataBeanList_old == null || oneCurrentCardDataBeanList_old.size() != oneCurrentCardDataBeanList_new.size()) {
            return true;
        }
        // With equal sizes, the list counts as changed when any old entry has no entry in the new
        // list that equalsTheWholeVariable matches; order does not matter.
        for (AdapterCurrentCardDataBean oneCurrentCardDataBean_old : oneCurrentCardDataBeanList_old) {
            boolean is = false;
            for (AdapterCurrentCardDataBean oneCurrentCardDataBean_new : oneCurrentCardDataBeanList_new) {
                if (oneCurrentCardDataBean_old.equalsTheWholeVariable(oneCurrentCardDataBean_new))
                    is = true;
            }
            if (!is) {
                return true;
            }
        }
        return false;
    }

    // 添加电子卡信息
    public static void addCardItem(GetCumpusCardsBean.DataBean.CardBean card, List<AdapterCurrentCardDataBean> list) {
        // 如果卡片挂失，并且缓存没有设置要显示，不添加即可
        if (1 == card.lostflag
                && !PaymentDataPrefs.getInstance().isShowLost()) {
            // A card with lostflag 1 is dropped unless the preference to show lost cards is set.
            return;
        }
        list.add(AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Card(card));
    }

    // 添加账户信息
    public static void addAccountCards(GetCumpusCardsBean.DataBean.CardBean card, List<AdapterCurrentCardDataBean> list) {
        // The same lost-card rule applies to account entries, so a hidden lost card also hides all
        // of its accounts.
        if (1 == card.lostflag
                && !PaymentDataPrefs.getInstance().isShowLost()) {
            return;
        }
        // One entry is added per accinfo item, each built from the card together with that
        // account.
        List<AdapterCurrentCardDataBean> accountCardList = new ArrayList<>();
        if (card.accinfo != null && card.accinfo.size() > 0) {
            for (GetCumpusCardsBean.DataBean.CardBean.AccinfoBean accountBean : card.accinfo) {
                accountCardList.add(AdapterCurrentCardDataBean.createOneCurrentCardDataBean_Acc(card, accountBean));
            }
        }
        list.addAll(accountCardList);
    }

    public static InitState obtainPaymentConfig() {
        // Reads the current status from the singleton PaymentInitManager.
        return PaymentInitManager.SingletonHolder.instance.getStatus();
    }

    /**
     * Returns how long to wait before the next code refresh in milliseconds: the server refresh
     * interval, shortened to the time left until the cached code expires. BarCodeListCreator reads
     * its expiry from BarCodePreferences; other creators read BarCodeCache.
     */
    public static long getRefreshInterval(CodeCreator codeCreator) {
        long codeValidTime;
        long localTime;

        if (codeCreator instanceof BarCodeListCreator) {
            // Stored expiry is in seconds; a missing value gives -1, which is caught by the check
            // below.
            codeValidTime = BarCodePreferences.Holder.instance.getLong("expires", -1) * 1000L;
            localTime = System.currentTimeMillis() - BarCodePreferences.Holder.instance.getLong("payment_code_update_time", 0);
        } else {
            codeValidTime = BarCodeCache.InstanceHolder.INSTANCE.getLong("expires", -1) * 1000L;
            localTime = System.currentTimeMillis() - BarCodeCache.InstanceHolder.INSTANCE.getLong("payment_code_update_time", 0);
        }

        long effectiveDuration;
        if (codeValidTime > 0) {
            // Example: expiry 120 s and update 50 s ago gives 70000 ms left. When expiry is not
            // positive, a one-hour validity is assumed instead.
            effectiveDuration = (localTime < codeValidTime ? codeValidTime - localTime : 0);
        } else {
            effectiveDuration = (localTime < 60 * 60 * 1000 ? 60 * 60 * 1000 - localTime : 0);
        }

        // 获取服务器返回的指定时间（转化为毫秒）
        long refreshTime = UserPrefs.getInstance().getLong("user_qr_paycode_refresh_time", 60) * 1000;
        // Continuing the example, 60000 is below 70000 and is kept; an update 100 s ago leaves
        // 20000 and the refresh drops to 20000. An already expired code (0 left) keeps the full
        // interval.
        if (refreshTime > effectiveDuration && effectiveDuration > 0) {
            refreshTime = effectiveDuration;
        }
        return refreshTime;
    }

    /**
     * Spaces are removed first, then each pair of characters forms one byte, high nibble first:
     * "0A 1F" gives {0x0A, 0x1F}. With an odd length the final character is ignored.
     */
    public static byte[] hexStringToBytes(String hexString) {
        hexString = hexString.replace(" ", "");
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) ((byte) "0123456789ABCDEF".indexOf(hexChars[pos]) * 16 + "0123456789ABCDEF"
                    .indexOf(hexChars[pos + 1]));
        }
        return bytes;
    }

    // ======================================== 推送相关 ========================================

    public static void openPushUrl(ReceivedPushDataBean receivedPushDataBean) {
        // Does nothing when the WebViewProvider service cannot be found; the page opens with the
        // application context.
        WebViewProvider webService = AppHelper.getService(WebViewProvider.class);
        if (webService != null) {
            webService.open(BaseApplication.instance, receivedPushDataBean.url, receivedPushDataBean.title, true);
        }
    }

    public static PushInitData.MiInitData getMiInitData() {
        // Re-reads and parses the asset on every call, and returns null unless the Mi section has
        // a non-empty app_id_mi.
        String json = readPushParamsJson();
        if (!TextUtils.isEmpty(json)) {
            PushInitData initData = JsonUtils.fromJson(json, PushInitData.class);
            if (initData != null && initData.miInitData != null && !TextUtils.isEmpty(initData.miInitData.app_id_mi)) {
                return initData.miInitData;
            }
        }
        return null;
    }

    public static PushInitData.OppoInitData getOppoInitData() {
        // Same as the Mi lookup, but requires a non-empty app_key_oppo in the Oppo section.
        String json = readPushParamsJson();
        if (!TextUtils.isEmpty(json)) {
            PushInitData initData = JsonUtils.fromJson(json, PushInitData.class);
            if (initData != null && initData.oppoInitData != null && !TextUtils.isEmpty(initData.oppoInitData.app_key_oppo)) {
                return initData.oppoInitData;
            }
        }
        return null;
    }

    public static String readPushParamsJson() {

        // Lines are joined without separators, which JSON parsing tolerates. A missing or
        // unreadable asset is swallowed and yields an empty or partial string, which the callers
        // treat as no configuration.
        StringBuilder builder = new StringBuilder();
        AssetManager assets = BaseApplication.instance.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("push-params.json")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
        }

        return builder.toString();
    }

    public static ReceivedPushDataBean toReceivedPushData(PushMessage remoteMessage) {
        // Copies six keys from the message extras; a missing key leaves that field null, and a
        // value that is not a String throws ClassCastException.
        ReceivedPushDataBean pushDataBean = new ReceivedPushDataBean();
        Map pushData = remoteMessage.extras;
        pushDataBean.read = (String) (pushData.get("read"));
        pushDataBean.body = (String) (pushData.get("body"));
        pushDataBean.subtitle = (String) (pushData.get("subtitle"));
        pushDataBean.title = (String) (pushData.get("title"));
        pushDataBean.type = (String) (pushData.get("type"));
        pushDataBean.url = (String) (pushData.get("url"));
        return pushDataBean;
    }

    public static void startDomainRequest(PaymentCodeViewModel2 viewModel) {
        // Skips the request when no domain URL is available; otherwise a new thread is started on
        // every call to run InitResultRunnable for the view model.
        if (TextUtils.isEmpty(BaseDomainUrlManger.getInstance().take())) {
            return;
        }
        Thread thread = new Thread(new InitResultRunnable(viewModel, false, null));
        thread.start();
    }

    @BindingAdapter({"noticeItemImages", "noticeImageIndex"})
    public static void setNoticeImage(ImageView view, List<String> noticeItemImages, int index) {
        // Returns without loading when the view or list is null or the index is past the end of
        // the list.
        if (view == null || noticeItemImages == null || index >= noticeItemImages.size()) {
            return;
        }
        String url = noticeItemImages.get(index);
        AppHelper.loadImage(view, url);
    }

    public static void onLayoutClick(AppItem menuitem, FrameLayout frameLayout, View view) {
        // "scan" starts the scanner with the view's context cast to Activity, so the view must be
        // hosted in an Activity; "logo" items open a page only when linkData is set; every other
        // type opens the item URL.
        if ("scan".equals(menuitem.type)) {
            ScanEntryPoint scanService = AppHelper.getService(ScanEntryPoint.class);
            if (scanService != null) {
                scanService.startScan((Activity) view.getContext());
            } else {
                AppHelper.showMessage("未找到扫一扫组件");
            }
        } else if ("logo".equals(menuitem.type)) {
            if (null != menuitem.linkData) {
                WebViewProvider webService = AppHelper.getService(WebViewProvider.class);
                if (webService != null) {
                    String url = AppUtils.buildUrl(menuitem.url);
                    // The URL goes through AppUtils.buildUrl, and any non-zero openMode is passed
                    // as true.
                    webService.open(frameLayout.getContext(), url, menuitem.title, menuitem.openMode != 0);
                } else {
                    AppHelper.showMessage("未找到WebView服务：请切换到集成开发模式或检查组件是否依赖！");
                }
            }
        } else {
            WebViewProvider webService = AppHelper.getService(WebViewProvider.class);
            if (webService != null) {
                String url = AppUtils.buildUrl(menuitem.url);
                webService.open(frameLayout.getContext(), url, menuitem.title, menuitem.openMode != 0);
            } else {
                AppHelper.showMessage("未找到WebView服务：请切换到集成开发模式或检查组件是否依赖！");
            }
        }

    }

    public static void openWebPageInLayout(AppItem menuitem, ConstraintLayout constraintLayout, View view) {
        // Same behaviour as the default branch of onLayoutClick, using the layout's context; the
        // third parameter is not used.
        WebViewProvider webService = AppHelper.getService(WebViewProvider.class);
        if (webService != null) {
            String url = AppUtils.buildUrl(menuitem.url);
            webService.open(constraintLayout.getContext(), url, menuitem.title, menuitem.openMode != 0);
        } else {
            AppHelper.showMessage("未找到WebView服务：请切换到集成开发模式或检查组件是否依赖！");
        }
    }

    public static void openWebPage(AppItem item, ConstraintLayout view, View view1) {
        // Identical to openWebPageInLayout; view1 is not used.
        WebViewProvider webService = AppHelper.getService(WebViewProvider.class);
        if (webService != null) {
            String url = AppUtils.buildUrl(item.url);
            webService.open(view.getContext(), url, item.title, item.openMode != 0);
        } else {
            AppHelper.showMessage("未找到WebView服务：请切换到集成开发模式或检查组件是否依赖！");
        }
    }

    public static String getErrorReason() {
        CommonBaseResponse<CodeColorBean.DataBean> colorBean = PaymentDataPrefs.getInstance().getCodeColorBean();
        // Returns the cached reason only when jkmCode is not 1 and the reason is non-empty;
        // otherwise null.
        String errorReason = null;
        if (colorBean != null && colorBean.data != null && Integer.parseInt(colorBean.data.jkmCode) != 1
                && colorBean.data.reason != null && !colorBean.data.reason.isEmpty()) {
            errorReason = colorBean.data.reason;
        }
        return errorReason;
    }

    @BindingAdapter("accountPictureSuffix")
    public static void setAccountPicture(ImageView iv_item_account_icon, String accountType) {
        // With no account type, the bundled account icon is loaded directly.
        if (TextUtils.isEmpty(accountType)) {
            Glide.with(iv_item_account_icon.getContext()).load(Integer.valueOf(R.drawable.ic_e_acout)).into(iv_item_account_icon);
        } else {

            // Otherwise Glide is given a center-crop, high-priority request with the same icon as
            // placeholder and no error drawable.
            String url = "";

            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_e_acout)
                    .error((Drawable) null)
                    .priority(Priority.HIGH);
            Glide.with(iv_item_account_icon.getContext()).load(url).apply(requestOptions).into(iv_item_account_icon);
        }
    }
}
