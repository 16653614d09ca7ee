package com.brameza.mobilegroup.selectschool;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brameza.mobilegroup.common.arouter.selectschool.ISelectSchoolService;

import app.util.AppHelper;

/**
 * Starts SelectSchoolMainActivity from the screen in front (or the application, in a new task).
 */
@Route(path = "/selectSchool/selectschool_service")
public class SelectSchoolService implements ISelectSchoolService {
    public static final String ACTIVITY = "com.brameza.mobilegroup.selectschool.SelectSchoolMainActivity";

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        Context from = AppHelper.currentActivity != null ? AppHelper.currentActivity
                : context != null ? context : AppHelper.application;
        // the route's target (/selectSchool/select_school_activity), by name as a route table gives it
        Intent intent = new Intent().setClassName(from, ACTIVITY);
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
