/*
 * Declares the run backend's endpoints as a Retrofit interface, with two static helpers. create
 * obtains an implementation from MobileGroupClient. load routes a request through
 * ResumeOnErrorTransformer with a BaseObserver that puts the result, or null on failure, into a
 * MutableLiveData. The repositories and RunLoader chain the two as load(create().endpoint(...),
 * target, model), so callers learn of a failure only as a null value.
 */
package app.modules.run.data;

import androidx.lifecycle.MutableLiveData;

import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.run.common.beans.RunCradBean;
import com.brameza.run.common.beans.TeacherCourseBean;
import com.brameza.run.common.beans.UpdateRecordBean;
import com.brameza.run.net.bean.GetRankListBean;
import com.brameza.run.net.bean.GetRecordStatisticInfoAllResultBean;
import com.brameza.run.net.bean.GetRecordStatisticRunPageListBean;
import com.brameza.run.net.bean.NetRouteDetailModelBean;

import java.util.List;
import java.util.Map;

import app.mvvm.observer.BaseObserver;
import app.network.ResumeOnErrorTransformer;
import app.resources.MobileGroupClient;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The run backend: the user's record totals and pages, the rankings, record upload, routes and
 * card points, and a teacher's courses.
 */
public interface RunApi {
    @GET("/berserker-run/record/getRecordStatisticInfoAll")
    Observable<GetRecordStatisticInfoAllResultBean> getRecordStatisticInfoAll();

    /**
     * Parameters map to query names: page 2 and limit 10 send current=2&size=10. Retrofit leaves
     * null times out of the query.
     */
    @GET("/berserker-run/record/getRecordStatisticRunPageList")
    Observable<GetRecordStatisticRunPageListBean> getRecordStatisticRunPageList(@Query("startTime") String startTime,
            @Query("endTime") String endTime, @Query("current") int page, @Query("size") int limit);

    /**
     * rankType is sent as given; RankListRepository passes the tab's type.
     */
    @GET("/berserker-run/rank/getRankList")
    Observable<GetRankListBean> getRankList(@Query("rankType") String rankType);

    /**
     * The record is sent as the request body. RecordUpdater reads the response's success flag and
     * msg.
     */
    @POST("/berserker-run/record/updateRecord")
    Observable<CommonBaseResponse<Object>> updateRecord(@Body UpdateRecordBean record);

    @GET("/berserker-run/route/getRouteDetail")
    Observable<NetRouteDetailModelBean> getRouteDetail(@Query("routeId") int routeId);

    @GET("/berserker-run/teacher/getCourseList")
    Observable<CommonBaseResponse<List<TeacherCourseBean>>> getTeacherCourseList();

    /**
     * Each map entry becomes one query parameter, so the caller picks the filters; RunLoader
     * supplies the map.
     */
    @GET("/berserker-run/route/getRouteList")
    Observable<CommonBaseResponse<List<NetRouteDetailModelBean.DataBean>>> getRouteList(@QueryMap Map<String, String> params);

    @GET("/berserker-run/card/getCardList")
    Observable<CommonBaseResponse<List<RunCradBean>>> getCardList(@QueryMap Map<String, String> params);

    /**
     * Each call asks MobileGroupClient for a service object, and callers call it once per request.
     */
    static RunApi create() {
        return MobileGroupClient.createService(RunApi.class);
    }

    /** Publishes the answer in target on the main thread, null when the request fails. */
    static <T> void load(Observable<T> request, MutableLiveData<T> target, MvvmBaseModel model) {
        // model goes to BaseObserver. Of the repositories shown, only RecordRunPageRepository
        // passes a non-null one.
        request.compose(new ResumeOnErrorTransformer(MobileGroupClient.getInstance(), new BaseObserver<T>(model) {
            @Override
            public void onSuccess(T value) {
                // setValue must run on the main thread, so this relies on the callback arriving
                // there.
                target.setValue(value);
            }

            @Override
            public void onFailure(Throwable e) {
                // Null is the only failure signal, so observers must treat null as failure, as
                // RecordUpdater does.
                target.setValue(null);
            }
        }));
    }
}
