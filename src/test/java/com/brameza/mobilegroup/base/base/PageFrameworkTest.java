/*
 * Tests how BaseActivity and BaseFragment set up data binding and LoadSir under a plain
 * Application. initApp does the initialisation the pages need. It also adds a mapper to
 * DataBindingUtil's static sMapper that returns a PlainBinding for layout_placeholder, so
 * inflating that layout yields a binding that only records variables. One test checks that an
 * activity's bound layout becomes its content, with its view model and extra variable set. The
 * other walks a fragment's LoadSir layer from loading to error, and then back to success through a
 * retry tap.
 */
package com.brameza.mobilegroup.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.base.preference.PreferencesUtil;
import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;
import com.brameza.mobilegroup.base.utils.Utils;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.ids.ViewIds;
import app.res2.LayoutIds;
import app.ui.loadsir.ErrorCallback;
import app.ui.loadsir.LoadingCallback;
import app.util.AppHelper;
import app.view.common.BindingConfig;

/**
 * The plain Application keeps the app's own Application from running, so initApp performs the part
 * of its set-up that the pages rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageFrameworkTest {

    /** A page as the screens write them: a bound layout with LoadSir enabled, retrying on a tap. */
    public static class Page extends BaseFragment {
        /**
         * Counts onRetry calls, so the test can tell a tap on the loading page from a tap on the
         * error page.
         */
        int retries;

        @Override
        public BindingConfig getPageConfig() {
            // The leading true turns on LoadSir for this page, as the class comment says; no view
            // model is bound.
            return new BindingConfig(true, LayoutIds.layout_placeholder, 0, null);
        }

        @Override
        public void initView() {
        }

        @Override
        public void onRetry() {
            retries++;
            // After counting the retry, showSuccess returns the page to its content; the test
            // checks this through SuccessCallback and the content's visibility.
            loadService.showSuccess();
        }
    }

    /** An activity page: layout, view model under BR id 7, one extra variable. */
    public static class BoundActivity extends BaseActivity {
        /**
         * A single static instance, so the test can check by identity that the binding received
         * exactly this view model.
         */
        static final ViewModel VIEW_MODEL = new ViewModel() {
        };

        @Override
        public void initViews() {
        }

        @Override
        public BindingConfig getPageConfig() {
            // Variable id 7 gets VIEW_MODEL and id 3 gets the string "click"; PlainBinding records
            // both by id.
            return new BindingConfig(LayoutIds.layout_placeholder, 7, VIEW_MODEL).addBinding(3, "click");
        }
    }

    @Test
    public void activityBindsItsLayout() throws Exception {
        initApp();
        BoundActivity activity = Robolectric.buildActivity(BoundActivity.class).setup().get();

        PlainBinding binding = (PlainBinding) activity.binding;
        // The binding's root must be the first child of the content frame.
        assertSame(binding.getRoot(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity, binding.getLifecycleOwner());
        assertSame(BoundActivity.VIEW_MODEL, binding.variables.get(7));
        assertEquals("click", binding.variables.get(3));
        // BaseActivity records the created activity in AppHelper.currentActivity.
        assertSame(activity, AppHelper.currentActivity);
    }

    @Test
    public void pageSwitchesBetweenLoadingErrorAndSuccess() throws Exception {
        initApp();
        // Registers the callbacks globally with loading as the default, so a page that turns on
        // LoadSir starts out covered by the loading page.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        // commitNow creates the fragment's view at once, so page.getView and page.binding can be
        // read on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // With LoadSir on, the fragment's view is the load layout, which wraps the bound content.
        ViewGroup loadLayout = (ViewGroup) page.getView();
        View content = page.binding.getRoot();
        assertSame(loadLayout, content.getParent());
        // registered: the default loading page covers the content
        assertEquals(LoadingCallback.class, page.loadService.getCurrentCallback());
        assertEquals(View.INVISIBLE, content.getVisibility());
        View loadingPage = loadLayout.findViewById(ViewIds.loading);
        assertNotNull(loadingPage);
        // the loading page swallows taps
        loadLayout.getChildAt(1).performClick();
        assertEquals(0, page.retries);

        page.loadService.showCallback(ErrorCallback.class);
        assertEquals(ErrorCallback.class, page.loadService.getCurrentCallback());
        assertNull(loadLayout.findViewById(ViewIds.loading));
        // The load layout holds the content plus the error page, which has replaced the loading
        // page.
        assertEquals(2, loadLayout.getChildCount());

        // a tap on the error page reaches the page's onRetry, which shows the content again
        loadLayout.getChildAt(1).performClick();
        assertEquals(1, page.retries);
        assertEquals(SuccessCallback.class, page.loadService.getCurrentCallback());
        assertEquals(View.VISIBLE, content.getVisibility());
        // After success, only the content is left in the load layout.
        assertEquals(1, loadLayout.getChildCount());
    }

    /** What the Application sets up for the pages, and a binding for layout_placeholder, which has none. */
    private static void initApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        PreferencesUtil.init(app);
        BaseMultiProcessSharedPreference.init(app);
        // sMapper is a private static field, so it is reached by reflection. A
        // MergedDataBinderMapper asks its mappers in turn, so this one answers for
        // layout_placeholder and returns null for every other layout.
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                return layoutId == LayoutIds.layout_placeholder ? new PlainBinding(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                // Returning 0 and null from these methods means the mapper declines every tag and
                // BR name.
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }

    /**
     * A hand-written binding that records variables by id and does no binding work of its own.
     */
    static class PlainBinding extends ViewDataBinding {
        final SparseArray<Object> variables = new SparseArray<>();

        PlainBinding(DataBindingComponent component, View root) {
            // Passes 0 local field ids, since this binding observes nothing.
            super(component, root, 0);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Returning true accepts any id, so the base classes' setVariable calls succeed for
            // every BR id.
            variables.put(variableId, value);
            return true;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
