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

import n.l0;
import r.k0.e_2;
import r.k0.h_2;
import r.k0.i_2;
import r.k0.l_2;
import r.k0.q_2;

/**
 * signIn is the only call here that sends a JSON body with explicit content headers.
 */
public interface AppApi {
    @e_2("/berserker-base/config/getFrontConfig")
    i.a.e_2<GetFrontConfigBean> getFrontConfig();

    @e_2("/berserker-app/appScheme/singleNodeInfo")
    i.a.e_2<SingleNodeInfoBean> getSingleNodeInfo(@q_2("nodeId") int schemeID);

    /**
     * startTime is sent as dateCondition and endTime as overdue, both as ints.
     */
    @e_2("/berserker-schedule/schedule/info/count")
    i.a.e_2<ScheduleCountBean> getScheduleCount(@q_2("dateCondition") int startTime, @q_2("overdue") int endTime);

    // 登录接口
    @i_2({"Content-Type: application/json", "Accept: application/json"})
    @l_2("/berserker-base/equipment/signIn")
    i.a.e_2<SignInResultBean> signIn(@r.k0.a SignInBodyBean body);

    /**
     * getPayExplain calls the same path with the same code key but parses into PayExplainBean.
     */
    @e_2("/berserker-app/notice/protocol")
    i.a.e_2<ProtocolBean> getProtocol(@q_2("code") String noticeId);

    /**
     * Every key is always sent. scheduleId, adType and componentId are ints, and the rest are
     * strings.
     */
    @e_2("/berserker-advertising/advertising/listValidAdvertising")
    i.a.e_2<AdBean> getAdList(@q_2("userType") String userType, @q_2("adType") int adType, @q_2("targetType") String targetType,
                              @q_2("locationType") String locationType, @q_2("scheduleId") int scheduleId, @q_2("menuId") String menuId, @q_2("componentId") int componentId, @q_2("appId") String appId);

    @e_2("/berserker-app/appScheme/info")
    i.a.e_2<MenuBean3> getAppInfo(@q_2("type") String type, @q_2("serviceType") String serviceType);

    /**
     * paytype is an int here but a String in getBarcodePar and getBarCode.
     */
    @e_2("/berserker-app/ykt/tsm/batchGetBarCodeGet")
    i.a.e_2<BatchGetBarCodeGetBean> getBatchBarCode(@q_2("account") String p0, @q_2("payacc") String p1, @q_2("paytype") int p2);

    /**
     * current and size are ints here, while getAppMessage sends them as strings.
     */
    @e_2("/berserker-app/notice/page")
    i.a.e_2<NoticeBean> getNoticePage(@q_2("isPublish") String isPublish, @q_2("sendType") String sendType, @q_2("current") int current, @q_2("size") int size);

    @e_2("/berserker-app/ykt/tsm/barcodePar")
    i.a.e_2<BarcodeParBean> getBarcodePar(@q_2("payacc") String payacc, @q_2("paytype") String paytype, @q_2("voucher") String voucher);

    /**
     * Values fill keys by position, so the third argument goes to deviceToken and the eighth to
     * phone whatever their Java names. The bearer rides in the brameza-auth header.
     */
    @e_2("/berserker-base/user/userAndBind")
    i.a.e_2<UserInfoBean> getUserAndBind(@q_2("uuid") String openQrCode, @q_2("verificationCode") String verificationCode, @q_2("deviceToken") String sig, @q_2("equipmentId") String oaid, @q_2("deviceType") String deviceName, @q_2("deviceVersion") String version, @q_2("deviceName") String equipmentName, @q_2("phone") String encrypt, @h_2("brameza-auth") String bearer);

    // 电子账户
    @e_2("/berserker-base/accountuser/getEcardConfig")
    i.a.e_2<GetEcardConfigBean> getEcardConfig();

    @e_2("berserker-app/app/appCombinedComponentInfo")
    i.a.e_2<AppCombinedComponentInfo> getAppCombinedComponentInfo(@q_2("appId") String appId);

    /**
     * This carries the same brameza-auth header as getUserAndBind, and the phone goes as a query
     * value.
     */
    @l_2("/berserker-base/login/verificationUserCode")
    i.a.e_2<VerificationUserCodeBean> verifyUserCode(@q_2("phone") String phone, @h_2("brameza-auth") String bearer);

    // 获取APP消息
    @e_2("/berserker-app/message/getAppMessage")
    i.a.e_2<AppMessageBean> getAppMessage(@q_2("sourceFlag") String sourceFlag, @q_2("current") String current, @q_2("size") String size);

    // 健康码接口
    @e_2("berserker-passphrase/healthcode/getCodeColor")
    i.a.e_2<CodeColorBean> getCodeColor();

    // 获取缴费说明
    @e_2("/berserker-app/notice/protocol")
    i.a.e_2<PayExplainBean> getPayExplain(@q_2("code") String code);

    @e_2("/berserker-app/ykt/tsm/getBarCode")
    i.a.e_2<GetBarCodeBean> getBarCode(@q_2("payacc") String payacc, @q_2("paytype") String paytype, @q_2("account") String account);

    @e_2("/berserker-app/ykt/tsm/getCampusCards")
    i.a.e_2<GetCumpusCardsBean> getCampusCards();

    @e_2("/berserker-app/theme/currentTheme")
    i.a.e_2<CurrentThemeBean> getCurrentTheme();

    @e_2("/berserker-base/user")
    i.a.e_2<LoadUserInfoBean> getUserInfo();

    @e_2("/berserker-app/ykt/tsm/getSdkList")
    i.a.e_2<GetSdkListBean> getSdkList();

    @e_2("/berserker-app/app/getAppGT")
    i.a.e_2<GetAppGTBean> getAppGT();

    @e_2("/berserker-auth/verifyToken")
    i.a.e_2<l0> verifyToken();
}
