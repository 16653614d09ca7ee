package app.network.api;

import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetSchoolConfigInfo;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;

import r.k0.e_2;
import r.k0.p_2;
import r.k0.q_2;

/**
 * getPublicInfos sends its id under bundleIds. getLatestVersion puts userId in the path, with the
 * platform segment fixed to ANDROID.
 */
public interface SchoolApi {
    // 查询校园配置
    @e_2("/cloud-api/uni/info/id")
    i.a.e_2<GetSchoolConfigInfo> getSchoolConfig(@q_2("id") String id);

    //查询学校列表
    @e_2("/cloud-api/uni/publicInfos")
    i.a.e_2<SchoolListBean> getPublicInfos(@q_2("bundleIds") String id);

    //检查更新
    @e_2("cloud-api/app/latestVersion/{userId}/ANDROID")
    i.a.e_2<CheckUpdateApkResultBean> getLatestVersion(@p_2("userId") String id);
}
