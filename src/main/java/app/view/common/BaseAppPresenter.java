package app.view.common;

import com.brameza.mobilegroup.base.base.BaseApplication;

import d.s.a.a;
import d.s.a.b;

public class BaseAppPresenter extends a {
    public final BaseApplication application;

    /**
     * The options go straight to the superclass; only the application is kept here.
     */
    public BaseAppPresenter(BaseApplication baseApplication, b presenterOptions) {
        super(presenterOptions);
        this.application = baseApplication;
    }
}
