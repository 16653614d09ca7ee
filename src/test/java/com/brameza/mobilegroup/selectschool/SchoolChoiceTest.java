/*
 * Opens the school-selection screen against a CampusServer started from the checked-in data folder
 * on the app's base-URL port. It checks the list the fragment shows, what choosing a school saves
 * and starts, and a screen that is left before its load fails. setUp builds
 * SelectSchoolMainActivity, calls StartApp.settle and keeps the SchoolListFragment from
 * selectSchoolContainer. search types into the fragment's search box and returns its adapter after
 * settling; tearDown stops the server.
 */
package com.brameza.mobilegroup.selectschool;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.StartApp;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.selectschool.adapter.SchoolListAdapter;
import com.brameza.mobilegroup.selectschool.databinding.FragmentSchoolListBinding;
import com.brameza.mobilegroup.selectschool.fragment.SchoolListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;

import app.prefs.UserPrefs;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The school list served by the stand-in server: searching it, and choosing a school.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolChoiceTest {
    public Application context;
    public CampusServer server;
    /**
     * Found in setUp through the container id; search and the tests read its binding and adapter.
     */
    public SchoolListFragment fragment;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"),
                URI.create(context.getString(R.string.cloud_api_base_url)).getPort());
        SelectSchoolMainActivity activity = Robolectric.buildActivity(SelectSchoolMainActivity.class).setup().get();
        // StartApp.settle is called after every step that starts loading, before its results are
        // read.
        StartApp.settle();
        fragment = (SchoolListFragment) activity.getSupportFragmentManager()
                .findFragmentById(app.shared.core.selectschool.R.id.selectSchoolContainer);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public SchoolListAdapter search(String text) throws Exception {
        ((FragmentSchoolListBinding) fragment.binding).schoolSearch.setText(text);
        StartApp.settle();
        return fragment.adapter;
    }

    @Test
    public void listsThisAppsSchoolsAndSearchesByNameOrPinyin() throws Exception {
        // An empty query lists all 4 schools; the same count comes back when the query is cleared
        // at the end.
        assertEquals(4, search("").getItemCount());
        assertEquals("北京理工学院", search("理工").schools.get(0).name);
        assertEquals(1, fragment.adapter.getItemCount());
        // A query in Latin letters also finds a school, matched through its pinyin.
        assertEquals("上海海事学院", search("ShangHai").schools.get(0).name);
        assertEquals(1, fragment.adapter.getItemCount());
        // A query matching nothing leaves the adapter empty.
        assertEquals(0, search("xyz").getItemCount());
        assertEquals(4, search("").getItemCount());
    }

    @Test
    public void choosingASchoolSavesItAndOpensTheLoginPage() throws Exception {
        search("理工");
        RecyclerView list = ((FragmentSchoolListBinding) fragment.binding).schoolList;
        // Measured and laid out at 720 by 1280 so the list creates its first row.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        ((SchoolListPictureTitleView) list.getChildAt(0)).getRootView().performClick();
        Intent next = null;
        // The start can come late, so up to 20 settle rounds are tried until an activity has
        // started.
        for (int i = 0; i < 20 && next == null; i++) {
            StartApp.settle();
            next = shadowOf(context).getNextStartedActivity();
        }
        // The choice saves school id 102 and the server's base URL as the domain.
        assertEquals(102, UserPrefs.getInstance().getSchoolInfo().uniId);
        assertEquals(server.baseUrl(), BaseDomainUrlManger.getInstance().take());
        assertNotNull(next);
        // The started intent's extras carry the login redirect path; the intent's text is the
        // failure message.
        assertTrue(next.toString(), String.valueOf(next.getExtras()).contains("/berserker-base/redirect?type=login"));
    }

    @Test
    public void leavingTheListBeforeItsLoadFailsDoesNotCrashTheApp() throws Exception {
        // Stopped so that its port is free for the bare socket below.
        server.stop();
        // the load waits on this socket, which refuses it once the list has been left
        ServerSocket held = new ServerSocket(URI.create(context.getString(R.string.cloud_api_base_url)).getPort(),
                50, InetAddress.getLoopbackAddress());
        // The activity goes through its whole life at once, so its load can end only after the
        // screen is gone.
        Robolectric.buildActivity(SelectSchoolMainActivity.class).setup().pause().stop().destroy();
        // Closing the socket ends the held connection, so the load fails after destroy.
        held.close();
        StartApp.settle();
        // The test passes only if no crash.log has been written to the app's files directory.
        assertFalse(new File(context.getFilesDir(), "crash.log").exists());
    }
}
