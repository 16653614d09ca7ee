/*
 * Tests the home tab of MainActivity, signed in at school 102, against a local CampusServer. open
 * starts the server on the port of cloud_api_base_url, stores the school, base URL, token and
 * signed-in flag, builds MainActivity and waits until the home content column has more than one
 * child. home looks up the fragment tagged shouyeUser on each call, since it may lack a binding
 * early on, and modules and module read the fragments hosted by SmartComponentView children of a
 * column. waitFor polls with StartApp.settle, and data copies the fixture tree into a temporary
 * folder for tests that rewrite served files.
 */
package com.brameza.mobilegroup.main_home;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.StartApp;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.GuidanceManager;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.launcher.LauncherWithViewPagerActivity;
import com.brameza.mobilegroup.launcher.ad.AdFragment;
import com.brameza.mobilegroup.lib_main_home_banners.BannerFragment;
import com.brameza.mobilegroup.lib_main_home_personnameplate.PersonNamePlateFragment;
import com.brameza.mobilegroup.lib_main_home_personnameplate.databinding.PersonNamePlateFragmentBinding;
import com.brameza.mobilegroup.lib_main_home_searchbar.SearchBarFragment;
import com.brameza.mobilegroup.lib_main_home_searchbar.databinding.SearchBarFragmentBinding;
import com.brameza.mobilegroup.main.MainActivity;
import com.brameza.mobilegroup.main.databinding.ActivityMainMainBinding;
import com.brameza.mobilegroup.main_home.components.SmartComponentView;
import com.brameza.mobilegroup.main_home.databinding.MainHomeUniversalFragmentBinding;
import com.brameza.mobilegroup.main_home.pageruniversal.MainHomeComponentsParentLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.core.AppUtils;
import app.home.AdModel;
import app.nav.ViewIds;
import app.prefs.UserPrefs;
import payment.init.PaymentInitManager;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, signed in at a school (北京, uniId 102) whose backend is the stand-in server: its
 * components come from the served menu and show the served weather, card, ads and notices.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * A fresh temporary folder per test, deleted after it; data() creates its "data" folder inside
     * it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by open; tearDown stops it so the next test can bind the same port.
     */
    public CampusServer server;
    /**
     * Set by open; home() and the tests read fragments, the bottom bar and started intents from
     * it.
     */
    public MainActivity activity;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    public MainHomeComponentsParentLayout open(File data) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from cloud_api_base_url, so the app's cloud requests reach this server;
        // the school's url is the same server's base URL.
        server = CampusServer.start(data, URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        // The stored city is the one theSearchBarShowsTheServedWeather expects in the search bar's
        // location text.
        school.city = "北京";
        school.cityCode = "110000";
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
        UserPrefs.getInstance().setLoggedIn(true);
        // setup runs the activity through create, start and resume, so the home fragment starts
        // loading its menu here.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // More than one child in the content column is the point at which the served components
        // are taken as laid in; waitFor does not assert, so a slow start shows up in the tests'
        // own checks.
        waitFor(() -> home() != null && home().contentLayout.container.getChildCount() > 1);
        return home();
    }

    /**
     * Returns null while the tagged fragment is missing, of another type or without its binding,
     * so waitFor conditions can call it repeatedly.
     */
    public MainHomeComponentsParentLayout home() {
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("shouyeUser");
        return home instanceof MainHomeUniversalFragment && ((MainHomeUniversalFragment) home).binding != null
                ? ((MainHomeUniversalFragmentBinding) ((MainHomeUniversalFragment) home).binding).parentLayout : null;
    }

    /** The module fragments a column of the home page hosts, in order. */
    public static List<String> modules(ViewGroup column) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            // Children that are not SmartComponentView are skipped, so the list holds only the
            // hosted fragments' simple class names, in column order.
            if (column.getChildAt(i) instanceof SmartComponentView) {
                names.add(((SmartComponentView) column.getChildAt(i)).fragment.getClass().getSimpleName());
            }
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T module(ViewGroup column, Class<T> type) {
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            // The first child whose hosted fragment is of type is returned; without one the result
            // is null and the caller fails when it reads binding.
            if (child instanceof SmartComponentView && type.isInstance(((SmartComponentView) child).fragment)) {
                return (T) ((SmartComponentView) child).fragment;
            }
        }
        return null;
    }

    /** Lets the app work (network, main thread) until the condition holds, or about 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds costs no
        // settle.
        for (int i = 0; i < 25 && !condition.getAsBoolean(); i++) {
            StartApp.settle();
        }
    }

    /** A copy of the stand-in server's data, for a test that changes it. */
    public File data() throws Exception {
        // newFolder throws if "data" already exists, so data() can be called once per test.
        Path copy = folder.newFolder("data").toPath();
        Path from = new File("stubs/server/data").toPath();
        // try-with-resources closes the stream Files.walk opens over the directory tree.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk also yields directories; only regular files are copied, each after
                // its parent directories are created under the same relative path.
                if (Files.isRegularFile(file)) {
                    Files.createDirectories(copy.resolve(from.relativize(file)).getParent());
                    Files.copy(file, copy.resolve(from.relativize(file)));
                }
            }
        }
        return copy.toFile();
    }

    @Test
    public void theServedMenuBecomesTheComponentsInOrder() throws Exception {
        MainHomeComponentsParentLayout home = open(new File("stubs/server/data"));
        // displayFlags '1': the fixed row above the refresh area; '0': the scrolling content
        assertEquals(List.of("SearchBarFragment"), modules(home.quickContentLayout));
        assertEquals(List.of("PersonNamePlateFragment", "BannerFragment", "NullModuleFragment", "MessageViewListFragment"),
                modules(home.contentLayout.container));
    }

    @Test
    public void pullToRefreshAsksForTheMenuAgain() throws Exception {
        // A copy, because this test rewrites the served menu file.
        File data = data();
        MainHomeComponentsParentLayout home = open(data);
        File menu = new File(data, "berserker-app/appScheme/info.json");
        String served = new String(Files.readAllBytes(menu.toPath()), StandardCharsets.UTF_8);
        // the menu changed on the server since it was loaded: a newer update time, one more component
        Files.write(menu.toPath(), served.replace("2026-09-01 08:00:00", "2026-09-02 08:00:00").replace("{\"bh\": 3, \"comCode\": \"message\"",
                "{\"bh\": 6, \"comCode\": \"news\", \"displayFlags\": \"0\", \"combinedAppList\": []},\n"
                        + "{\"bh\": 3, \"comCode\": \"message\"").getBytes(StandardCharsets.UTF_8));
        // autoRefresh starts a refresh as a pull would, which asks the server for the menu again.
        home.refreshLayout.autoRefresh();
        // The added news entry makes five modules; although it is written before the message
        // entry, the test expects it last at index 4, after bh 3, hosted by a NullModuleFragment.
        waitFor(() -> modules(home.contentLayout.container).size() == 5);
        assertEquals("NullModuleFragment", modules(home.contentLayout.container).get(4));
    }

    @Test
    public void theSecondFloorHidesTheBottomBarAndBackClosesIt() throws Exception {
        MainHomeComponentsParentLayout home = open(new File("stubs/server/data"));
        assertTrue(home.twoLevelLayout.fragment.isAdded()); // the served menu's pullModule: the search app's page
        // All events share the down time t; event times grow with y, so the gesture spans about
        // 1.5 s.
        long t = SystemClock.uptimeMillis();
        home.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Moves from y 100 to 1400 in steps of 20, 66 move events, pulling 1300 px down before the
        // release.
        for (int y = 100; y <= 1400; y += 20) {
            home.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        home.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 100, 1400, 0));
        // TwoLevel is the refresh layout's state with the second floor open.
        waitFor(() -> home.refreshLayout.getState() == RefreshState.TwoLevel);
        View bottomBar = ((ActivityMainMainBinding) activity.binding).bottomBar;
        // A positive translationY means the bottom bar has been moved down out of view.
        assertTrue(bottomBar.getTranslationY() > 0);
        // Back with the second floor open closes it: the state returns to None, the bar's
        // translation to 0 and the activity does not finish.
        activity.onBackPressed();
        waitFor(() -> home.refreshLayout.getState() == RefreshState.None);
        assertEquals(0f, bottomBar.getTranslationY(), 0f);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSearchBarShowsTheServedWeather() throws Exception {
        MainHomeComponentsParentLayout home = open(new File("stubs/server/data"));
        SearchBarFragmentBinding bar = (SearchBarFragmentBinding) module(home.quickContentLayout, SearchBarFragment.class).binding;
        // The weather text comes from the server's answer after the bar is shown, so the test
        // waits for it before asserting.
        waitFor(() -> "晴 25°C".equals(bar.titleText.getText().toString()));
        assertEquals("晴 25°C", bar.titleText.getText().toString());
        assertEquals("北京", bar.locationText.getText().toString());
    }

    @Test
    public void theNamePlateShowsTheServedCardsNameAndNumber() throws Exception {
        // signed in as the login page leaves it; the cards come in as the pay code's set-up loads them
        UserPrefs.getInstance().saveUserInfo(CampusServer.GSON.fromJson(new String(Files.readAllBytes(
                new File("stubs/server/data/berserker-base/user/userAndBind.json").toPath()), StandardCharsets.UTF_8), UserInfoBean.class));
        MainHomeComponentsParentLayout home = open(new File("stubs/server/data"));
        // The pay code's set-up runs off the main thread, as a background caller would run it; it
        // loads the card list the name plate shows.
        new Thread(() -> PaymentInitManager.SingletonHolder.instance.initialize()).start();
        PersonNamePlateFragmentBinding plate = (PersonNamePlateFragmentBinding)
                module(home.contentLayout.container, PersonNamePlateFragment.class).binding;
        // The name and number texts carry a label before the colon, so only their endings are
        // compared.
        waitFor(() -> plate.subtitleText.getText().toString().endsWith("20230001"));
        assertTrue(plate.nameText.getText().toString().endsWith("：张三"));
        // The message argument prints the actual subtitle if the check fails.
        assertTrue(plate.subtitleText.getText().toString(), plate.subtitleText.getText().toString().endsWith("：20230001"));
        assertEquals(View.VISIBLE, plate.getRoot().getVisibility());
        // no avatar of the user's own: the default one, under the front config's publicResource. The
        // config may come in after the cards; the next set-up (a pull on the pay code runs one) finds it kept.
        new Thread(() -> PaymentInitManager.SingletonHolder.instance.initialize()).start();
        // The expected default avatar is a path under the server's base URL.
        String avatar = server.baseUrl() + "/public/others/avatar-default.png";
        // Waits both for the URL in the view model and for the image view to have a drawable, the
        // loaded picture.
        waitFor(() -> avatar.equals(plate.mViewModel.avatarUrl.getValue()) && plate.avatarImage.getDrawable() != null);
        assertEquals(avatar, plate.mViewModel.avatarUrl.getValue());
    }

    @Test
    public void theBannerHidesWithAnEmptyAdList() throws Exception {
        File data = data();
        // The ad list is rewritten as an empty JSON array before the app starts.
        Files.write(new File(data, "berserker-advertising/ads.json").toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        BannerFragment banner = module(open(data).contentLayout.container, BannerFragment.class);
        // Waits until the banner's view model has received an answer, then checks that its list is
        // empty.
        waitFor(() -> banner.viewModel.bannerAdLiveData.getValue() != null);
        assertTrue(banner.viewModel.bannerAdLiveData.getValue().data.isEmpty());
        // One more settle so the view has reacted to the empty list before its visibility is read.
        StartApp.settle();
        assertEquals(View.GONE, banner.requireView().findViewById(ViewIds.bannerLayout).getVisibility());
    }

    @Test
    public void aNoticeTapOpensItsWebPage() throws Exception {
        MainHomeComponentsParentLayout home = open(new File("stubs/server/data"));
        // The notice list's id comes from the app.mobile.core.home R class, so it is looked up by
        // that id inside the content column.
        RecyclerView list = home.contentLayout.container.findViewById(app.mobile.core.home.R.id.messageList);
        waitFor(() -> list.getChildCount() > 0);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // a while after any earlier tap (the app ignores taps within 500 ms of the last)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        row.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // Skips started intents without a url extra until the notice page's intent, or null if
        // none comes.
        while (page != null && page.getStringExtra("url") == null) {
            page = shadowOf(activity).getNextStartedActivity(); // the permission request before it
        }
        assertNotNull(page);
        // The page URL is the one AppUtils builds for notice 301, the first notice served.
        assertEquals(AppUtils.getNoticeUrl("301"), page.getStringExtra("url"));
        assertEquals("关于开展新学期安全教育的通知", page.getStringExtra("title"));
    }

    @Test
    public void aServedAdInItsWindowShowsOnTheNextStart() throws Exception {
        // Opening the home page makes the app fetch the served ads from this server.
        open(new File("stubs/server/data"));
        // A cached entry in AdModel("0") means the ad has been stored for the next start.
        waitFor(() -> new AdModel("0").getCachedData() != null);
        // Marked as already shown, so the launcher built next behaves as on a later start.
        GuidanceManager.getInstance().setGuidanceShowed(true);
        LauncherWithViewPagerActivity launcher = Robolectric.buildActivity(LauncherWithViewPagerActivity.class).setup().get();
        StartApp.settle();
        AdFragment ad = null;
        // Scans all fragments of the launcher; if more than one is an AdFragment, the last one is
        // kept.
        for (Fragment page : launcher.getSupportFragmentManager().getFragments()) {
            if (page instanceof AdFragment) ad = (AdFragment) page;
        }
        assertNotNull(ad);
        // The ad's picture URL is the server's files/ad.png.
        assertEquals(server.baseUrl() + "/files/ad.png", ad.viewModel.adUrlLiveData.getValue());
    }
}
