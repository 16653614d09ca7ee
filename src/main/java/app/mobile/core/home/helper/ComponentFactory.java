package app.mobile.core.home.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brameza.mobilegroup.lib_main_home_banners.BannerFragment;
import com.brameza.mobilegroup.lib_main_home_message.MessageViewListFragment;
import com.brameza.mobilegroup.lib_main_home_personnameplate.PersonNamePlateFragment;
import com.brameza.mobilegroup.lib_main_home_searchbar.SearchBarFragment;
import com.brameza.mobilegroup.main_home.components.SmartComponentView;
import com.brameza.mobilegroup.othermodule.fragment.NullModuleFragment;

/**
 * Builds the home page's component for a menu item's module code: a frame (sized by the item's
 * config) hosting the module's fragment. Codes without a module here get the empty module.
 */
public class ComponentFactory {

    public static SmartComponentView create(Context context, FragmentManager fragmentManager, String moduleCode, String config) {
        return new SmartComponentView(fragmentManager, fragmentFor(moduleCode), context, config);
    }

    public static Fragment fragmentFor(String moduleCode) {
        switch (moduleCode == null ? "" : moduleCode) {
            case "seachBar":
                return new SearchBarFragment();
            case "userInfo":
                return new PersonNamePlateFragment();
            case "bannerViewUser":
                return new BannerFragment();
            case "message":
                return new MessageViewListFragment();
            default:
                return new NullModuleFragment();
        }
    }
}
