package com.brameza.run;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.brameza.run.run_running.viewmodel.RunningViewModel;
import com.brameza.run.run_runtype.FragmentRunTypeChoose;
import com.brameza.run.run_runtype.dapter.RunTypeCardHolder;
import com.brameza.run.run_runtype.page.FragmentRunCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.core.service.RunService;
import app.running.task.RunningStatsUpdater;
import app.mobile.run.util.common.RecordManager;
import app.prefs.UserPrefs;
import app.util.AppHelper;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The run module from its entry, against the stand-in server's run data.
 */
@RunWith(RobolectricTestRunner.class)
public class RunModuleTest {
    public CampusServer server;
    public Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
        TokenStatusManager.getInstance().updateTokenInvalidatedStatus(false);
        UserInfoBean user = new UserInfoBean();
        user.data = new UserInfoBean.DataBean();
        user.data.user = new UserInfoBean.DataBean.UserBean();
        user.data.user.name = "王芳";
        user.data.user.className = "计算机2301";
        user.data.user.account = "20230102";
        UserPrefs.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main thread until the condition holds (or about 20 s). */
    public static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    public MainRunAcitivity openRunHome() {
        // as window.openApp runApp and the widget's run card find it
        AppHelper.getService(RunService.class).startRun(app, 1204);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainRunAcitivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1204, started.getIntExtra("run_nodeId", 0));
        return Robolectric.buildActivity(MainRunAcitivity.class, started).setup().get();
    }

    @Test
    public void runAppOpensTheRunHomeForTheNode() throws Exception {
        MainRunAcitivity home = openRunHome();
        await(() -> home.viewModel.nodeInfo.getValue() != null);
        // the node's "ranks" app is saved for the me page's web rows
        assertEquals(server.baseUrl() + "/berserker-base/redirect?type=url&url=/run/ranks",
                RecordManager.getInstance().getString("wx_pay_finished", ""));
        ActivityRunMainBinding binding = (ActivityRunMainBinding) home.binding;
        assertEquals(2, binding.bottomMenu.getChildCount());
        binding.bottomMenu.getChildAt(1).performClick();
        assertEquals(1, binding.viewPager.getCurrentItem());
    }

    @Test
    public void aPendingRecordIsUploadedWithItsDialogAndKeptWhenTheUploadFails() throws Exception {
        UpdateRecordBean pending = new UpdateRecordBean();
        pending.endTime = "2026-09-30 07:30:00";
        pending.recordInfo.actualMovementDistance = 2100;
        RecordManager.saveRecords(app, new ArrayList<>(Collections.singletonList(pending)));
        MainRunAcitivity home = openRunHome();
        await(() -> RecordManager.getRecords(app).isEmpty() && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertTrue(home.viewModel.statusMessage.getValue().contains("成功"));
        // a failed upload (no server at the school's address) keeps the record, with no dialog and no new attempt
        BaseDomainUrlManger.getInstance().put("http://127.0.0.1:1");
        RecordManager.saveRecords(app, new ArrayList<>(Collections.singletonList(pending)));
        home.viewModel.checkUpdateRecord(home);
        await(() -> home.viewModel.statusMessage.getValue().contains("失败"));
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        assertEquals(1, RecordManager.getRecords(app).size());
    }

    @Test
    public void anInvalidTokenOpensTheLoginPageInstead() {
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
        shadowOf(Looper.getMainLooper()).idle();
        FragmentRunMeStudent me = (FragmentRunMeStudent) home.viewModel.fragments.getValue().get(1);
        FragmentRunmestuBinding page = (FragmentRunmestuBinding) me.binding;
        assertEquals("王芳", page.userName.getText().toString());
        assertEquals("计算机2301", page.className.getText().toString());
        assertEquals("20230102", page.account.getText().toString());
        assertEquals(5, page.recyclerView.getAdapter().getItemCount());

        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent records = shadowOf(home).getNextStartedActivity();
        RunStuRecordActivity activity = Robolectric.buildActivity(RunStuRecordActivity.class, records).setup().get();
        await(() -> activity.adapter != null);
        ActivityRunmeStuRunrecordBinding binding = (ActivityRunmeStuRunrecordBinding) activity.binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25.39", binding.texts[1].getText().toString());
        assertEquals("02:03:05", binding.texts[2].getText().toString());
        assertEquals("04'51\"", binding.texts[4].getText().toString());
        assertEquals(10, activity.adapter.getItemCount());
        assertEquals(2, (int) activity.viewModel.selectedTab.getValue());
    }

    @Test
    public void rankingsShowTheServedListWithTheOwnRowMarked() throws Exception {
        RunRankingActivity activity = Robolectric.buildActivity(RunRankingActivity.class).setup().get();
        RunRankingFragment classTab = (RunRankingFragment) activity.viewModel.fragments.getValue().get(0);
        await(() -> classTab.viewModel.rankList.getValue() != null && classTab.viewModel.rankList.getValue().data.size() == 5);
        RecyclerView list = ((FragmentRunrakingBinding) classTab.binding).recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        RunRankingHolder first = (RunRankingHolder) list.findViewHolderForAdapterPosition(0);
        RunRankingHolder own = (RunRankingHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("李明", first.nameView.getText().toString());
        assertEquals(View.GONE, first.topMeView.getVisibility());
        assertEquals(View.VISIBLE, own.topMeView.getVisibility());
        assertEquals("2", ((TextView) own.rankTextView).getText().toString());
    }

    @Test
    public void theTeacherCourseTabShowsTheClassesOfTheChosenCourseTime() throws Exception {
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

        times.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TeacherCourseBottomHolder reused = (TeacherCourseBottomHolder) classes.findViewHolderForAdapterPosition(0);
        assertEquals("未开始", reused.statusView.getText().toString());
        assertEquals(null, reused.itemLayout.getBackground());
    }

    @Test
    public void routeDetailGivesTheDistanceToTheNearestRouteNode() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the card run page's served route, its detail button
        MainRunAcitivity home = openRunHome();
        FragmentRunTypeChoose choose = (FragmentRunTypeChoose) home.viewModel.fragments.getValue().get(0);
        FragmentRunCard card = (FragmentRunCard) choose.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof FragmentRunCard).findFirst().get();
        await(() -> card.adapter.getItemCount() == 1);
        RecyclerView routes = card.getView().findViewById(R.id.run_type_list);
        ((RunTypeCardHolder) routes.findViewHolderForAdapterPosition(0)).detailView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2745);
        fix.setLongitude(120.12);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // 0.0025 degrees of latitude north of the last node: 278 m
        assertEquals("0.28", detail.viewModel.distanceText.getValue());
    }

    @Test
    public void aStatsTickGivesTimePaceAndKcalAndFillsTheRecord() {
        RunningViewModel running = new RunningViewModel();
        running.context = app;
        running.runData.distance = 2500;
        running.runData.averagePace = 300d;
        new RunningStatsUpdater(running, 750).run();
        assertEquals("00:12:30", running.durationText.getValue());
        assertEquals("2.50", running.distance.getValue());
        assertEquals("05'00\"", running.paceText.getValue());
        assertEquals("150.00", running.calories.getValue());
        UpdateRecordBean kept = RecordManager.getRecords(app).get(0);
        assertEquals(750, kept.recordInfo.actualMovementDuration);
        assertEquals(2500, kept.recordInfo.actualMovementDistance);
        assertEquals(150.0, kept.recordInfo.calories, 0.001);
    }
}
