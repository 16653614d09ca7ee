package app.modules.base.util;

import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;

import java.util.Locale;

import app.prefs.UserPrefs;

/**
 * The signed-in user's name and account for the run pages, and durations split for display.
 */
public class RunMeUtils {

    public static UserInfoBean.DataBean.UserBean user() {
        UserInfoBean info = UserPrefs.getInstance().getUserInfo();
        return info != null && info.data != null ? info.data.user : null;
    }

    public static String getUserName() {
        UserInfoBean.DataBean.UserBean user = user();
        return user != null && user.name != null ? user.name : "";
    }

    public static String getAccount() {
        UserInfoBean.DataBean.UserBean user = user();
        return user != null && user.account != null ? user.account : "";
    }

    /** Seconds as two-digit hours, minutes and seconds. */
    public static String[] splitDuration(int seconds) {
        return new String[]{String.format(Locale.US, "%02d", seconds / 3600),
                String.format(Locale.US, "%02d", seconds / 60 % 60), String.format(Locale.US, "%02d", seconds % 60)};
    }
}
