/*
 * Hosts the home search bar, which shows weather, search and schedule entries taken from the menu
 * the main activity shares. When that menu arrives, the fragment finds the search entry, treats
 * the entry before it as weather and the entry after it as schedule, and stores them in the view
 * model. It then loads the schedule when that entry is present and publishes the school's city
 * when the weather entry applies. A second observer reacts to that city by updating the shown name
 * and building a weather request, and a third reloads the schedule on refresh events. All three
 * observers are tied to the view lifecycle.
 */
package com.brameza.mobilegroup.lib_main_home_searchbar;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.busevent.CityNameInfoEvent;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.common.refresh.RefreshPartManager;
import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;

import app.view.common.BindingConfig;
import app.ble.gatt.AppConfig;
import app.core.CityNameStore;
import app.network2.WeatherApi;
import app.module.main.core.bean.MenuItem2;
import app.prefs.UserPrefs;
import refresh.RefreshEvents;
import app.resources.GaoDeClient;
import app.network.ResumeOnErrorTransformer;
import app.lib.core.searchbar.R;
import app.lib.core.searchbar.SearchBarRepository;
import app.lib.core.searchbar.WeatherCallback;

/**
 * 搜索条
 *
 */

public class SearchBarFragment extends BaseFragment {


    public SearchBarViewModel viewModel;
    public MainActivityViewModel activityViewModel;

    @Override
    public BindingConfig getPageConfig() {
        // viewModel is read at call time, so it is null here if this runs before initView.
        return new BindingConfig(R.layout.search_bar_fragment, 8, viewModel);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(SearchBarViewModel.class);
        activityViewModel = getActivityViewModel(MainActivityViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //适配华为手机的全面屏
        boolean isHuawei = false;
        try {
            // A failing brand lookup is swallowed and leaves isHuawei false, so the inset handling
            // below is skipped.
            String brand = AppConfig.getInstance().getDeviceBrand().toLowerCase();
            if (brand.contains("huawei") || brand.contains("oce") || brand.contains("honor")) {
                isHuawei = true;
            }
        } catch (Exception e) {
        }
        if (isHuawei && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On matching devices from Android 10 up, the root's top margin is set to the top
            // system window inset. The insets are then consumed, so child views do not apply them
            // again.
            ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
                ViewGroup.MarginLayoutParams p;
                p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                p.topMargin = insets.getSystemWindowInsetTop();
                return insets.consumeSystemWindowInsets();
            });
        }

        //接收activity共享的appmenu 分解功能项
        activityViewModel.seachBarLiveData.observe(getViewLifecycleOwner(), new Observer<MenuItem2>() {
            @Override
            public void onChanged(MenuItem2 menu) {
                // A null menu hides the whole bar. Any non-null menu shows it, even when its apps
                // list is null.
                viewModel.visibility.setValue(menu != null ? View.VISIBLE : View.GONE);
                if (menu != null && menu.apps != null) {
                    int searchIndex = 0;
                    // A lone entry that is not search gets index 1, so it sits at searchIndex - 1
                    // and becomes the weather item. Example: [tianqi] gives weather = apps[0] and
                    // no schedule, since size 1 is not above 2.
                    if (menu.apps.size()==1 && !menu.apps.get(0).code.equals("sousuo")) {
                        searchIndex = 1;
                    }else {
                        // -1 marks that no search entry exists. In that case neither the schedule
                        // nor the weather slot is filled below, and searchItem keeps its previous
                        // value.
                        searchIndex = -1;
                        for (int i = 0; i < menu.apps.size(); i++) {
                            if (menu.apps.get(i).code.equals("sousuo")) {
                                searchIndex = i;
                                viewModel.searchItem.setValue(menu.apps.get(searchIndex));
                                break;
                            }
                        }
                    }
                    // Example: for [tianqi, sousuo, richeng], searchIndex is 1. apps[2] becomes
                    // the calendar item and triggers a schedule load, and apps[0] becomes the
                    // weather item below.
                    if (searchIndex != -1 && menu.apps.size() > searchIndex + 1) {
                        viewModel.calendarItem.setValue(menu.apps.get(searchIndex + 1));
                        if (menu.apps.get(searchIndex + 1).code.equals("richeng")) {
                            viewModel.remoteSource.loadSchedule(viewModel.requestCode);
                        }
                    }
                    if (searchIndex - 1 >= 0) {
                        viewModel.weatherItem.setValue(menu.apps.get(searchIndex - 1));
                        if (menu.apps.get(searchIndex - 1).code.equals("tianqi")) {
                            // With no stored school, the city code and name are empty strings.
                            // postValue delivers the event to the city observer below later, on
                            // the main thread.
                            SchoolListBean.SchoolListItem schoolListItem = UserPrefs.getInstance().getSchoolInfo();
                            String cityCode = schoolListItem == null ? "" : schoolListItem.cityCode;
                            String cityName = schoolListItem == null ? "" : schoolListItem.city;
                            CityNameInfoEvent cityNameInfoEvent = new CityNameInfoEvent(cityCode, cityName);
                            CityNameStore.CityNameStoreHolder.instance.cityNameInfo.postValue(cityNameInfoEvent);
                        }
                    }
                }
            }
        });

        //修改天气数据
        CityNameStore.CityNameStoreHolder.instance.cityNameInfo.observe(getViewLifecycleOwner(), new Observer<CityNameInfoEvent>() {
            @Override
            public void onChanged(CityNameInfoEvent cityNameInfoEvent) {
                // Every posted city, including one with empty fields, replaces the displayed
                // default city name.
                viewModel.cityName.setValue(cityNameInfoEvent.name);
                SearchBarRepository repository = viewModel.repository;
                io.reactivex.Observable weatherRequest = GaoDeClient.createService(WeatherApi.class)
                        .getWeather("YOUR_WEATHER_API_KEY", "base", cityNameInfoEvent.code);
                GaoDeClient networkClient = GaoDeClient.getInstance();
                // The same repository is passed as both of the callback's first two arguments,
                // together with the view model's cityCode LiveData.
                WeatherCallback callback = new WeatherCallback(repository, repository, viewModel.cityCode);
                weatherRequest.compose(new ResumeOnErrorTransformer(networkClient, callback));
            }
        });

        //刷新功能
        RefreshPartManager.InstanceHolder.INSTANCE.refreshLiveData.observe(getViewLifecycleOwner(), new Observer<RefreshEvents>() {
            @Override
            public void onChanged(RefreshEvents refreshEvent) {
                // Each refresh event reloads the schedule when the bar has a schedule slot.
                if (viewModel.calendarItem.getValue() != null && "richeng".equals(viewModel.calendarItem.getValue().code))
                    viewModel.remoteSource.loadSchedule(viewModel.requestCode);
            }
        });
    }


}
