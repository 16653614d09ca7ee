/*
 * Drives the home screen widget end to end. start() launches a local CampusServer, saves school
 * 102, its domain and a token, and clears any saved widget menu. It then creates a
 * HuiXinYiXiaoWidget through Robolectric's widget manager and builds the WidgetService from the
 * service intent the widget's update queued. widgetWhen keeps settling and re-reading the widget's
 * drawn view until a predicate on its TextViews holds, and the tests compare the card labels and
 * the weather line. ShadowWidgets adds the by-provider update overload so WidgetService's redraws
 * reach the created widget.
 */
package com.brameza.mobilegroup.ecampus.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.function.Predicate;

import app.prefs.UserPrefs;
import preference.WidgetPreferences;
import server.CampusServer;

import static com.brameza.mobilegroup.main.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A widget update starts WidgetService, which puts the served menu's apps on the four cards and the
 * served weather of the build's city on the weather line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.ShadowWidgets.class)
public class WidgetTest {
    public CampusServer server;

    /** Robolectric's widget manager, with the update by provider that WidgetService uses. */
    @Implements(AppWidgetManager.class)
    public static class ShadowWidgets extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Maps the provider to every widget id created for it and reuses the by-id update, so
            // one by-provider call redraws all of them.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @After
    public void tearDown() {
        // server stays null when start() was never reached, hence the guard.
        if (server != null) server.stop();
    }

    /**
     * Reads a TextView's current text; the cast fails if the id names another kind of view.
     */
    public static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    public AppWidgetManager manager;
    public int widgetId;

    /** Signed in on the served school, a widget is added: its update starts WidgetService. */
    public WidgetService start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = CampusServer.start(new File("stubs/server/data"), URI.create(app.getString(R.string.cloud_api_base_url)).getPort());
        SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
        school.uniId = 102;
        school.url = server.baseUrl();
        UserPrefs.getInstance().saveSchoolInfo(school);
        BaseDomainUrlManger.getInstance().put(school.url);
        TokenManger.getInstance().put("token-1");
        WidgetPreferences.getInstance().remove("widget_menu_data"); // none saved yet: the service asks for the menu

        manager = AppWidgetManager.getInstance(app);
        // createWidget binds a new widget for the provider class and layout, and its update queues
        // the service start read on the next line.
        widgetId = shadowOf(manager).createWidget(HuiXinYiXiaoWidget.class, R.layout.widget_layout);
        // getNextStartedService takes the queued intent, and Robolectric does not run the service
        // itself, so the test builds it from that intent.
        Intent start = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) passes no flags and start id 1, running the service's start work as a
        // system start would.
        return Robolectric.buildService(WidgetService.class, start).create().startCommand(0, 1).get();
    }

    /** The widget as drawn once the condition holds (or after about 10 s). */
    public View widgetWhen(Predicate<View> ready) throws Exception {
        View widget = shadowOf(manager).getViewFor(widgetId);
        // After 100 rounds the view is returned as it stands, ready or not, and the caller's
        // asserts report what is missing.
        for (int i = 0; i < 100 && !ready.test(widget); i++) {
            settle();
            widget = shadowOf(manager).getViewFor(widgetId);
        }
        return widget;
    }

    @Test
    public void anUpdatePutsTheServedAppsOnTheFourCardsAndTheServedWeather() throws Exception {
        start();
        // Both the last card and the city must be filled before reading, because one can be drawn
        // before the other.
        View widget = widgetWhen(w -> !text(w, R.id.text_four).isEmpty() && !text(w, R.id.city_text).isEmpty());
        assertEquals(List.of("付款码", "扫一扫", "校园跑", "图书馆"), List.of(text(widget, R.id.text_one),
                text(widget, R.id.text_two), text(widget, R.id.text_three), text(widget, R.id.text_four)));
        assertEquals(List.of("杭州市", "阵雨 27°C", "2026-09-01"),
                List.of(text(widget, R.id.city_text), text(widget, R.id.weather_text), text(widget, R.id.date_text)));
    }

    @Test
    public void aCityWithNoServedWeatherStillShowsTheCity() throws Exception {
        WidgetService service = start();
        widgetWhen(w -> !text(w, R.id.city_text).isEmpty());
        // the weather service answers no live entry for a city it does not know
        service.updateWeather("三沙市");
        View widget = widgetWhen(w -> text(w, R.id.city_text).equals("三沙市"));
        // With no live entry, the weather line keeps only its fixed parts: an empty description, a
        // space and the unit.
        assertEquals(List.of("三沙市", " °C"), List.of(text(widget, R.id.city_text), text(widget, R.id.weather_text)));
    }
}
