package com.brameza.mobilegroup.common.arouter.selectschool;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Opens the school choice (route /selectSchool/selectschool_service).
 */
public interface ISelectSchoolService extends IProvider {
    void start();
}
