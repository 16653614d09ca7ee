/*
 * Runs MainActivityViewModel against a local CampusServer that serves files from stubs/server/data
 * on the port named by the cloud_api_base_url resource. School 102, its domain and a token are
 * saved before each test. The first test loads the menu from the server, stops the server and
 * checks that a new view model shows the cached copy at once. The second switches the saved school
 * to 103 and checks that the cached menu of 102 is not offered. awaitMenu polls the LiveData while
 * running the main looper, since the network answer is posted back to it.
 */
package com.brameza.mobilegroup.common.viewmodel;

import android.app.Application;
import android.os.Looper;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import app.prefs.UserPrefs;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's menu: fetched from the stand-in server and cached, and on the next start the
 * cached menu of the same school is shown before the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityViewModelTest {
    public CampusServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server has to listen on the port of the app's configured base URL, so URI.getPort
        // pulls it out; school.url then points at the server through baseUrl.
        server = CampusServer.start(new File("stubs/server/data"),
                URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static MenuBean3 awaitMenu(MainActivityViewModel vm) throws Exception {
        // At most 100 rounds, each sleeping 50 ms and advancing the main looper by 100 ms,
        // stopping as soon as a value is set; it returns null if none arrives.
        for (int i = 0; i < 100 && vm.menuDataLiveData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return vm.menuDataLiveData.getValue();
    }

    @Test
    public void theServersMenuIsShownAndCachedForTheNextStart() throws Exception {
        MainActivityViewModel first = new MainActivityViewModel();
        first.loadMenu(false);
        MenuBean3 menu = awaitMenu(first);
        assertNotNull(menu);
        // Index 1 of combinedMenuList is the second served entry, and schoolId comes back as the
        // string "102" matching uniId.
        assertEquals("dating", menu.data.structureInfo.combinedMenuList.get(1).indexCode);
        assertEquals("102", menu.data.schoolId);

        server.stop();
        MainActivityViewModel next = new MainActivityViewModel();
        next.loadMenu(false);
        // shown at once from the cache, with the server gone
        assertEquals("服务大厅", next.menuDataLiveData.getValue().data.structureInfo.combinedMenuList.get(1).name);
    }

    @Test
    public void anotherSchoolsCachedMenuIsNotShown() throws Exception {
        MainActivityViewModel first = new MainActivityViewModel();
        first.loadMenu(false);
        assertNotNull(awaitMenu(first));

        server.stop();
        SchoolListBean.SchoolListItem other = new SchoolListBean.SchoolListItem();
        other.uniId = 103;
        other.url = server.baseUrl();
        // Only the saved school changes while the URL and token stay, so the different uniId alone
        // is what keeps the cached menu of 102 out.
        UserPrefs.getInstance().saveSchoolInfo(other);
        MainActivityViewModel next = new MainActivityViewModel();
        next.loadMenu(false);
        // Null right after loadMenu means the cache saved under another school was not posted.
        assertNull(next.menuDataLiveData.getValue());
    }
}
