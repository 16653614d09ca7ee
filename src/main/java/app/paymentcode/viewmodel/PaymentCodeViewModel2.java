/*
 * Holds the observable UI state of the payment code screen, with no logic of its own.
 * DelayedRefreshHandler sets refreshFailed and InitResultRunnable posts to cardResult.
 */
package app.paymentcode.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.client.core.common.bean.AppItem;
import app.payment.state.InitState;

import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.newbeans.SingleNodeInfoBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import java.util.List;

/**
 * All fields are public and mutable, so any holder of the instance can both observe and push
 * values. refreshFailed is set with setValue and needs the main thread, while cardResult is
 * updated with postValue from any thread.
 */
public class PaymentCodeViewModel2 {

    /**
     * 交易二维码
     */
    public MutableLiveData<QrCodeShowBean> qrCode = new MutableLiveData<>();

    /**
     * 组件列表信息
     */
    public MutableLiveData<List<AppItem>> components = new MutableLiveData<>();

    /**
     * 用户真实卡号
     */
    public ObservableField<String> cardNumber = new ObservableField<>();

    /**
     * 页面加载状态
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * 刷新失败信号
     */
    public MutableLiveData<Boolean> refreshFailed = new MutableLiveData<>();

    /**
     * 当前卡信息
     */
    public MutableLiveData<GetCumpusCardsBean.AdapterCurrentCardDataBean> currentCard = new MutableLiveData<>();


    /**
     * 刷新的 ui 锁
     */
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    /**
     * 初始化的结果
     */
    public MutableLiveData<InitState> initResult = new MutableLiveData<>();

    /**
     * 卡列表和三码的初始化结果
     */
    public MutableLiveData<InitState> cardResult = new MutableLiveData<>();
    /**
     * 单节点信息
     */
    public MutableLiveData<SingleNodeInfoBean> singleNodeInfo = new MutableLiveData<>();



}
