/*
 * Hosts the school-selection screen and swaps its container between the school list and a cover
 * page in response to SchoolSwitchEvent. onCreate may adjust the top margin for the status bar,
 * registers with EventBus, shows the list first and posts a LoginSuccessEvent carrying the current
 * token. onDestroy unregisters from the bus.
 */
package com.brameza.mobilegroup.selectschool;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brameza.mobilegroup.base.base.BaseActivity;
import com.brameza.mobilegroup.base.preference.TokenManger;
import com.brameza.mobilegroup.common.busevent.LoginSuccessEvent;
import com.brameza.mobilegroup.selectschool.fragment.SchoolListFragment;
import com.brameza.mobilegroup.selectschool.fragment.SelectSchoolCoverFragment;

import app.ble.gatt.AppConfig;
import app.view.common.BindingConfig;
import app.shared.core.selectschool.R;
import app.shared.core.selectschool.event.SchoolSwitchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择学校界面
 *
 */
@Route(path = "/selectSchool/select_school_activity")
public class SelectSchoolMainActivity extends BaseActivity {


    @Override
    public BindingConfig getPageConfig() {
        return new BindingConfig(R.layout.activity_select_school_main, 0, null);
    }

    @Override
    public void initViews() {

    }

    /**
     * Delivered on the main thread: type 2 shows the cover fragment, type 1 the list, and any
     * other type leaves the container unchanged. Each switch creates a new fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoSelectSchool(SchoolSwitchEvent event) {
        if(event.type == 2) {
            getSupportFragmentManager().beginTransaction().replace(R.id.selectSchoolContainer, new SelectSchoolCoverFragment()).commit();
        }else if (event.type == 1) {
            getSupportFragmentManager().beginTransaction().replace(R.id.selectSchoolContainer, new SchoolListFragment()).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean is26Plus = false;
        //针对华为/荣耀做特殊适配
        try{
            // Any exception while reading the brand, a null brand included, is swallowed and
            // leaves the flag false.
            String deviceBrand = AppConfig.getInstance().getBrand().toLowerCase();
            //华为/荣耀
            if(deviceBrand.contains("huawei") || deviceBrand.contains("oce") || deviceBrand.contains("honor")){
                is26Plus = true;
            }
        }catch (Exception e){}


        // For matching brands on API 29 and up, the root view's top margin is set to the status
        // bar inset and the insets are consumed, so they are not passed on to child views.
        if(is26Plus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            //用状态栏内边距作为根视图的顶部外边距
            ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.topMargin = insets.getSystemWindowInsetTop();
                return insets.consumeSystemWindowInsets();
            });
        }
        EventBus.getDefault().register(this);

        //默认走选择学校
        gotoSelectSchool(new SchoolSwitchEvent(1));
        // The list is shown by the direct call above, not through EventBus; this post passes the
        // stored token to LoginSuccessEvent subscribers.
        EventBus.getDefault().post(new LoginSuccessEvent(TokenManger.getInstance().take()));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
