/*
 * Holds the search bar's state as LiveData: the three menu entries the fragment assigns, the city
 * name and code, the request code passed to schedule loads, the bar's visibility and the search
 * placeholder text. It also holds the repository and remote source that the fragment's observers
 * call into. The constructor sets the initial display values.
 */
package com.brameza.mobilegroup.lib_main_home_searchbar;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import preference.ConfigManager;
import app.client.core.common.bean.AppItem;
import app.home.AppByComIdModel;
import app.lib.core.searchbar.RemoteSource;
import app.lib.core.searchbar.SearchBarRepository;

public class SearchBarViewModel extends ViewModel {

    //依赖数据源
    public RemoteSource remoteSource;
    /**
     * The fragment reads this field on each city change and hands it to the weather callback.
     */
    public SearchBarRepository repository;

    //天气
    public MutableLiveData<AppItem> weatherItem;
    //搜索
    public MutableLiveData<AppItem> searchItem;
    //校历
    public MutableLiveData<AppItem> calendarItem;

    //城市名称
    public MutableLiveData<String> cityName;
    public MutableLiveData<String> cityCode;
    //刷新code
    public MutableLiveData<Integer> requestCode;
    //总控制器
    public MutableLiveData<Integer> visibility;
    public MutableLiveData<String> placeholderText;
    //主题色（未设置时为 0）
    public MutableLiveData<Integer> tint = new MutableLiveData<>();


    public SearchBarViewModel() {
        super();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        weatherItem = new MutableLiveData<>();
        searchItem = new MutableLiveData<>();
        calendarItem = new MutableLiveData<>();
        cityName = new MutableLiveData<>();
        cityCode = new MutableLiveData<>();
        requestCode = new MutableLiveData<>();
        visibility = new MutableLiveData<>();
        placeholderText = new MutableLiveData<>();
        new AppByComIdModel(null);
        repository = new SearchBarRepository();
        remoteSource  = new RemoteSource();
        //展示基本信息
        cityName.setValue("默认:鄂尔多斯");
        // The bar stays hidden until the activity shares a non-null menu.
        visibility.setValue(View.GONE);
        // The placeholder comes from one of two config keys, chosen by app.util.AppHelper.isCampusTheme().
        if (app.util.AppHelper.isCampusTheme()){
            placeholderText.setValue(ConfigManager.getInstance().getConfig("searchPlaceholder"));
        }else {
            placeholderText.setValue(ConfigManager.getInstance().getConfig("offerLove"));
        }

    }


}
