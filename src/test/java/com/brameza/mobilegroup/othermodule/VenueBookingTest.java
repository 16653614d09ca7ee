/*
 * Runs VenueBookingMainActivity against a CampusServer bound to the venue API's port, with the
 * server's root context replaced by a handler that can fail page 2 of the venue search. serve runs
 * before each test and stop after it. await sleeps and idles the main looper in turns, so answers
 * from network threads get delivered, and asserts the condition at the end. venues takes the first
 * adapter of the list's ConcatAdapter as the VenueListAdapter, and names reads the venue names
 * from its snapshot. The tests cover paging, a failed page with retry, opening a detail through
 * the router and the orders tab's status tabs.
 */
package com.brameza.mobilegroup.othermodule;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.othermodule.activity.VenueBookingMainActivity;
import com.brameza.mobilegroup.othermodule.activity.VenueDetailActivity;
import com.brameza.mobilegroup.othermodule.adapter.VenueListAdapter;
import com.brameza.mobilegroup.othermodule.bean.Repo;
import com.brameza.mobilegroup.othermodule.databinding.FragmentMainOrdersBinding;
import com.brameza.mobilegroup.othermodule.fragment.MainOrdersFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ids.ViewIds;
import server.CampusServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The venue booking screen (/venueBooking/main) against the stand-in server's venue search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VenueBookingTest {
    /**
     * Started in serve before each test and stopped in stop after it.
     */
    public CampusServer server;
    /** while set, the server answers page 2 of the search with an error */
    public volatile boolean failPage2;

    @Before
    public void serve() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from venue_api_base_url, so the screen's venue requests reach this
        // server.
        server = CampusServer.start(new File("stubs/server/data"),
                URI.create(app.getString(R.string.venue_api_base_url)).getPort());
        // Removing "/" and creating it again routes every request not taken by a more specific
        // context through the handler below, which passes all but failing page-2 requests to
        // server.handle.
        server.http.removeContext("/");
        server.http.createContext("/", exchange -> {
            // Page 2 is recognized by "&page=2&" inside the query string.
            if (failPage2 && exchange.getRequestURI().getQuery().contains("&page=2&")) {
                // late, so that the list shows the page loading first
                try {
                    // The delay lets the list show its loading footer before the error arrives.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, which catching InterruptedException clears.
                    Thread.currentThread().interrupt();
                }
                // Status 500 with length -1 sends no body.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            } else {
                server.handle(exchange);
            }
        });
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the main thread until the condition holds (the network answers on other threads). */
    public static void await(BooleanSupplier condition) throws Exception {
        // Up to 100 rounds of a 50 ms real sleep and 100 ms of main-looper time; if the condition
        // still fails, the assertTrue below fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    public static VenueListAdapter venues(VenueBookingMainActivity activity) {
        RecyclerView list = activity.findViewById(ViewIds.venue_list);
        // The list's adapter is a ConcatAdapter whose first adapter holds the venues; a later
        // adapter shows the loading footer.
        return (VenueListAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    public static List<String> names(VenueListAdapter adapter) {
        List<String> names = new ArrayList<>();
        // The snapshot holds only the items loaded so far, so the names cover the pages fetched.
        for (Repo repo : adapter.snapshot().getItems()) names.add(repo.getName());
        return names;
    }

    @Test
    public void theListShowsTheFirstPageAndLoadsTheSecondAtTheEnd() throws Exception {
        ActivityController<VenueBookingMainActivity> controller = Robolectric.buildActivity(VenueBookingMainActivity.class).setup();
        VenueBookingMainActivity activity = controller.get();
        // The first page holds 10 venues, as the failing-page test below shows.
        await(() -> venues(activity).getItemCount() >= 10);
        RecyclerView list = activity.findViewById(ViewIds.venue_list);
        assertEquals("东区体育馆", ((TextView) list.getChildAt(0).findViewById(ViewIds.venue_name)).getText().toString());

        // Scrolling to the last loaded venue makes the list fetch page 2, bringing the count from
        // 10 to 16.
        list.scrollToPosition(venues(activity).getItemCount() - 1);
        await(() -> venues(activity).getItemCount() == 16);
        List<String> names = names(venues(activity));
        assertEquals("西区体育馆", names.get(1));
        assertEquals("体育学院田径场", names.get(15));
        // All 16 names distinct shows that page 2 repeats none of page 1.
        assertEquals(16, names.stream().distinct().count());
        // recreated by the system (a rotation): the list page comes back and shows the venues
        controller.recreate();
        // controller.get() after recreate returns the new activity, whose list has to load again.
        await(() -> venues(controller.get()).getItemCount() >= 10);
    }

    @Test
    public void aFailedPageShowsTheFootersRetryAndRetryLoadsIt() throws Exception {
        // Set before the activity starts, so the first page-2 request already fails.
        failPage2 = true;
        VenueBookingMainActivity activity = Robolectric.buildActivity(VenueBookingMainActivity.class).setup().get();
        await(() -> venues(activity).getItemCount() == 10);
        RecyclerView list = activity.findViewById(ViewIds.venue_list);
        // Position 10 is just past the 10 venues, where the footer sits.
        list.scrollToPosition(10);
        // A one-element array lets the lambda keep the footer it found for the click below.
        TextView[] footer = new TextView[1];
        await(() -> (footer[0] = list.findViewById(ViewIds.progress_bar)) != null
                && footer[0].getText().toString().equals("网络不顺畅，请检查网络配置"));
        // The failed page adds nothing to the 10 venues.
        assertEquals(10, venues(activity).getItemCount());

        // With the flag cleared, the footer's click asks for page 2 again and it now loads, giving
        // 16.
        failPage2 = false;
        footer[0].performClick();
        await(() -> venues(activity).getItemCount() == 16);
    }

    @Test
    public void aRowOpensTheVenueDetail() throws Exception {
        VenueBookingMainActivity activity = Robolectric.buildActivity(VenueBookingMainActivity.class).setup().get();
        await(() -> venues(activity).getItemCount() >= 10);
        RecyclerView list = activity.findViewById(ViewIds.venue_list);
        // the router starts activities from the Application it was started with: in this JVM the
        // first test's, as Robolectric makes one per test
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set takes null as its target.
        context.set(null, RuntimeEnvironment.getApplication());
        list.getChildAt(0).performClick();

        // the router hands the navigation to the main thread after its interceptors
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The intent was started from the Application, so it is taken from the Application's
        // shadow, not the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VenueDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail activity is built from that intent so it gets the same extras.
        VenueDetailActivity detail = Robolectric.buildActivity(VenueDetailActivity.class, next).setup().get();
        assertTrue(detail.findViewById(ViewIds.app_bar).isShown());
    }

    @Test
    public void theOrdersTabShowsOneTabPerOrderStatus() throws Exception {
        VenueBookingMainActivity activity = Robolectric.buildActivity(VenueBookingMainActivity.class).setup().get();
        // Clicks the orders entry of the screen's bottom layout, which shows the orders fragment.
        activity.findViewById(com.brameza.mobilegroup.othermodule.R.id.layout_homepage_orders).performClick();
        MainOrdersFragment orders = (MainOrdersFragment) activity.ordersFragment.getValue();
        // Waits until the fragment has its binding and its root is shown.
        await(() -> orders.binding != null && orders.binding.getRoot().isShown());

        FragmentMainOrdersBinding binding = orders.binding;
        // Five order statuses: the tab count, the pager's page count and each tab's label text
        // must match them in order.
        String[] labels = {"全部", "待付款", "待使用", "待评价", "退款/违约"};
        assertEquals(labels.length, binding.tabLayout.getTabCount());
        assertEquals(labels.length, binding.viewPager.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // Each tab's label is the tab_item_text view inside its custom view.
            View label = tab.getCustomView().findViewById(ViewIds.tab_item_text);
            assertEquals(labels[i], ((TextView) label).getText().toString());
        }
    }
}
