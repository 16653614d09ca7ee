/*
 * Runs CommandSetShortcut with a JSON list of two apps, each with bh as its app number and a name,
 * then removes every dynamic shortcut. It starts MainActivity for school 102 and expects the saved
 * list to be published again. The test settles until two shortcuts are present and checks their
 * labels in the saved order. It then feeds the first shortcut's intent to
 * ShortcutsDispatchActivity and waits for it to start ScanDoActivity. A local CampusServer on the
 * port of cloud_api_base_url answers the main screen's requests during the start.
 */
package com.brameza.mobilegroup.lib_shortcut;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSetShortcut;
import com.brameza.mobilegroup.main.MainActivity;
import com.brameza.mobilegroup.scan.ScanDoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.prefs.UserPrefs;
import server.CampusServer;

import static com.brameza.mobilegroup.main.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher shortcuts a page set (setShortcut) are restored after the main screen starts, and
 * a tap on one is dispatched by its app number to the app's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {
    public CampusServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void savedShortcutsAreRestoredAndATapOnScanOpensTheScanScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");

        // The command reads its list as a JSON string under the key "param", and no callback is
        // passed.
        new CommandSetShortcut().execute(Map.of("param", "[{\"bh\":103,\"name\":\"扫一扫\"},{\"bh\":101,\"name\":\"搜索\"}]"), null);
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shortcuts.removeAllDynamicShortcuts(); // as after a restart: only the saved ones remain
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> labels = new ArrayList<>();
        // The label list is rebuilt each round so it shows the current shortcuts; the loop stops
        // after 100 rounds or once two are present.
        for (int i = 0; i < 100 && labels.size() < 2; i++) {
            settle();
            labels.clear();
            for (ShortcutInfo info : shortcuts.getDynamicShortcuts()) labels.add(info.getShortLabel().toString());
        }
        // The order follows the JSON: bh 103 first, then bh 101.
        assertEquals(List.of("扫一扫", "搜索"), labels);

        // The first shortcut is the one for bh 103, and its intent is all the dispatcher receives.
        Intent tap = shortcuts.getDynamicShortcuts().get(0).getIntent();
        Activity dispatch = Robolectric.buildActivity(ShortcutsDispatchActivity.class, tap).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            settle();
            next = shadowOf(dispatch).getNextStartedActivity();
        }
        // bh 103 is dispatched to ScanDoActivity.
        assertEquals(ScanDoActivity.class.getName(), next.getComponent().getClassName());
    }
}
