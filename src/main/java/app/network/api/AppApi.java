/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns an RxJava Observable that
 * yields the response parsed into a bean, and @Query values are added to the URL in parameter
 * order. Paths that begin with "/" replace the base URL's path, while paths without it are
 * appended to that path. Retrofit leaves out a @Query or @Header whose value is null.
 */
package app.network.api;

import com.brameza.mobilegroup.common.nettestapi.bean.AdBean;
import com.brameza.mobilegroup.common.nettestapi.bean.AppCombinedComponentInfo;
import com.brameza.mobilegroup.common.nettestapi.bean.AppMessageBean;
import com.brameza.mobilegroup.common.nettestapi.bean.BarcodeParBean;
import com.brameza.mobilegroup.common.nettestapi.bean.BatchGetBarCodeGetBean;
import com.brameza.mobilegroup.common.nettestapi.bean.CodeColorBean;
import com.brameza.mobilegroup.common.nettestapi.bean.CurrentThemeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetAppGTBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetBarCodeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetFrontConfigBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetSdkListBean;
import com.brameza.mobilegroup.common.nettestapi.bean.LoadUserInfoBean;
import com.brameza.mobilegroup.common.nettestapi.bean.NoticeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.PayExplainBean;
import com.brameza.mobilegroup.common.nettestapi.bean.ProtocolBean;
import com.brameza.mobilegroup.common.nettestapi.bean.ScheduleCountBean;
import com.brameza.mobilegroup.common.nettestapi.bean.SignInBodyBean;
import com.brameza.mobilegroup.common.nettestapi.bean.SignInResultBean;
import com.brameza.mobilegroup.common.nettestapi.bean.UserInfoBean;
import com.brameza.mobilegroup.common.nettestapi.bean.VerificationUserCodeBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.MenuBean3;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.brameza.mobilegroup.main_message.model.HeadlineModel;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface AppApi {
    @GET("/berserker-base/config/getFrontConfig")
    Observable<GetFrontConfigBean> getFrontConfig();

    /**
     * The Java name schemeID fills the nodeId key.
     */
    @GET("/berserker-app/appScheme/singleNodeInfo")
    Observable<SingleNodeInfoBean> getSingleNodeInfo(@Query("nodeId") int schemeID);

    /**
     * The Java names startTime and endTime fill the dateCondition and overdue keys.
     */
    @GET("/berserker-schedule/schedule/info/count")
    Observable<ScheduleCountBean> getScheduleCount(@Query("dateCondition") int startTime, @Query("overdue") int endTime);

    // 登录接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/berserker-base/equipment/signIn")
    Observable<SignInResultBean> signIn(@Body SignInBodyBean body);

    /**
     * getPayExplain below calls this same path but parses the reply as a PayExplainBean.
     */
    @GET("/berserker-app/notice/protocol")
    Observable<ProtocolBean> getProtocol(@Query("code") String noticeId);

    @GET("/berserker-advertising/advertising/listValidAdvertising")
    Observable<AdBean> getAdList(@Query("userType") String userType, @Query("adType") int adType, @Query("targetType") String targetType,
                              @Query("locationType") String locationType, @Query("scheduleId") int scheduleId, @Query("menuId") String menuId, @Query("componentId") int componentId, @Query("appId") String appId);

    /**
     * Returns the menu that MenuObserver caches and compares.
     */
    @GET("/berserker-app/appScheme/info")
    Observable<MenuBean3> getAppInfo(@Query("type") String type, @Query("serviceType") String serviceType);

    /**
     * p0, p1 and p2 fill account, payacc and paytype. paytype is an int here but a String in
     * getBarcodePar and getBarCode.
     */
    @GET("/berserker-app/ykt/tsm/batchGetBarCodeGet")
    Observable<BatchGetBarCodeGetBean> getBatchBarCode(@Query("account") String p0, @Query("payacc") String p1, @Query("paytype") int p2);

    /**
     * current and size are paging values sent as ints.
     */
    @GET("/berserker-app/notice/page")
    Observable<NoticeBean> getNoticePage(@Query("isPublish") String isPublish, @Query("sendType") String sendType, @Query("current") int current, @Query("size") int size);

    @GET("/berserker-app/ykt/tsm/barcodePar")
    Observable<BarcodeParBean> getBarcodePar(@Query("payacc") String payacc, @Query("paytype") String paytype, @Query("voucher") String voucher);

    /**
     * Values fill keys by position, so the third argument goes to deviceToken and the eighth to
     * phone whatever their Java names. The bearer rides in the brameza-auth header.
     */
    @GET("/berserker-base/user/userAndBind")
    Observable<UserInfoBean> getUserAndBind(@Query("uuid") String openQrCode, @Query("verificationCode") String verificationCode, @Query("deviceToken") String sig, @Query("equipmentId") String oaid, @Query("deviceType") String deviceName, @Query("deviceVersion") String version, @Query("deviceName") String equipmentName, @Query("phone") String encrypt, @Header("brameza-auth") String bearer);

    // 电子账户
    @GET("/berserker-base/accountuser/getEcardConfig")
    Observable<GetEcardConfigBean> getEcardConfig();

    /**
     * With no leading "/", this path is appended to the base URL's path.
     */
    @GET("berserker-app/app/appCombinedComponentInfo")
    Observable<AppCombinedComponentInfo> getAppCombinedComponentInfo(@Query("appId") String appId);

    /**
     * This carries the same brameza-auth header as getUserAndBind, and the phone goes as a query
     * value.
     */
    @POST("/berserker-base/login/verificationUserCode")
    Observable<VerificationUserCodeBean> verifyUserCode(@Query("phone") String phone, @Header("brameza-auth") String bearer);

    // 获取APP消息
    @GET("/berserker-app/message/getAppMessage")
    Observable<AppMessageBean> getAppMessage(@Query("sourceFlag") String sourceFlag, @Query("current") String current, @Query("size") String size);

    // the message tab's headlines (messageId, messageName)
    @GET("/berserker-app/message/getMessageHeadline")
    Observable<CommonBaseResponse<ArrayList<HeadlineModel.Item>>> getMessageHeadline();

    // 健康码接口
    @GET("berserker-passphrase/healthcode/getCodeColor")
    Observable<CodeColorBean> getCodeColor();

    // 获取缴费说明
    @GET("/berserker-app/notice/protocol")
    Observable<PayExplainBean> getPayExplain(@Query("code") String code);

    @GET("/berserker-app/ykt/tsm/getBarCode")
    Observable<GetBarCodeBean> getBarCode(@Query("payacc") String payacc, @Query("paytype") String paytype, @Query("account") String account);

    @GET("/berserker-app/ykt/tsm/getCampusCards")
    Observable<GetCumpusCardsBean> getCampusCards();

    @GET("/berserker-app/theme/currentTheme")
    Observable<CurrentThemeBean> getCurrentTheme();

    @GET("/berserker-base/user")
    Observable<LoadUserInfoBean> getUserInfo();

    @GET("/berserker-app/ykt/tsm/getSdkList")
    Observable<GetSdkListBean> getSdkList();

    @GET("/berserker-app/app/getAppGT")
    Observable<GetAppGTBean> getAppGT();

    /**
     * The raw ResponseBody skips the converter, so the caller must read and close it.
     */
    @GET("/berserker-auth/verifyToken")
    Observable<ResponseBody> verifyToken();
}
