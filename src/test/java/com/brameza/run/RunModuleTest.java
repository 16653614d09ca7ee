/*
 * Robolectric tests that drive the run module from RunService.startRun into MainRunAcitivity and
 * on to the me pages, rankings, teacher course tab, route detail and running page, against a
 * CampusServer fed from stubs/server/data. Before each test, signIn starts the server and saves
 * the school URL, token and user into the preferences the app reads; tearDown stops the server.
 * await advances the main looper until a condition holds. openRunHome keeps homeController, which
 * start and stop need, so start must follow openRunHome and stop must follow start. fix feeds
 * simulated GPS fixes and then moves the clock on.
 */
package com.brameza.run;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.databinding.ActivityRunMainBinding;
import com.brameza.run.databinding.ActivityRunmeStuRunrecordBinding;
import com.brameza.run.databinding.FragmentRunmestuBinding;
import com.brameza.run.databinding.FragmentRunmeteacherBinding;
import com.brameza.run.databinding.FragmentRunrakingBinding;
import com.brameza.run.run_community.page.RouteDetailActivity;
import com.brameza.run.run_main.MainRunAcitivity;
import com.brameza.run.run_me.student.FragmentRunMeStudent;
import com.brameza.run.run_me.student.adapter.RunRankingHolder;
import com.brameza.run.run_me.student.page.RunRankingActivity;
import com.brameza.run.run_me.student.page.RunRankingFragment;
import com.brameza.run.run_me.student.page.RunStuRecordActivity;
import com.brameza.run.run_me.teacher.FragmentRunMeTeacher;
import com.brameza.run.run_me.teacher.adapter.TeacherCourseBottomHolder;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;
import com.brameza.run.run_running.RunningActivity;
import com.brameza.run.run_runtype.FragmentRunTypeChoose;
import com.brameza.run.run_runtype.dapter.RunTypeCardHolder;
import com.brameza.run.run_runtype.page.FragmentRunCard;
import com.brameza.run.run_runtype.page.FragmentRunFree;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.core.service.RunService;
import app.mobile.run.util.common.RecordManager;
import app.prefs.UserPrefs;
import app.sport.run.running.service.RunningLocationService;
import app.util.AppHelper;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The run module from its entry, against the stand-in server's run data.
 */
@RunWith(RobolectricTestRunner.class)
public class RunModuleTest {
    /**
     * Started anew for each test; stop reads the records the app uploads from its
     * runRecords.uploaded list.
     */
    public CampusServer server;
    public Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RunningLocationService.instance = null; // it holds the Application, which Robolectric makes anew for each test
        // The server listens on the port of the app's cloud_api_base_url resource, and school.url
        // then points the app's base URL at the server itself.
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        // The token is marked valid here; anInvalidTokenOpensTheLoginPageInstead sets it invalid
        // again before opening the home.
        TokenManger.getInstance().put("token-1");
        TokenStatusManager.getInstance().updateTokenInvalidatedStatus(false);
        UserInfoBean user = new UserInfoBean();
        user.data = new UserInfoBean.DataBean();
        user.data.user = new UserInfoBean.DataBean.UserBean();
        user.data.user.name = "王芳";
        user.data.user.className = "计算机2301";
        user.data.user.account = "20230102";
        // The name, class and account saved here are the texts
        // theMePageShowsTheUserAndOpensTheRecords expects on the me page.
        UserPrefs.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        // Frees the port so the next test's server can start on it.
        server.stop();
    }

    /** Runs the main thread until the condition holds (or about 20 s). */
    public static void await(BooleanSupplier condition) throws Exception {
        // Each round sleeps 50 ms of real time, so background work such as server replies can
        // finish, then advances the main looper's clock by 100 ms. At 200 rounds that is at most
        // about 10 s of real time and 20 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition that never holds fails the test instead
        // of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Set by openRunHome; start pauses and stops the home through it and stop restarts and resumes
     * it, as the system would when the running page covers the home and then closes.
     */
    public ActivityController<MainRunAcitivity> homeController;

    public MainRunAcitivity openRunHome() {
        // as window.openApp runApp and the widget's run card find it
        AppHelper.getService(RunService.class).startRun(app, 1204);
        // getNextStartedActivity takes the intent that startRun fired. The node id must come
        // through as the run_nodeId extra, because a missing extra would read as 0 and fail the
        // check.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainRunAcitivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1204, started.getIntExtra("run_nodeId", 0));
        // setup() runs create, start and resume; the assignment inside the expression stores the
        // controller before the activity is returned.
        return (homeController = Robolectric.buildActivity(MainRunAcitivity.class, started).setup()).get();
    }

    @Test
    public void runAppOpensTheRunHomeForTheNode() throws Exception {
        MainRunAcitivity home = openRunHome();
        // The node info is loaded from the server, so the test waits for it before checking what
        // depends on it.
        await(() -> home.viewModel.nodeInfo.getValue() != null);
        // the node's "ranks" app is saved for the me page's web rows
        assertEquals(server.baseUrl() + "/berserker-base/redirect?type=url&url=%2Frun%2Franks",
                RecordManager.getInstance().getString("wx_pay_finished", ""));
        ActivityRunMainBinding binding = (ActivityRunMainBinding) home.binding;
        assertEquals(2, binding.bottomMenu.getChildCount());
        // Tapping the second of the two bottom tabs must move the pager to page 1.
        binding.bottomMenu.getChildAt(1).performClick();
        assertEquals(1, binding.viewPager.getCurrentItem());
    }

    @Test
    public void aPendingRecordIsUploadedWithItsDialogAndKeptWhenTheUploadFails() throws Exception {
        UpdateRecordBean pending = new UpdateRecordBean();
        pending.endTime = "2026-09-30 07:30:00";
        pending.recordInfo.actualMovementDistance = 2100;
        // One point makes the record one the server accepts; the second half of the test sets the
        // list to null so the server refuses it.
        pending.actualRecordList = new ArrayList<>(Collections.singletonList(new UpdateRecordBean.ActualRecordListBean()));
        // Saved before the home opens, so the upload the home runs at start-up finds it.
        RecordManager.saveRecords(app, new ArrayList<>(Collections.singletonList(pending)));
        MainRunAcitivity home = openRunHome();
        // Both conditions are needed: the saved list is emptied and the result dialog is shown.
        await(() -> RecordManager.getRecords(app).isEmpty() && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertTrue(home.viewModel.statusMessage.getValue().contains("成功"));
        // a refused upload (the server takes no record without points) keeps the record, with no dialog and no new attempt
        pending.actualRecordList = null;
        RecordManager.saveRecords(app, new ArrayList<>(Collections.singletonList(pending)));
        // The home is already open, so the upload check is called directly rather than through
        // start-up.
        home.viewModel.checkUpdateRecord(home);
        await(() -> home.viewModel.statusMessage.getValue().contains("失败"));
        // The dialog count stays at 1: a failed upload shows no new dialog.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertEquals(1, RecordManager.getRecords(app).size());
    }

    @Test
    public void anInvalidTokenOpensTheLoginPageInstead() {
        // The token is set invalid before the home is built, so the home finishes during setup and
        // opens the login URL instead.
        TokenStatusManager.getInstance().updateTokenInvalidatedStatus(true);
        MainRunAcitivity home = openRunHome();
        assertTrue(home.isFinishing());
        assertEquals(server.baseUrl() + "/berserker-base/redirect?type=login",
                shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theMePageShowsTheUserAndOpensTheRecords() throws Exception {
        MainRunAcitivity home = openRunHome();
        ((ActivityRunMainBinding) home.binding).bottomMenu.getChildAt(1).performClick();
        // Lets the tab switch and the fragment's views settle before the binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 of the home's fragment list is the student me page, the one the second bottom
        // tab shows.
        FragmentRunMeStudent me = (FragmentRunMeStudent) home.viewModel.fragments.getValue().get(1);
        FragmentRunmestuBinding page = (FragmentRunmestuBinding) me.binding;
        assertEquals("王芳", page.userName.getText().toString());
        assertEquals("计算机2301", page.className.getText().toString());
        assertEquals("20230102", page.account.getText().toString());
        assertEquals(5, page.recyclerView.getAdapter().getItemCount());

        // Row 0 of the me page's list opens the records page; its intent is taken from the home
        // and the activity is built from it.
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent records = shadowOf(home).getNextStartedActivity();
        RunStuRecordActivity activity = Robolectric.buildActivity(RunStuRecordActivity.class, records).setup().get();
        // The adapter is only set once the records have loaded from the server.
        await(() -> activity.adapter != null);
        ActivityRunmeStuRunrecordBinding binding = (ActivityRunmeStuRunrecordBinding) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25.39", binding.texts[1].getText().toString());
        assertEquals("02:03:05", binding.texts[2].getText().toString());
        assertEquals("04'51\"", binding.texts[4].getText().toString());
        assertEquals(10, activity.adapter.getItemCount());
        // The records page must start on tab 2.
        assertEquals(2, (int) activity.viewModel.selectedTab.getValue());
    }

    @Test
    public void rankingsShowTheServedListWithTheOwnRowMarked() throws Exception {
        // Built without an intent, so the ranking page gets no extras.
        ActivityController<RunRankingActivity> controller = Robolectric.buildActivity(RunRankingActivity.class).setup();
        RunRankingActivity activity = controller.get();
        RunRankingFragment classTab = (RunRankingFragment) activity.viewModel.fragments.getValue().get(0);
        await(() -> classTab.viewModel.rankList.getValue() != null && classTab.viewModel.rankList.getValue().data.size() == 5);
        RecyclerView list = ((FragmentRunrakingBinding) classTab.binding).recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        RunRankingHolder first = (RunRankingHolder) list.findViewHolderForAdapterPosition(0);
        // Row 1 is the signed-in user's own row: only it shows topMeView, and its rank text is
        // "2".
        RunRankingHolder own = (RunRankingHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("李明", first.nameView.getText().toString());
        assertEquals(View.GONE, first.topMeView.getVisibility());
        assertEquals(View.VISIBLE, own.topMeView.getVisibility());
        assertEquals("2", ((TextView) own.rankTextView).getText().toString());
        // recreated by the system (a rotation): the tabs come back, each with its rank type
        controller.recreate();
        List<String> rankTypes = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(RunRankingFragment.class::isInstance).map(tab -> ((RunRankingFragment) tab).rankType).collect(Collectors.toList());
        assertTrue(!rankTypes.isEmpty() && !rankTypes.contains(null));
    }

    @Test
    public void theTeacherCourseTabShowsTheClassesOfTheChosenCourseTime() throws Exception {
        // A plain AppCompatActivity hosts the teacher fragment on its own; commitNow attaches it
        // at once so its viewModel exists for the await.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentRunMeTeacher teacher = new FragmentRunMeTeacher();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, teacher).commitNow();
        await(() -> teacher.viewModel.courses.getValue() != null);
        ((FragmentRunmeteacherBinding) teacher.binding).viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View coursePage = teacher.viewModel.fragments.get(1).getView();
        RecyclerView times = coursePage.findViewById(R.id.teacher_course_top_list);
        RecyclerView classes = coursePage.findViewById(R.id.teacher_course_bottom_list);
        TeacherCourseBottomHolder running = (TeacherCourseBottomHolder) classes.findViewHolderForAdapterPosition(0);
        assertEquals("进行中", running.statusView.getText().toString());
        assertEquals("已完成12人", running.completeView.getText().toString());

        // Choosing the second course time reloads the class list. The same position 0 holder is
        // then expected to show the new status with no background, so binding must clear the
        // background a running class had.
        times.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TeacherCourseBottomHolder reused = (TeacherCourseBottomHolder) classes.findViewHolderForAdapterPosition(0);
        assertEquals("未开始", reused.statusView.getText().toString());
        assertEquals(null, reused.itemLayout.getBackground());
    }

    @Test
    public void routeDetailGivesTheDistanceToTheNearestRouteNode() throws Exception {
        LocationManager locations = enableLocation();
        // the card run page's served route, its detail button
        MainRunAcitivity home = openRunHome();
        FragmentRunCard card = page(home, FragmentRunCard.class);
        await(() -> card.adapter.getItemCount() == 1);
        RecyclerView routes = card.getView().findViewById(R.id.run_type_list);
        ((RunTypeCardHolder) routes.findViewHolderForAdapterPosition(0)).detailView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        // Given with 0 seconds of idling, so only the fix itself is delivered before the distance
        // is read.
        fix(locations, 30.2745, 120.12, 0);
        // 0.0025 degrees of latitude north of the last node: 278 m
        assertEquals("0.28", detail.viewModel.distanceText.getValue());
    }

    public LocationManager enableLocation() {
        // Both location permissions are granted and GPS enabled before any page asks for location;
        // tests call this before openRunHome.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locations;
    }

    public static void fix(LocationManager locations, double latitude, double longitude, int thenSeconds) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // the clock that idling the main looper moves
        fix.setTime(SystemClock.elapsedRealtime());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        // thenSeconds advances the looper after the fix, which is how the tests put time between
        // two fixes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(thenSeconds));
    }

    /** The run type page's tab of this class, on the run home. */
    public static <T> T page(MainRunAcitivity home, Class<T> type) {
        // Index 0 of the home's fragments is the run type chooser; its child fragments are the run
        // type tabs.
        FragmentRunTypeChoose choose = (FragmentRunTypeChoose) home.viewModel.fragments.getValue().get(0);
        // findFirst().get() throws if the chooser holds no tab of that class.
        return type.cast(choose.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps the page's start: the running page opens over the run home. */
    public RunningActivity start(MainRunAcitivity home, Fragment page) {
        // The start button is looked up in the given page, so the card page's start works only
        // after a route is chosen.
        page.getView().findViewById(R.id.run_type_start).performClick();
        homeController.pause().stop();
        // The running page is built from the intent the home fired when start was tapped.
        return Robolectric.buildActivity(RunningActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    public static String text(RunningActivity running, int id) {
        return ((TextView) running.findViewById(id)).getText().toString();
    }

    /** Taps stop: the run home comes back and uploads the record; the server's copy of it. */
    public JsonObject stop(MainRunAcitivity home, RunningActivity running) throws Exception {
        // Stop must finish the running page before the home resumes, since the home's upload runs
        // on its return.
        running.findViewById(R.id.running_stop).performClick();
        assertTrue(running.isFinishing());
        homeController.restart().resume();
        // Waits for exactly one uploaded record and the result dialog, then returns that record as
        // the server received it.
        await(() -> server.runRecords.uploaded.size() == 1 && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(home.viewModel.statusMessage.getValue().contains("成功"));
        return server.runRecords.uploaded.get(0);
    }

    @Test
    public void aFreeRunTicksFromTheFixesAndStopUploadsItsRecord() throws Exception {
        LocationManager locations = enableLocation();
        MainRunAcitivity home = openRunHome();
        RunningActivity running = start(home, page(home, FragmentRunFree.class));
        // The first fix is followed by 60 s of idling; the second, 0.003 degrees of latitude
        // further north (about 333 m), by 2 s. That gives about 62 s on the clock; 62 s over 0.333
        // km is about 186 s per km, so the pace shows as 03'0x".
        fix(locations, 30.27000, 120.12000, 60);
        fix(locations, 30.27300, 120.12000, 2);
        // about 62 s on the clock, 333 m: about 3 minutes per km, 60 kcal per km
        assertTrue(text(running, R.id.running_time).matches("00:01:0\\d"));
        assertEquals("0.33", text(running, R.id.running_distance));
        assertTrue(text(running, R.id.running_pace).matches("03'0\\d\""));
        assertEquals("19.95", text(running, R.id.running_calories));
        JsonObject record = stop(home, running);
        // Status 2 is the ended status, also checked for a run ended by back in
        // backOnTheRunningPageEndsTheRunAsStopDoes.
        assertEquals(2, record.getAsJsonObject("recordInfo").get("recordStatus").getAsInt());
        assertEquals(330, record.getAsJsonObject("recordInfo").get("actualMovementDistance").getAsInt());
        // There is one point for each of the two fixes; the second holds the later latitude.
        assertEquals(2, record.getAsJsonArray("actualRecordList").size());
        assertEquals("30.273", record.getAsJsonArray("actualRecordList").get(1).getAsJsonObject().get("latitude").getAsString());
        // the records page lists it first, its totals count it
        RunStuRecordActivity records = Robolectric.buildActivity(RunStuRecordActivity.class).setup().get();
        await(() -> records.adapter != null && records.adapter.getItemCount() > 0);
        assertEquals(330, ((GetRecordStatisticRunPageListBean.RecordsBean) records.adapter.data.get(0)).actualMovementDistance);
        // The total moves from the 25.39 shown before the run to 25.72, that is 25.39 plus the
        // run's 0.33.
        assertEquals("25.72", ((ActivityRunmeStuRunrecordBinding) records.binding).texts[1].getText().toString());
    }

    @Test
    public void backOnTheRunningPageEndsTheRunAsStopDoes() throws Exception {
        enableLocation();
        MainRunAcitivity home = openRunHome();
        RunningActivity running = start(home, page(home, FragmentRunFree.class));
        // Back must end the run as stop does: the page finishes, tracking stops and the saved
        // record is ended.
        running.onBackPressed(); // the back key
        assertTrue(running.isFinishing());
        // no more tracking into the closed page; the kept record is ended, for the run home's upload
        assertNull(RunningLocationService.instance.callback);
        assertEquals(2, RecordManager.getRecords(app).get(0).recordInfo.recordStatus);
    }

    @Test
    public void aCardRunNeedsARouteAndItsRecordListsTheNodesPassed() throws Exception {
        LocationManager locations = enableLocation();
        MainRunAcitivity home = openRunHome();
        FragmentRunCard card = page(home, FragmentRunCard.class);
        await(() -> card.adapter.getItemCount() == 1);
        card.getView().findViewById(R.id.run_type_start).performClick();
        // Starting with no route chosen opens nothing and only shows the toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("请先选择路线", ShadowToast.getTextOfLatestToast());
        RunTypeCardHolder route = (RunTypeCardHolder) ((RecyclerView) card.getView().findViewById(R.id.run_type_list)).findViewHolderForAdapterPosition(0);
        // Tapping the route's row selects it, and its icon switches to the chosen drawable.
        route.itemView.performClick();
        assertEquals(R.drawable.icon_runcard_recyitem_choose, shadowOf(route.chooseIcon.getDrawable()).getCreatedFromResId());
        RunningActivity running = start(home, card);
        // at the route's second node, then 55 m north of it (no node within 30 m)
        fix(locations, 30.27100, 120.12100, 30);
        // The second fix is 0.0005 degrees further north, about 55 m, which is more than the 30 m
        // within which a node counts as passed, so only node 502 is listed.
        fix(locations, 30.27150, 120.12100, 1);
        JsonObject record = stop(home, running);
        assertEquals("[502]", record.getAsJsonObject("recordInfo").get("actualMileageNodeList").toString());
    }
}
