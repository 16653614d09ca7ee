/*
 * Checks where LauncherWithViewPagerActivity sends the user. It opens the school choice when no
 * school is saved or after the guide's enter button. It opens a login URL when a school is saved
 * but the user is not logged in, and the main screen once logged in. A saved school whose URL
 * differs from the server's is saved again with the server's URL. setUp starts a local
 * CampusServer on the port of cloud_api_base_url and marks the guide as shown, and launch() starts
 * the launcher and polls for the next started activity.
 */
package com.brameza.mobilegroup.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.StartApp;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.GuidanceManager;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.selectschool.SelectSchoolMainActivity;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;

import app.prefs.UserPrefs;
import app.resource2.ViewIds;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's pages and where it goes once they are done (mostly with the guide shown before, so
 * that there are no pages).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRoutingTest {
    public Application context;
    public CampusServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"),
                URI.create(context.getString(R.string.cloud_api_base_url)).getPort());
        // Most tests see no guide pages because of this; the guide test turns the flag off before
        // building its launcher.
        GuidanceManager.getInstance().setGuidanceShowed(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public Intent launch() throws Exception {
        Robolectric.buildActivity(LauncherWithViewPagerActivity.class).setup();
        // At most 20 settle rounds. getNextStartedActivity removes the intent it returns, so the
        // first one found is the result and null means nothing started.
        for (int i = 0; i < 20; i++) {
            StartApp.settle();
            Intent next = shadowOf(context).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    public void chooseSchool() {
        chooseSchool(server.baseUrl());
    }

    /**
     * Saves the school both in UserPrefs and as the base domain; uniId is 102 whatever url is
     * passed.
     */
    public void chooseSchool(String url) {
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.name = "北京理工学院";
        school.url = url;
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
    }

    @Test
    public void finishingTheGuideRemembersItAndMovesOn() throws Exception {
        GuidanceManager.getInstance().setGuidanceShowed(false);
        Activity launcher = Robolectric.buildActivity(LauncherWithViewPagerActivity.class).setup().get();
        StartApp.settle();
        ViewPager guide = launcher.findViewById(ViewIds.guide_viewpager);
        assertNotNull(guide);
        // Jumps to the last page without smooth scrolling, so the page changes at once.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        StartApp.settle();
        // Reaching the last page starts nothing by itself, and peek leaves the queue for the later
        // reads.
        assertNull(shadowOf(context).peekNextStartedActivity());
        launcher.findViewById(ViewIds.btn_guide_enter).performClick();
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            StartApp.settle();
            next = shadowOf(context).getNextStartedActivity();
        }
        assertTrue(GuidanceManager.getInstance().guidanceHasShowed());
        assertNotNull(next);
        assertEquals(SelectSchoolMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutSchoolTheSchoolChoiceOpens() throws Exception {
        Intent next = launch();
        assertNotNull(next);
        assertEquals(SelectSchoolMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void schoolChosenButNotLoggedInOpensTheLoginPage() throws Exception {
        chooseSchool();
        // A token alone does not count as logged in, because the launcher still opens the login
        // page when UserPrefs has no logged-in flag.
        TokenManger.getInstance().put("token-1");
        Intent next = launch();
        assertNotNull(next);
        // The expected login URL is the served base URL plus this path and query.
        String loginUrl = server.baseUrl() + "/berserker-base/redirect?type=login";
        Bundle extras = next.getExtras();
        boolean carriesUrl = loginUrl.equals(next.getDataString());
        // The URL may travel as the intent's data or as any extra, so each extra's value is
        // compared as a string; a null bundle counts as no extras.
        for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) {
            // |= keeps carriesUrl true once any source matched.
            carriesUrl |= loginUrl.equals(String.valueOf(extras.get(key)));
        }
        assertTrue(next + " opens " + loginUrl, carriesUrl);
    }

    @Test
    public void aSchoolWhoseUrlMovedIsSavedWithItsNewUrl() throws Exception {
        // This URL is not the running server's, and after launch both stores hold server.baseUrl
        // in its place.
        chooseSchool("http://127.0.0.1:1");
        Intent next = launch();
        assertEquals(server.baseUrl(), UserPrefs.getInstance().getSchoolInfo().url);
        assertEquals(server.baseUrl(), BaseDomainUrlManger.getInstance().take());
        assertNotNull(next);
    }

    @Test
    public void loggedInOpensTheMainScreen() throws Exception {
        chooseSchool();
        // The logged-in flag routes to MainActivity here, with no token put in this test.
        UserPrefs.getInstance().setLoggedIn(true);
        Intent next = launch();
        assertNotNull(next);
        assertEquals("com.brameza.mobilegroup.main.MainActivity", next.getComponent().getClassName());
    }
}
