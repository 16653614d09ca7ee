/*
 * Runs LoadConfigController.startInitialize against a CampusServer that serves files from a
 * folder, started on the port of the cloud_api_base_url resource. serve stores the school, the
 * base URL and the token, and it clears the card and the bar-code list that earlier tests may have
 * left. awaitDone then pumps the main looper until the controller's currentTask is null and, when
 * asked, until the single bar code is cached. With the stub data, the card, the code batch and the
 * offline-code values are all saved. With an empty folder, the task still ends and neither a card
 * nor a code list is stored.
 */
package app.paymentcode.viewmodel;

import android.app.Application;
import android.os.Looper;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.main.LoadCallback;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import app.barcode.cache.BarCodePreferences;
import app.prefs.PaymentDataPrefs;
import app.prefs.UserPrefs;
import app.ralrazo.BarCodeCache;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment-code pre-load that the main screen starts: components, e-card config, cards, front
 * config and the batch of bar codes, then the offline-code init for a card with a voucher.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadConfigControllerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public CampusServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    public void serve(File data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from the app's configured cloud API URL, so requests the app sends to
        // that URL reach this server.
        server = CampusServer.start(data, URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        // uniId 102 picks the school; school.url and the base domain both point at this server.
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
        // the preference holders outlive a test's Application
        PaymentDataPrefs.getInstance().saveCurrentCardInfo(null);
        BarCodePreferences.Holder.instance.remove("bar_code_list");
    }

    /** Runs the main thread's messages until the controller's task is done (or about 20 s). */
    public static void awaitDone(LoadConfigController controller, String singleBarCode) throws Exception {
        // Runs up to 200 rounds, each sleeping 50 ms and then idling the looper for 100 ms. It
        // returns early once the task is cleared and, if singleBarCode is given, that code is
        // cached. Otherwise it falls through, and the assertions report what is missing.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (controller.currentTask == null && (singleBarCode == null
                    || singleBarCode.equals(BarCodeCache.InstanceHolder.INSTANCE.getString("single_bar_code", "")))) {
                return;
            }
        }
    }

    @Test
    public void preloadStoresCardAndCodesThenInitsTheOfflineCode() throws Exception {
        // The path is relative, so the test must run with the project root as its working
        // directory.
        serve(new File("stubs/server/data"));
        LoadConfigController controller = new LoadConfigController();
        controller.startInitialize(new LoadCallback(null));
        awaitDone(controller, "20000000000000000001");

        // 20230001 is the account of the card in the stub data.
        assertEquals("20230001", PaymentDataPrefs.getInstance().getCurrentCardInfo().account);
        assertTrue(BarCodePreferences.Holder.instance.getString("bar_code_list", "").contains("10000000000000000003"));
        // the offline init ran: pos_sn, the signer's parameters and the single bar code
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath(), PaymentDataPrefs.getInstance().getPosSn());
        assertEquals("P0001", PaymentDataPrefs.getInstance().getString("offline_code_pid", ""));
        assertEquals("20000000000000000001", BarCodeCache.InstanceHolder.INSTANCE.getString("single_bar_code", ""));
    }

    @Test
    public void aStepThatKeepsFailingEndsTheTaskWithNoCard() throws Exception {
        // An empty folder gives the server no files to answer with.
        serve(folder.newFolder("empty"));
        LoadConfigController controller = new LoadConfigController();
        controller.startInitialize(new LoadCallback(null));
        awaitDone(controller, null);

        // The failing steps still end the task, so currentTask is null rather than left running.
        assertNull(controller.currentTask);
        assertNull(PaymentDataPrefs.getInstance().getCurrentCardInfo());
        // The empty default comes back, which shows the remove in serve held and no new list was
        // stored.
        assertEquals("", BarCodePreferences.Holder.instance.getString("bar_code_list", ""));
    }
}
