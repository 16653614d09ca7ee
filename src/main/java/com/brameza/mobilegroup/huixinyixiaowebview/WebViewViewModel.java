/*
 * Holds the page state as LiveData that WebViewMainActivity observes and fills. The constructor
 * sets secureFlag to true, zoomScale to 1, actionBarVisible to true and actionBarHidden to false;
 * every other field stays null until something sets it. handleMenuClick turns toolbar clicks into
 * navAction values, or into EventBus posts of the matching RightItemBean.
 */
package com.brameza.mobilegroup.huixinyixiaowebview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brameza.mobilegroup.huixinyixiaowebview.bean.PageErrorResult;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.RightItemBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WebViewViewModel extends ViewModel {
    public WebViewViewModel(){
        secureFlag = new MutableLiveData<>(true);
        title = new MutableLiveData<>();
        actionBarVisible = new MutableLiveData<>();
        actionBarHidden = new MutableLiveData<>();
        new MutableLiveData<>();
        rightItems = new MutableLiveData<>();

        navAction = new MutableLiveData<>();
        new MutableLiveData<>();
        pageLoading = new MutableLiveData<>();
        pendingUrl = new MutableLiveData<>();
        pageError = new MutableLiveData<>();
        wxPayResult= new MutableLiveData<>();
        abcPayResult = new MutableLiveData<>();
        unionPayResult = new MutableLiveData<>();
        zoomScale = new MutableLiveData<>();

        zoomScale.setValue(1f);

        actionBarVisible.setValue(true);
        actionBarHidden.setValue(false);

    }

    public static final String  CLOSE = "关闭";

    public static final String  BACK = "返回";

    public static final String REFRESH = "刷新";

    //为 true 时允许截屏，false 时禁止截屏
    public MutableLiveData<Boolean> secureFlag;

    public MutableLiveData<String> title;

    public MutableLiveData<Boolean> actionBarVisible;

    public MutableLiveData<Boolean> actionBarHidden;

    public MutableLiveData<List<RightItemBean>> rightItems;

    //导航动作：返回、刷新、关闭
    public MutableLiveData<NavAction> navAction;

    public MutableLiveData<Boolean> pageLoading;

    public MutableLiveData<String> pendingUrl;

    //页面加载报错
    public MutableLiveData<PageErrorResult> pageError;

    //微信支付结果通知
    public MutableLiveData<String> wxPayResult;

    //农行支付结果通知
    public MutableLiveData<String> abcPayResult;

    //银联支付结果通知
    public MutableLiveData<String> unionPayResult;

    //页面缩放
    public MutableLiveData<Float> zoomScale;

    /** The text the loading page shows, when the page gives one. */
    public MutableLiveData<String> loadingText = new MutableLiveData<>();

    public void updateActionBarVisibility(boolean visible){
        // postValue lets this run off the main thread. actionBarHidden is reposted when it is null
        // or equal to visible: visible true with hidden true posts hidden false.
        actionBarVisible.postValue(visible);
        // actionBarHidden 需与 visible 相反，相同或为空时才更新
        if (actionBarHidden.getValue() == null || Boolean.compare(visible,actionBarHidden.getValue()) == 0) {
            actionBarHidden.postValue(!visible);
        }
    }

    /**
     * 返回、关闭、刷新转为导航动作，其余标题匹配右侧菜单项后通过事件总线发出
     */
    public void handleMenuClick(String title) {
        // The three fixed labels are checked first and never reach the EventBus path. Any other
        // title posts every RightItemBean with an equal title, so duplicate titles post several
        // beans and no match posts nothing.
        if(BACK.equals(title)){
            navAction.setValue(NavAction.BACK);
            return;
        } else if (CLOSE.equals(title)) {
            navAction.setValue(NavAction.CLOSE);
            return;
        } else if (REFRESH.equals(title)) {
            navAction.setValue(NavAction.REFRESH);
            return;
        }
        if(rightItems.getValue() == null){
            return;
        }

        for (RightItemBean bean : rightItems.getValue()) {
            if(bean.title.equals(title)){
                EventBus.getDefault().post(bean);
            }
        }
    }

    /**
     * These are the values navAction carries; handleMenuClick sets them from the three fixed
     * labels.
     */
    public static enum NavAction {
        BACK,
        REFRESH,
        CLOSE
    }
}
