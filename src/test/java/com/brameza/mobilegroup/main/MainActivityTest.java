package com.brameza.mobilegroup.main;

import android.app.Application;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.PrivacyPreferencesManager;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.huixinyixiaowebview.privacy.MyPrivacyDialogFragment;
import com.brameza.mobilegroup.main.databinding.ActivityMainMainBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.account.AccountProvider;
import app.prefs.UserPrefs;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen with a school chosen and a token stored: its bottom tabs come from the stand-in
 * server's menu, or are the four defaults when the menu is empty; back leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public CampusServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    public MainActivity open(File data) throws Exception {
        serve(data);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the stand-in server on data; a school chosen on it and a token stored. */
    public void serve(File data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(data, URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
    }

    /** Lets the network answer and the main thread's messages run. */
    public static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The bottom tabs' names once they are the expected ones (or after about 10 s). */
    public static List<String> tabs(MainActivity activity, List<String> expected) throws Exception {
        MainBottomBar bar = ((ActivityMainMainBinding) activity.binding).bottomBar;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && !names.equals(expected); i++) {
            settle();
            names.clear();
            for (int j = 0; j < bar.getChildCount(); j++) names.add(((TextView) bar.getChildAt(j)).getText().toString());
        }
        return names;
    }

    @Test
    public void theServersMenuBecomesTheBottomTabs() throws Exception {
        MainActivity activity = open(new File("stubs/server/data"));
        List<String> served = List.of("主页", "服务大厅", "消息中心", "个人中心");
        assertEquals(served, tabs(activity, served));
        // the first tab's page is the one shown
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("shouyeUser");
        assertTrue(home.isAdded() && !home.isHidden());
    }

    @Test
    public void anEmptyMenuGivesTheFourDefaultTabs() throws Exception {
        File data = folder.newFolder("data");
        File menu = new File(data, "berserker-app/appScheme/info.json");
        menu.getParentFile().mkdirs();
        Files.write(menu.toPath(), "{\"code\":200,\"success\":true,\"data\":{\"updateTime\":\"1\"}}".getBytes(StandardCharsets.UTF_8));
        List<String> defaults = List.of("首页", "大厅", "消息", "我的");
        assertEquals(defaults, tabs(open(data), defaults));
    }

    @Test
    public void theFirstStartAsksForTheSchoolsProtocolInTheLoadedWords() throws Exception {
        // it holds the Application of the class's first test, whose start may have marked the protocol shown
        PrivacyPreferencesManager.sInstance = null;
        serve(new File("stubs/server/data"));
        // as the school list leaves it: the chosen school's protocol fetched and kept
        new AccountProvider().start();
        for (int i = 0; i < 300 && UserPrefs.getInstance().getProtocol() == null; i++) settle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyPrivacyDialogFragment dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++) {
            settle();
            dialog = (MyPrivacyDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("隐私政策提示");
        }
        assertEquals("温馨提示", dialog.mBinding.tvTitle.getText().toString());
        assertEquals("同意并继续使用", dialog.mBinding.tvAgree.getText().toString());
        assertEquals("退出", dialog.mBinding.tvExit.getText().toString());
        // in the app's dialog theme, whose window background is white
        TypedValue background = new TypedValue();
        dialog.requireDialog().getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(android.R.color.white, background.resourceId);
    }

    @Test
    public void backOnTheMainScreenLeavesTheApp() throws Exception {
        MainActivity activity = open(new File("stubs/server/data"));
        // the start's work done (the served tabs shown), so none of it runs on in the next test
        tabs(activity, List.of("主页", "服务大厅", "消息中心", "个人中心"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
