package lib.mobile.core.resource.loader;

import android.app.Application;

/**
 * Loads the app's shared resources once the application is up.
 */
public interface ResourceLoader {
    void init(Application application);
}
