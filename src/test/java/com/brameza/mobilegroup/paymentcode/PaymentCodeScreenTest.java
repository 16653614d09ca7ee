/*
 * Opens the payment-code screen in Robolectric against a CampusServer that serves JSON files from
 * a data folder, and checks the codes, pages and colours the screen shows. open starts the server
 * on the port of the app's cloud_api_base_url, saves school, domain and token, and resets
 * singletons that outlive each test's Application before building PaymentCodeMainActivity. data
 * makes an edited copy of the folder so one test can change a single response. await pumps the
 * main looper while background work finishes, and decode reads a bar or QR code back out of an
 * ImageView; the popup and socket tests reuse these helpers.
 */
package com.brameza.mobilegroup.paymentcode;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentMainPaymentCodeBinding;
import com.brameza.mobilegroup.paymentcode.fragments.MainPaymentCodeFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.barcode.cache.BarCodePreferences;
import app.paymentcode.viewmodel.LoadConfigController;
import app.prefs.PaymentDataPrefs;
import app.paycode.PaycodeUtils;
import app.paymentcode.loadsir.LostCardReloadCallback;
import app.prefs.UserPrefs;
import payment.init.PaymentInitManager;
import app.payment.state.InitState;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment-code screen as the app opens it, against the stand-in server's card and codes.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCodeScreenTest {
    /**
     * Each test's data copies go under this folder, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by open and stopped in tearDown; a test that opens more than once stops it itself before
     * opening again.
     */
    public CampusServer server;

    /** A copy of the served data with one file's text replaced. */
    public File data(String file, String from, String to) throws Exception {
        // The source is relative to the working directory; the root is a new folder on every call,
        // so two copies never mix.
        Path source = Paths.get("stubs/server/data"), root = folder.newFolder().toPath();
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = root.resolve(source.relativize(path).toString());
                // Files.walk lists a directory before its contents, so each parent exists before a
                // file is copied into it. Every file whose last path element equals the given name
                // gets all occurrences of from replaced by to; if from is absent, the copy equals
                // the source.
                if (Files.isDirectory(path)) Files.createDirectories(target);
                else if (!path.endsWith(file)) Files.copy(path, target);
                else Files.write(target, new String(Files.readAllBytes(path), StandardCharsets.UTF_8)
                        .replace(from, to).getBytes(StandardCharsets.UTF_8));
            }
        }
        return root.toFile();
    }

    @After
    public void tearDown() {
        // Guarded because a test can fail before open has set server.
        if (server != null) server.stop();
    }

    public PaymentCodeMainActivity open(File data) throws Exception {
        // 102 is the default school id, the same id SchoolChoiceTest's chosen school is saved
        // with.
        return open(data, 102);
    }

    public PaymentCodeMainActivity open(File data, int uniId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from the app's cloud_api_base_url string, so the server listens on the
        // port that URL names.
        server = CampusServer.start(data, URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = uniId;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
        // as the login leaves it (CallbackCommandLoginShortMessageVerify)
        TokenStatusManager.getInstance().updateTokenInvalidatedStatus(false);
        // the preference holders and the init manager outlive a test's Application
        PaymentDataPrefs.getInstance().saveCurrentCardInfo(null);
        // Each reset below clears what an earlier test left: the cached bar-code list, the init
        // status, the config loader's current task and the kept code colour. Without them, the
        // next opening would start from the previous test's values.
        BarCodePreferences.Holder.instance.remove("bar_code_list");
        PaymentInitManager.SingletonHolder.instance.setStatus(InitState.ERROR_UNINITIALIZED);
        LoadConfigController.Holder.instance.currentTask = null;
        PaymentDataPrefs.getInstance().remove("get_code_color_bean");
        // setup takes the activity through create, start, resume and visible, so the fragment and
        // its first requests start here.
        ActivityController<PaymentCodeMainActivity> controller = Robolectric.buildActivity(PaymentCodeMainActivity.class).setup();
        return controller.get();
    }

    public static void await(BooleanSupplier done) throws Exception {
        // At most 200 rounds: each sleeps 50 ms of real time for background threads, then moves
        // the main looper 100 ms of virtual time ahead so posted and delayed work runs. If the
        // condition never holds, it returns after about 10 s of sleep without failing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // the codes are drawn without a quiet zone: decode them on a white border
        int w = bitmap.getWidth(), h = bitmap.getHeight(), m = 40;
        // With m = 40, a 300 by 300 bitmap becomes a 380 by 380 array, all white to start.
        int[] pixels = new int[(w + 2 * m) * (h + 2 * m)];
        Arrays.fill(pixels, Color.WHITE);
        // The offset m * (w + 2m) + m is row m, column m of the padded image, and the stride w +
        // 2m puts each bitmap row inside the white frame.
        bitmap.getPixels(pixels, m * (w + 2 * m) + m, w + 2 * m, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            if (Color.alpha(pixels[i]) == 0) pixels[i] = Color.WHITE; // the codes' light modules are transparent
        }
        RGBLuminanceSource source = new RGBLuminanceSource(w + 2 * m, h + 2 * m, pixels);
        // ISO-8859-1 keeps each byte of the payload as one char, matching how
        // showsTheServedCardsCodeAsBarAndQrCode rebuilds the offline part for comparison.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "ISO-8859-1")).getText();
    }

    public static FragmentMainPaymentCodeBinding binding(PaymentCodeMainActivity activity) {
        // Takes the first fragment the manager holds as the payment-code fragment and casts its
        // binding to that layout's binding class.
        MainPaymentCodeFragment fragment = (MainPaymentCodeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return (FragmentMainPaymentCodeBinding) fragment.binding;
    }

    @Test
    public void showsTheServedCardsCodeAsBarAndQrCode() throws Exception {
        PaymentCodeMainActivity activity = open(new File("stubs/server/data"));
        FragmentMainPaymentCodeBinding binding = binding(activity);
        await(() -> binding.ivQrcode.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) binding.ivQrcode.getDrawable()).getBitmap() != null);

        // a server bar code (20 digits), or the signer's offline code after a bar code: "SO" + hex
        String code = binding.mViewModel.code.getValue();
        String barCode = code.substring(0, 20);
        // A 20-character code is shown as it is; otherwise the hex after "SO" is turned back into
        // bytes and read as ISO-8859-1, the charset decode uses, so hex "4142" gives "AB".
        String qrText = code.length() == 20 ? code : barCode + "SO"
                + new String(PaycodeUtils.hexStringToBytes(code.split("SO")[1]), StandardCharsets.ISO_8859_1);
        assertEquals(qrText, decode(binding.ivQrcode));
        // Only a bar code other than the all-zero one is decoded, and its label shows just its
        // first four digits.
        if (barCode.equals("00000000000000000000")) {
            assertEquals(View.GONE, binding.ivBarcode.getVisibility());
        } else {
            assertEquals(barCode, decode(binding.ivBarcode));
            assertEquals(barCode.substring(0, 4) + " ****** 查看数字", binding.tvBarcode.getText().toString());
        }
        assertEquals("校园卡", binding.tvCardTitle.getText().toString());
    }

    @Test
    public void pullToRefreshAndTheTimerShowTheServersNextCodes() throws Exception {
        // server bar codes only (no offline codes): each refresh shows the first of a new batch
        File data = data("getFrontConfig.json", "\\\"ralraZo\\\":\\\"1\\\"", "\\\"ralraZo\\\":\\\"0\\\"");
        // With that flag changed in the copy, the screen opens on the first code of the served
        // batch file.
        FragmentMainPaymentCodeBinding binding = binding(open(data));
        await(() -> "10000000000000000001".equals(binding.mViewModel.code.getValue()));
        assertEquals("10000000000000000001", binding.mViewModel.code.getValue());

        // Rewrites the batch file in the copy being served, so the next request answers with the
        // new code.
        serveBarCodes(data, "20000000000000000001");
        binding.refreshLayout.autoRefresh();
        await(() -> "20000000000000000001".equals(binding.mViewModel.code.getValue()));
        assertEquals("20000000000000000001", decode(binding.ivBarcode));

        // the front config's codeRefreshTime: 60 s
        serveBarCodes(data, "30000000000000000001");
        // 59 virtual seconds leave the code unchanged; the 60th second fires the timer, and await
        // then lets the new request's reply arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("20000000000000000001", binding.mViewModel.code.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> "30000000000000000001".equals(binding.mViewModel.code.getValue()));
        assertEquals("30000000000000000001", decode(binding.ivBarcode));
    }

    public static void serveBarCodes(File data, String... codes) throws Exception {
        // A success reply listing the given codes in order with expires 3600; two codes give a
        // two-element barcode array.
        Files.write(new File(data, "berserker-app/ykt/tsm/batchGetBarCodeGet.json").toPath(),
                ("{\"code\":200,\"success\":true,\"data\":{\"barcode\":[\"" + String.join("\",\"", codes)
                        + "\"],\"expires\":3600}}").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aLostCardShowsTheLostPage() throws Exception {
        // The copy marks the served card lost by changing lostflag from 0 to 1.
        PaymentCodeMainActivity activity = open(data("getCampusCards.json", "\"lostflag\":0", "\"lostflag\":1"));
        MainPaymentCodeFragment fragment = (MainPaymentCodeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The lost page is shown through the fragment's loadService2.
        await(() -> fragment.loadService2.getCurrentCallback() == LostCardReloadCallback.class);

        assertEquals(LostCardReloadCallback.class, fragment.loadService2.getCurrentCallback());
        // The init manager records the lost-card filter as its status too.
        assertEquals(InitState.ERROR_FILTER_HAS_LOST, PaymentInitManager.SingletonHolder.instance.getStatus());
    }

    @Test
    public void aSpecialUsersCodeColourFollowsTheServedHealthCode() throws Exception {
        // Indexed by jkmCode: the served value, 0 to 3, picks the colour at that index.
        int[] colours = {R.color.payment_code_color_red, R.color.payment_code_color_green,
                R.color.payment_code_color_yellow, R.color.payment_code_color_gray};
        for (int jkmCode = 0; jkmCode < 4; jkmCode++) {
            // Every round opens anew, so the previous round's server is stopped first to free the
            // port.
            if (server != null) server.stop();
            // school 57 is the special style's school
            open(data("getCodeColor.json", "\"jkmCode\":\"1\"", "\"jkmCode\":\"" + jkmCode + "\""), 57);
            // the start does not wait for the colour request: the colour it keeps shows from the next opening on
            await(() -> PaymentDataPrefs.getInstance().getCodeColorBean() != null);
            // A second activity on the same server; this one starts with the colour the first
            // opening kept.
            PaymentCodeMainActivity activity = Robolectric.buildActivity(PaymentCodeMainActivity.class).setup().get();
            FragmentMainPaymentCodeBinding binding = binding(activity);
            await(() -> binding.mViewModel.codeColor.getValue() != null);

            // The view model's colour and the pass-info text colour must both match.
            assertEquals(activity.getColor(colours[jkmCode]), (int) binding.mViewModel.codeColor.getValue());
            assertEquals(activity.getColor(colours[jkmCode]), binding.tvPassInfo.getCurrentTextColor());
        }
    }
}
