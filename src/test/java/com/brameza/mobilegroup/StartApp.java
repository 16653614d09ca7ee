package com.brameza.mobilegroup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.base.preference.BaseDomainUrlManger;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.base.preference.TokenStatusManager;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.google.gson.JsonElement;
import com.brameza.mobilegroup.huixinyixiaowebview.privacy.MyPrivacyDialogFragment;
import com.brameza.mobilegroup.main.MainActivity;
import com.brameza.mobilegroup.main.databinding.ActivityMainMainBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.account.AccountProvider;
import app.prefs.UserPrefs;
import app.resource2.ViewIds;
import server.CampusServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): runs the campus stand-in server on stubs/server/data at the port of the
 * cloud_api_base_url setting, lets Robolectric create the Application from the manifest, launches
 * the launcher and follows the screens the app starts, printing each screen's texts and Activity,
 * and saves the last screen as target/start-screen.png. Where the app waits for the user (the
 * guide), it pages on and taps the guide's last button, as a user would.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (add -Dstart.token=T [-Dstart.school=UNI_ID] to start with a school chosen and a token stored,
 * -Dstart.tab=INDEX to tap that bottom tab of the main screen, and -Dstart.route=PATH to open
 * that route once the app has settled, e.g. /venueBooking/main)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    public CampusServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int port = URI.create(app.getString(R.string.cloud_api_base_url)).getPort();
        server = CampusServer.start(new File("stubs/server/data"), port);
        System.out.println("== stand-in server " + server.baseUrl() + " on stubs/server/data");
        System.out.println("== Application: " + app.getClass().getName());
        String token = System.getProperty("start.token");
        if (token != null) {
            // as the school list and the login page leave it: a school chosen (the served record),
            // a token and the signed-in user (the served one) stored
            int uniId = Integer.getInteger("start.school", 102);
            SchoolListBean.SchoolListItem school = new SchoolListBean.SchoolListItem();
            for (JsonElement record : server.read("cloud-api/schools.json").getAsJsonArray()) {
                if (record.getAsJsonObject().get("uniId").getAsInt() == uniId) {
                    school = CampusServer.GSON.fromJson(record, SchoolListBean.SchoolListItem.class);
                }
            }
            school.uniId = uniId;
            school.url = server.baseUrl();
            UserPrefs.getInstance().saveSchoolInfo(school);
            BaseDomainUrlManger.getInstance().put(school.url);
            TokenManger.getInstance().put(token);
            UserPrefs.getInstance().setLoggedIn(true);
            TokenStatusManager.getInstance().updateTokenInvalidatedStatus(false);
            UserPrefs.getInstance().saveUserInfo(CampusServer.GSON.fromJson(
                    server.read("berserker-base/user/userAndBind.json"), UserInfoBean.class));
            // the chosen school's privacy protocol, which the school list has kept (AccountProvider)
            new AccountProvider().start();
            for (int i = 0; i < 50 && UserPrefs.getInstance().getProtocol() == null; i++) settle();
            System.out.println("== school " + school.uniId + " chosen, its protocol kept, token stored");
        }

        String route = System.getProperty("start.route");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = open(launch);
        String shown = "";
        int quiet = 0;
        for (int step = 0; step < 120 && quiet < 8; step++) {
            settle();
            String screen = describe(current);
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
                quiet = 0;
            } else {
                quiet++;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("-> the app asks the system for " + next.getAction()
                        + (next.getDataString() != null ? " " + next.getDataString() : ""));
                continue;
            }
            if (next != null) {
                System.out.println("-> the app starts " + next.getComponent().getClassName()
                        + (next.getDataString() != null ? " " + next.getDataString() : ""));
                current = open(next);
                quiet = 0;
                continue;
            }
            if (actAsUser(current)) {
                quiet = 0;
            } else if (route != null && quiet >= 3) {
                // a route that nothing on these screens opens: as a link into the app would
                System.out.println("-> route " + route);
                ARouter.getInstance().build(route).navigation(current);
                route = null;
                quiet = 0;
            }
        }
        File png = new File("target/start-screen.png");
        save(current, png);
        System.out.println("== settled on " + current.getClass().getName() + "; screen saved to " + png.getPath());
    }

    public Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the app's background work (network) answer and its main-thread messages run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /** -Dstart.tab=INDEX: the bottom tab the user taps once on the main screen. */
    public static boolean tabTapped;

    /** The guide waits for the user: page on, and on its last page tap the button. */
    public static boolean actAsUser(Activity activity) {
        View root = activity.getWindow().getDecorView();
        MyPrivacyDialogFragment privacy = privacyDialog(activity);
        if (privacy != null) {
            System.out.println("(user taps \"" + privacy.mBinding.tvAgree.getText() + "\")");
            return privacy.mBinding.tvAgree.performClick();
        }
        Integer tab = Integer.getInteger("start.tab");
        if (activity instanceof MainActivity && tab != null && !tabTapped) {
            List<TextView> tabs = ((ActivityMainMainBinding) ((MainActivity) activity).binding).bottomBar.tabViews;
            if (tabs.size() > tab) {
                tabTapped = true;
                System.out.println("(user taps the tab \"" + tabs.get(tab).getText() + "\")");
                return tabs.get(tab).performClick();
            }
        }
        ViewPager guide = root.findViewById(ViewIds.guide_viewpager);
        if (guide == null || guide.getAdapter() == null || !guide.isShown()) return false;
        if (guide.getCurrentItem() < guide.getAdapter().getCount() - 1) {
            guide.setCurrentItem(guide.getCurrentItem() + 1, false);
            return true;
        }
        Button enter = root.findViewById(ViewIds.btn_guide_enter);
        if (enter != null && enter.isShown()) {
            System.out.println("(user taps \"" + enter.getText() + "\")");
            return enter.performClick();
        }
        return false;
    }

    /** The main screen's privacy dialog, while it is shown. */
    public static MyPrivacyDialogFragment privacyDialog(Activity activity) {
        if (!(activity instanceof MainActivity)) return null;
        Object dialog = ((MainActivity) activity).getSupportFragmentManager().findFragmentByTag("隐私政策提示");
        return dialog instanceof MyPrivacyDialogFragment && ((MyPrivacyDialogFragment) dialog).isAdded()
                && ((MyPrivacyDialogFragment) dialog).mBinding != null ? (MyPrivacyDialogFragment) dialog : null;
    }

    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        MyPrivacyDialogFragment privacy = privacyDialog(activity);
        if (privacy != null) {
            texts.add("dialog:");
            collect(privacy.mBinding.getRoot(), texts);
        }
        return "[" + activity.getClass().getSimpleName() + (activity.isFinishing() ? ", finishing" : "") + "] "
                + String.join(" | ", texts);
    }

    public static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            texts.add("<" + (edit.getText().length() > 0 ? edit.getText() : edit.getHint()) + ">");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
