/*
 * Asks the school API for the latest app version for the user's school and reports the outcome
 * through a single-method listener. checkUpdate stores the listener in a field and reads the
 * school from UserPrefs. If no id results, it stops early with a message. Otherwise it sends the
 * request, and the success and failure callbacks read that field when they fire, each passing a
 * result and a message, with a null result on error.
 */
package app.update;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.network.api.SchoolApi;
import app.prefs.UserPrefs;
import app.resources.CloudApiClient;

public class UpdateModel extends MvvmBaseModel {

    public UpdateListener listener;

    public UpdateModel() {
        super(null);
    }

    /**
     * 检查版本更新
     */
    public void checkUpdate(UpdateListener listener) {
        this.listener = listener;
        // no school chosen gives no id (and the message below)
        SchoolListBean.SchoolListItem school = UserPrefs.getInstance().getSchoolInfo();
        // A present school's uniId is turned into text by string concatenation; a null school
        // gives an empty id.
        String schoolId = school == null ? "" : school.uniId + "";
        if (TextUtils.isEmpty(schoolId)) {
            if (null != listener) {
                listener.onResult(null, "未检测到学校id信息");
            }
            return;
        }


        CloudApiClient.createService(SchoolApi.class).getLatestVersion(schoolId).compose(new ResumeOnErrorTransformer(CloudApiClient.getInstance(), new BaseObserver<CheckUpdateApkResultBean>(this) {
            @Override
            public void onSuccess(CheckUpdateApkResultBean data) {
                //成功回调
                if (null != data) {
                    data.toString();
                }
                if (null != UpdateModel.this.listener) {
                    UpdateModel.this.listener.onResult(data, "检查最新版本信息成功!");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The failure message comes straight from the exception and may be null.
                String message = e.getMessage();
                if (null != UpdateModel.this.listener) {
                    UpdateModel.this.listener.onResult(null, message);
                }

            }
        }));
    }

    public interface UpdateListener {
        /**
         * Receives the update check result and a message.
         */
        void onResult(CheckUpdateApkResultBean result, String msg);

    }
}
