/*
 * Decides whether a freshly fetched menu should replace the cached one. The decision is based on a
 * pending language change, token equality and the menu's update time. It also supplies the Gson
 * type used to (de)serialize the cached MenuBean3.
 */
package app.home;

import android.text.TextUtils;

import app.language.LanguageManager;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;

import java.lang.reflect.Type;

public class MenuModel extends MvvmBaseModel<MenuBean3> {

    public MenuModel() {
        // The string is the key under which the base model stores this menu.
        super("sp_key_get_menu_3");
    }

    @Override
    public boolean isCacheDataOutOfData(MenuBean3 localData, MenuBean3 network) {
        // token 转变判断
        LanguageManager languageManager = LanguageManager.instance;
        // The language-change flag (ready) is cleared here, so one language change forces exactly one refresh.
        if (languageManager.ready) {
            languageManager.ready = false;
            return true;
        }
        if (localData == null) {
            return true;
        } else if (network == null) {
            return false;
        } else {
            if (!TextUtils.equals(localData.tokenStr, network.tokenStr))
                return true;
            return !localData.data.updateTime.equals(network.data.updateTime);
        }
    }

    @Override
    public Type getTClass() {
        // The anonymous TypeToken subclass keeps the generic type at runtime so Gson can rebuild a
        // MenuBean3.
        return new TypeToken<MenuBean3>() {
        }.getType();
    }

}
