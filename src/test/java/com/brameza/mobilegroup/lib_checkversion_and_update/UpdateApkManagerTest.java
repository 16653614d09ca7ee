/*
 * Starts MainActivity for school 101 against a local CampusServer and waits for the version
 * check's dialog. It checks that the title and details name the newer version. It then taps the
 * commit button and expects an ACTION_VIEW intent for the APK URL on the same server, with the
 * dialog dismissed. tearDown clears MenuModel's cached menu and stops the server.
 */
package com.brameza.mobilegroup.lib_checkversion_and_update;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;

import app.home.MenuModel;
import app.nav.ViewIds;
import app.prefs.UserPrefs;
import server.CampusServer;

import static com.brameza.mobilegroup.main.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's start asks for the school's latest version; school 101 is served a newer one.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkManagerTest {
    public CampusServer server;

    @After
    public void tearDown() {
        // the next tests' school (102) is served the same menu, which MenuModel would not count as new
        new MenuModel().clearCacheData();
        // server is null if the test failed before starting it.
        if (server != null) server.stop();
    }

    @Test
    public void aNewerServedVersionShowsTheUpdatePromptWhoseButtonHandsOnTheDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 101;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog dialog = null;
        // Up to 100 settle rounds until a dialog appears; the asserts below then check that it is
        // the update prompt.
        for (int i = 0; i < 100 && dialog == null; i++) {
            settle();
            dialog = ShadowDialog.getLatestDialog();
        }
        // The title ends with the served version and the details include text from the served
        // change notes.
        assertTrue(((TextView) dialog.findViewById(ViewIds.title_update_apk)).getText().toString().endsWith("2.3.0"));
        assertTrue(((TextView) dialog.findViewById(ViewIds.update_apk_detail)).getText().toString().contains("付款码排序"));

        dialog.findViewById(ViewIds.versionchecklib_version_dialog_commit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) next = shadowOf(activity).getNextStartedActivity();
        // The download URL is the served base URL plus /files/ and the APK name for 2.3.0.
        assertEquals(server.baseUrl() + "/files/campus-2.3.0.apk", next.getDataString());
        assertTrue(!dialog.isShowing());
    }
}
