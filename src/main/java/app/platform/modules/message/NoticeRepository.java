package app.platform.modules.message;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;

import java.lang.reflect.Type;

/**
 * The home page's notices, cached under "home_notice_page" so the list shows before the request
 * answers.
 */
public class NoticeRepository extends MvvmBaseModel<NoticeBean> {
    public NoticeRepository() {
        super("home_notice_page");
    }

    @Override
    public Type getTClass() {
        return new TypeToken<NoticeBean>() {
        }.getType();
    }
}
