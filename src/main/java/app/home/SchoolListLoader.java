/*
 * Fetches the cloud service's public school list for this app's package on an IO thread and
 * delivers it to a callback on the main thread. loadSchool reuses loadSchools and scans the
 * delivered list for one id, so both methods make the same request and report either a school or
 * list, or a failure message.
 */
package app.home;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import java.util.ArrayList;
import java.util.List;

import app.network.api.SchoolApi;
import app.resources.CloudApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the schools this app serves (the cloud service's public school list for its package) and
 * answers on the main thread.
 */
public class SchoolListLoader {

    public interface SchoolCallback {
        void onSuccess(SchoolListBean.SchoolListItem body);

        void onFailure(String message);
    }

    public interface SchoolListCallback {
        void onSuccess(List<SchoolListBean.SchoolListItem> schools);

        void onFailure(String message);
    }

    /**
     * A null data field becomes an empty list, so onSuccess always receives a non-null list; on
     * error the message passed on is the throwable's getMessage(), which can be null.
     */
    public void loadSchools(SchoolListCallback callback) {
        CloudApiClient.createService(SchoolApi.class).getPublicInfos(Utils.getAppPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> callback.onSuccess(bean.data == null ? new ArrayList<>() : bean.data),
                        error -> callback.onFailure(error.getMessage()));
    }

    /** The school with this id from the list, as the server has it now. */
    public void loadSchool(int uniId, SchoolCallback callback) {
        loadSchools(new SchoolListCallback() {
            @Override
            public void onSuccess(List<SchoolListBean.SchoolListItem> schools) {
                // The first matching school wins and stops the scan: with ids 3, 7, 7 and uniId 7,
                // the first 7 is delivered. An empty list falls through to the not-found failure.
                for (SchoolListBean.SchoolListItem school : schools) {
                    if (school.uniId == uniId) {
                        callback.onSuccess(school);
                        return;
                    }
                }
                // For example, uniId 12 missing from the list reports "school 12 not found".
                callback.onFailure("school " + uniId + " not found");
            }

            @Override
            public void onFailure(String message) {
                // A request failure is passed on unchanged, with the same message as loadSchools
                // reports.
                callback.onFailure(message);
            }
        });
    }
}
