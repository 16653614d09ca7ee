package app.core.service;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the main screen; app.nav.MainNavigator implements it and the Application registers it
 * with AppHelper.
 */
public interface ActivityNavigator {
    void launchMain(Context context);

    void launchMainFromActivity(AppCompatActivity activity);

    void launchMainWithMenuCode(Context fromContext, String menuCode);

    boolean isMainActivityTop();

    /** The navigator keeps no state, so it is ready once registered. */
    default boolean isInitialized() {
        return true;
    }

    default void init(Context context) {
    }
}
