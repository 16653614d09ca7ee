/*
 * Logger AndroidLogAdapter that passes its FormatStrategy to the superclass and keeps a final
 * reference to the application instance.
 */
package app.view.common;

import com.brameza.mobilegroup.base.base.BaseApplication;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public class BaseAppPresenter extends AndroidLogAdapter {
    public final BaseApplication application;

    public BaseAppPresenter(BaseApplication baseApplication, FormatStrategy presenterOptions) {
        super(presenterOptions);
        this.application = baseApplication;
    }
}
