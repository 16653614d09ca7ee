package com.brameza.mobilegroup.account_setting;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brameza.mobilegroup.account_setting.adapter.SettingListAdapter;
import com.brameza.mobilegroup.account_setting.bean.FrontConfigValueBean;
import com.brameza.mobilegroup.account_setting.bean.SetupInfos;
import com.brameza.mobilegroup.account_setting.viewmodel.AccountSettingViewModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.accountsetting.viewmodel.FrontConfigCoroutineKt;
import app.ble.gatt.JsonUtils;
import app.nav.LayoutIds;
import app.nav.ViewIds;
import app.prefs.LanguagePreferences;
import app.prefs.UserPrefs;
import app.util.AppHelper;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import preference.ConfigManager;

/**
 * The account settings page (web command openApp "set-up"): the groups of the front config's
 * setupInfos, first as saved at start, then as the school's backend answers now.
 */
@Route(path = "/setting/main")
public class AccountSettingActivity extends AppCompatActivity {
    public AccountSettingViewModel viewModel;
    public SettingListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_account_setting);
        String title = ConfigManager.getInstance().getConfig("setting");
        setTitle(TextUtils.isEmpty(title) ? "设置" : title);
        // rows show the Chinese describe text unless another language is chosen
        String language = LanguagePreferences.getInstance().getCurrentLanguage();
        adapter = new SettingListAdapter("cn".equals(language) ? "" : language);
        RecyclerView list = findViewById(ViewIds.setting_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        showRows(UserPrefs.getInstance().getString("setting_data", ""));

        viewModel = new ViewModelProvider(this).get(AccountSettingViewModel.class);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // the collectors subscribe first: the view model's flows keep no value for late ones
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> viewModel.configFlow.collect((bean, c2) -> {
                    FrontConfigValueBean value = bean.data == null ? null : JsonUtils.fromJson(bean.data.value, FrontConfigValueBean.class);
                    if (value != null) showRows(value.getSetupInfos());
                    return Unit.INSTANCE;
                }, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> viewModel.titleFlow.collect((message, c2) -> {
                    AppHelper.showToast(message);
                    return Unit.INSTANCE;
                }, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> FrontConfigCoroutineKt.getFrontConfig(viewModel, c));
    }

    /** setupInfos is a JSON list of groups; an empty or unreadable one leaves the rows as they are */
    public void showRows(String setupInfos) {
        List<SetupInfos> groups = TextUtils.isEmpty(setupInfos) ? null
                : JsonUtils.fromJson(setupInfos, new TypeToken<List<SetupInfos>>() {}.getType());
        if (groups != null) adapter.setList(groups);
    }
}
