package com.brameza.mobilegroup.selectschool;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brameza.mobilegroup.common.arouter.selectschool.ISelectSchoolService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ARouter as the Application starts it, with the route tables that the build generates and registers.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    @Test
    public void anActivityPathStartsItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // the context is given: ARouter keeps the first Application it is started with, and
        // Robolectric makes one per test
        ARouter.getInstance().build("/selectSchool/select_school_activity").navigation(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SelectSchoolMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRoutedServiceIsFoundByItsPathAndItsType() {
        Object byPath = ARouter.getInstance().build("/selectSchool/selectschool_service").navigation();
        assertTrue(byPath instanceof SelectSchoolService);
        assertSame(byPath, AppHelper.getService(ISelectSchoolService.class));
    }
}
