/*
 * Opens the /setting/main route through ARouter against a CampusServer serving stubs/server/data,
 * then builds AccountSettingActivity from the recorded intent. It waits until four setting_title
 * rows are shown and checks their names in order. Clicking the first row's parent must start
 * WebViewMainActivity, with a url extra made of the served page and the stored token.
 */
package com.brameza.mobilegroup.account_setting;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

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

import app.nav.ViewIds;
import app.prefs.UserPrefs;
import server.CampusServer;

import static com.brameza.mobilegroup.main.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings page that the web command openApp "set-up" routes to (/setting/main): the front
 * config's rows from the stand-in server, a row opening its page with the token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    public CampusServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * A depth-first walk that collects every view with the setting_title id, in layout order; the
     * cast assumes such views are TextViews.
     */
    public static void rows(View view, List<TextView> into) {
        if (view.getId() == ViewIds.setting_title) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void theServedRowsAreListedAndARowOpensItsPageWithTheToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        // Removing setting_data makes the rows depend on what the server returns rather than on a
        // value left by an earlier test.
        UserPrefs.getInstance().remove("setting_data");
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");

        // ARouter resolves the path to an intent, which Robolectric records instead of launching;
        // the next line reads that intent back.
        ARouter.getInstance().build("/setting/main").navigation(app);
        Intent route = shadowOf(app).getNextStartedActivity();
        AccountSettingActivity activity = Robolectric.buildActivity(AccountSettingActivity.class, route).setup().get();
        List<TextView> rows = new ArrayList<>();
        // Runs up to 100 settle rounds. rows is rebuilt each round, so it only reflects the latest
        // layout, and the loop stops once four rows exist.
        for (int i = 0; i < 100 && rows.size() < 4; i++) {
            settle();
            rows.clear();
            rows(activity.getWindow().getDecorView(), rows);
        }
        List<String> names = new ArrayList<>();
        for (TextView row : rows) names.add(row.getText().toString());
        assertEquals(List.of("个人信息", "隐私政策", "切换账号", "退出登录"), names);

        ((View) rows.get(0).getParent()).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewMainActivity.class.getName(), page.getComponent().getClassName());
        // The expected url is the server's base URL, the served page path, and the token as the
        // auth query parameter.
        assertEquals(server.baseUrl() + "/files/mine.html?brameza-auth=" + TokenManger.getInstance().take(), page.getStringExtra("url"));
    }
}
