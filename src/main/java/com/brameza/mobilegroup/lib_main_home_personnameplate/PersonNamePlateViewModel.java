/*
 * Holds the name-plate card's text and avatar URL as LiveData built from the user info stored in
 * UserPrefs. loadUserInfo runs once in the constructor and again whenever the fragment asks. It
 * fills expiryText, nameText, snoText and avatarUrl, using labels translated through label.
 * cardVisibility starts as GONE and is then set by the fragment. selectedApp and selectedItem hold
 * the fragment's choice for its button between events.
 */
package com.brameza.mobilegroup.lib_main_home_personnameplate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.common.nettestapi.bean.AppByComIdBean2;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import app.ble.gatt.JsonUtils;
import app.client.core.common.bean.AppItem;
import app.home.AppByComIdModel;
import app.language.LanguageManager;
import app.prefs.CardBackMapToken;
import app.prefs.UserPrefs;

import java.util.HashMap;

public class PersonNamePlateViewModel extends ViewModel {
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public MutableLiveData<String> expiryText = new MutableLiveData<>();
    public MutableLiveData<String> nameText = new MutableLiveData<>();
    public MutableLiveData<String> snoText = new MutableLiveData<>();
    /**
     * Holds a View visibility constant that the layout binds to.
     */
    public MutableLiveData<Integer> cardVisibility = new MutableLiveData<>();
    public AppByComIdBean2.DataBean selectedApp;
    public AppItem selectedItem;


    private AppByComIdModel model = new AppByComIdModel(null);


    public PersonNamePlateViewModel() {
        // LiveData.setValue must be called on the main thread, so the view model has to be created
        // there.
        cardVisibility.setValue(View.GONE); // 默认隐藏
        loadUserInfo();
    }

    @SuppressLint("LongLogTag")
    public void loadUserInfo() {
        CommonBaseResponse<UserInfoBean.DataBean> userInfo = UserPrefs.getInstance().getUserInfo();
        String expiryPrefix;
        String cardNoPrefix;
        String name;
        String sno;
        String sep = "：";
        if (userInfo != null && userInfo.data != null && userInfo.data.user != null) {

            expiryPrefix = label("有效期");
            cardNoPrefix = label("卡账号");
            name = label("姓名");
            // When translation returns the label unchanged, the name prefix is replaced by the
            // same space-padded form used by the no-user fallback below.
            if ("姓名".equals(name)) {
                name = "姓    名";
            }
            sno = label("学工号");

            UserPrefs prefs = UserPrefs.getInstance();
            // Parses a JSON map from user name to card type out of prefs. A null result leaves the
            // card type empty, which takes the account branch.
            HashMap<String, String> cardTypes = (HashMap<String, String>) JsonUtils.fromJson(
                    prefs.getString("user_card_type_map", ""), new CardBackMapToken(prefs).getType());
            String cardType = cardTypes == null ? "" : cardTypes.get(userInfo.data.user.name);
            String value = "";
            // Card type "804" shows the expiry date under the expiry label; any other type shows
            // the card account under the account label. Both read a JSON map keyed by user name.
            // For example, type "804" with no entry for the user in the expiry map gives the
            // expiry label, the separator and "--".
            if (TextUtils.equals(cardType, "804")) {
                // 获取数据
                UserPrefs expPrefs = UserPrefs.getInstance();
                HashMap<String, String> expDates = (HashMap<String, String>) JsonUtils.fromJson(
                        expPrefs.getString("user_expdate_map", ""), new CardBackMapToken(expPrefs).getType());
                if (expDates != null) {
                    value = expDates.get(userInfo.data.user.name);
                }
                // A null or empty value is shown as "--" so the line never ends in the bare
                // separator.
                String display = TextUtils.isEmpty(value) ? "--" : value;
                expiryText.setValue(new StringBuilder(expiryPrefix).append(sep).append(display).toString());
            } else {
                // 获取数据
                UserPrefs accountPrefs = UserPrefs.getInstance();
                HashMap<String, String> accounts = (HashMap<String, String>) JsonUtils.fromJson(
                        accountPrefs.getString("user_card_account", ""), new CardBackMapToken(accountPrefs).getType());
                if (accounts != null) {
                    value = accounts.get(userInfo.data.user.name);
                }
                String display = TextUtils.isEmpty(value) ? "--" : value;
                expiryText.setValue(new StringBuilder(cardNoPrefix).append(sep).append(display).toString());

            }

            // The user's name and sno are appended after the separator without any fallback text.
            nameText.setValue(new StringBuilder(name).append(sep).append(userInfo.data.user.name).toString());
            snoText.setValue(new StringBuilder(sno).append(sep).append(userInfo.data.user.sno).toString());
            loadAvatar(userInfo.data.user.avatar);
        } else {
            // 设置默认值
            expiryText.setValue("有效期：");
            nameText.setValue("姓    名：");
            snoText.setValue("学工号：");
            loadAvatar(null);
        }
    }

    /** A label in the chosen language; before the words are ready, the label as written. */
    public static String label(String origin) {
        String translated = LanguageManager.instance.translate(origin);
        // Any other result, even an empty string, is returned as the label.
        return "not_prepared".equals(translated) ? origin : translated;
    }

    /**
     * An empty or null avatar becomes the stored base URL plus a fixed default-avatar path, added
     * straight after the base. Any other value is used as the full URL.
     */
    public final void loadAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            String baseUrl = UserPrefs.getInstance().getAvatarUrl();
            avatarUrl.setValue(baseUrl + "/public/others/avatar-default.png");
        } else {
            avatarUrl.setValue(avatar);
        }
    }

}
