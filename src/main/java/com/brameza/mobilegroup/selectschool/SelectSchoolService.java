/*
 * Exposes school selection as an ARouter service. init keeps a context. start navigates to the
 * activity route from the current activity if one is known, otherwise from that context, otherwise
 * from the application.
 */
package com.brameza.mobilegroup.selectschool;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brameza.mobilegroup.common.arouter.selectschool.ISelectSchoolService;

import app.util.AppHelper;

/**
 * Starts SelectSchoolMainActivity from the screen in front (or the application, in a new task).
 */
@Route(path = "/selectSchool/selectschool_service")
public class SelectSchoolService implements ISelectSchoolService {
    public static final String ACTIVITY = "/selectSchool/select_school_activity";

    /**
     * Null until init runs; start then falls back to the application.
     */
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        Context from = AppHelper.currentActivity != null ? AppHelper.currentActivity
                : context != null ? context : AppHelper.application;
        ARouter.getInstance().build(ACTIVITY).navigation(from);
    }
}
