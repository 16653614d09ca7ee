/*
 * Drives the main screen's hall, messages and mine tabs through a MainActivityTest instance, whose
 * open starts the CampusServer on the fixture data and builds MainActivity, and whose tearDown
 * stops that server after each test. openTab waits until the four served tab names are shown
 * before clicking a tab, so the index always refers to a tab of the served menu. rows polls a
 * RecyclerView until it holds enough children, then reads one TextView per row. Each test then
 * finds the tab's fragment by its tag and checks its lists, pages or loaded URL.
 */
package com.brameza.mobilegroup.main;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.databinding.FragmentWebViewBinding;
import com.brameza.mobilegroup.huixinyixiaowebview.webviewfragment.WebViewFragment;
import com.brameza.mobilegroup.main.databinding.ActivityMainMainBinding;
import com.brameza.mobilegroup.main_message.component_headline.MainMessageHeadlineFragment;
import com.brameza.mobilegroup.main_message.component_notifies.NotifyCenterPictureTitleView;
import com.brameza.mobilegroup.main_message.component_notifies.NotifyOnePictureTitleView;
import com.brameza.mobilegroup.main_message.component_notifies.NotifyOnlyTitleView;
import com.brameza.mobilegroup.main_message.databinding.MainMessageContentFragmentBinding;
import com.brameza.mobilegroup.main_message.databinding.MainMessageHeadlineFragmentBinding;
import com.brameza.mobilegroup.main_message.databinding.MainMessageNotifyFragmentBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;
import app.nav.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hall, messages and mine tabs of the main screen, each selected as a user would, with the
 * stand-in server's menu, messages and notices.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    public final MainActivityTest main = new MainActivityTest();

    @After
    public void tearDown() {
        // Stops the server after every test, so the next test can start one on the same port,
        // which comes from cloud_api_base_url.
        main.tearDown();
    }

    /**
     * index is a position in bottomBar.tabViews; in the served order (主页, 服务大厅, 消息中心, 个人中心), 1 is
     * the hall, 2 the messages and 3 the mine tab.
     */
    public MainActivity openTab(int index) throws Exception {
        MainActivity activity = main.open(new File("stubs/server/data"));
        // Waits for the served names first, so the click below lands on the tab the test means.
        MainActivityTest.tabs(activity, List.of("主页", "服务大厅", "消息中心", "个人中心"));
        ((ActivityMainMainBinding) activity.binding).bottomBar.tabViews.get(index).performClick();
        return activity;
    }

    /** The texts of the rows of a list (the view with the id textId in each row), once it has count rows. */
    public static List<String> rows(RecyclerView list, int count, int textId) throws Exception {
        // Up to 100 rounds of MainActivityTest.settle; if count rows never come, the rows present
        // are read anyway and the caller's assertEquals shows the difference.
        for (int i = 0; i < 100 && list.getChildCount() < count; i++) MainActivityTest.settle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are read, so a list longer than the screen yields only the
            // rows laid out so far.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theHallShowsTheServedAppsAndATapOpensTheAppsPage() throws Exception {
        MainActivity activity = openTab(1);
        // "dating" is the tag of the hall tab's fragment in the activity's fragment manager.
        Fragment hall = activity.getSupportFragmentManager().findFragmentByTag("dating");
        RecyclerView common = hall.requireView().findViewById(ViewIds.mainHallRvCommonApps);
        assertEquals(List.of("校园跑", "图书馆", "成绩查询"), rows(common, 3, R.id.appName));
        RecyclerView groups = hall.requireView().findViewById(ViewIds.mainHallAppListRecycleView);
        assertEquals(List.of("学习", "生活"), rows(groups, 2, R.id.groupName));

        // Clicks the third common app, 成绩查询; the checks below expect a web page for app id 106
        // without a title bar.
        common.getChildAt(2).performClick();
        // getNextStartedActivity returns the oldest intent started from the activity and removes
        // it from the queue.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewMainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppUtils.buildAppUrl(106), page.getStringExtra("url"));
        // the app's showTitle 0: no title bar
        assertEquals(false, page.getBooleanExtra("is_show_action_bar", true));
    }

    @Test
    public void theMessagesTabHasAPagePerHeadlineWithMessagesThenNoticesByRowType() throws Exception {
        MainActivity activity = openTab(2);
        MainMessageHeadlineFragment headline = (MainMessageHeadlineFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dongtai").getChildFragmentManager().findFragmentById(ViewIds.mainMessageHeadLineContainer);
        ViewPager pager = ((MainMessageHeadlineFragmentBinding) headline.binding).viewPager;
        // The page titles come with the server's answer, so the adapter is polled until it has the
        // three expected pages.
        for (int i = 0; i < 100 && pager.getAdapter().getCount() < 3; i++) MainActivityTest.settle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        assertEquals(List.of("消息", "通知公告", "校园新闻"), titles);

        // instantiateItem gives the fragment of page 0, the messages page; its binding is cast to
        // reach the messages list.
        RecyclerView messages = ((MainMessageContentFragmentBinding) ((BaseFragment) pager.getAdapter().instantiateItem(pager, 0)).binding).messagesRecyclerview;
        assertEquals(List.of("一卡通充值成功", "图书到期提醒"), rows(messages, 2, ViewIds.mainMessageMessageTitle));

        // Selecting page 1 lets the pager create the notices page and start its load before its
        // list is read.
        pager.setCurrentItem(1);
        MainActivityTest.settle();
        RecyclerView notices = ((MainMessageNotifyFragmentBinding) ((BaseFragment) pager.getAdapter().instantiateItem(pager, 1)).binding).messagesRecyclerview;
        for (int i = 0; i < 100 && notices.getChildCount() < 3; i++) MainActivityTest.settle();
        List<Class<?>> rowTypes = new ArrayList<>();
        // Each row's view class shows which row type the list chose for that notice: title only,
        // one picture with title, then centered picture with title.
        for (int i = 0; i < notices.getChildCount(); i++) rowTypes.add(notices.getChildAt(i).getClass());
        assertEquals(List.of(NotifyOnlyTitleView.class, NotifyOnePictureTitleView.class, NotifyCenterPictureTitleView.class), rowTypes);
    }

    @Test
    public void theMineTabLoadsItsMenuItemsPage() throws Exception {
        MainActivity activity = openTab(3);
        MainActivityTest.settle();
        // "wode" is the mine tab's fragment, a WebViewFragment; the shadow WebView records the
        // last URL given to it, here the server's files/mine.html.
        WebViewFragment mine = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("wode");
        assertEquals(main.server.baseUrl() + "/files/mine.html",
                shadowOf(((FragmentWebViewBinding) mine.binding).webView).getLastLoadedUrl());
    }
}
