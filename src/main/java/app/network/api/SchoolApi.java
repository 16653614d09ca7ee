/*
 * Declares the school-level endpoints: one school's config, the public school list and the latest
 * app version.
 */
package app.network.api;

import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetSchoolConfigInfo;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface SchoolApi {
    // 查询校园配置
    @GET("/cloud-api/uni/info/id")
    Observable<GetSchoolConfigInfo> getSchoolConfig(@Query("id") String id);

    //查询学校列表
    @GET("/cloud-api/uni/publicInfos")
    Observable<SchoolListBean> getPublicInfos(@Query("bundleIds") String id);

    //检查更新
    @GET("cloud-api/app/latestVersion/{userId}/ANDROID")
    Observable<CheckUpdateApkResultBean> getLatestVersion(@Path("userId") String id);
}
