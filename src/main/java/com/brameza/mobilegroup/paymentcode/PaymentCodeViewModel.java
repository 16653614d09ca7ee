/*
 * Holds the observable state of the payment code screen and pushes each code result into a LoadSir
 * page and a data-bound fragment layout. The constructor fills the header once: special users get
 * a fixed visible title, an hour-based greeting and a department name, and other users get a
 * stored app name with the title hidden. showPaymentCode takes each QrCodeShowBean, redraws the
 * card header through bindCurrentCard, picks a LoadSir callback from the card and the remaining
 * code count, then stores the count and the code. LiveData.setValue requires the main thread, so
 * these methods must be called from it.
 */
package com.brameza.mobilegroup.paymentcode;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentMainPaymentCodeBinding;

import app.ui.loadsir.LoadingCallback;
import app.core.AppUtils;
import preference.ConfigManager;
import app.language.LanguageManager;
import app.prefs.UserPrefs;
import app.paymentcode.loadsir.LostCardReloadCallback;
import app.paymentcode.loadsir.NoPaymentCodeCallback;
import app.paymentcode.loadsir.UnboundCardReloadCallback;
import app.barcode.cache.BarCodePreferences;
import app.util.AppHelper;

import java.util.Date;

public class PaymentCodeViewModel extends ViewModel {
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> extraText = new MutableLiveData<>();
    public MutableLiveData<String> errorMsg = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();//标题
    public MutableLiveData<Integer> state = new MutableLiveData<>();
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();//组件显隐 element Show/Hide

    public MutableLiveData<String> primaryColor = new MutableLiveData<>();//主题色

    /**
     * A plain int rather than LiveData, so changing it notifies no observer; showPaymentCode
     * copies the bean's count here only when a current card is present.
     */
    public int restSize = 0;

    public MutableLiveData<String> subtitle = new MutableLiveData<>();//副标题
    public MutableLiveData<Integer> titleVisibility = new MutableLiveData<>();//标题显隐
    public MutableLiveData<String> greeting = new MutableLiveData<>();//问候
    public MutableLiveData<String> departmentName = new MutableLiveData<>();//学院名称
    public MutableLiveData<String> date = new MutableLiveData<>(); //日期
    public MutableLiveData<String> time = new MutableLiveData<>(); //时间，不含秒
    public MutableLiveData<String> seconds = new MutableLiveData<>(); //秒
    public MutableLiveData<Integer> pageState = new MutableLiveData<>();
    public MutableLiveData<String> errorTip = new MutableLiveData<>();
    public MutableLiveData<Integer> cardCount = new MutableLiveData<>();
    public MutableLiveData<String> backgroundUrl = new MutableLiveData<>();
    public MutableLiveData<Integer> codeColor = new MutableLiveData<>();
    public MutableLiveData<String> passInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> passInfoVisibility = new MutableLiveData<>();

    /**
     * Expects a date and a time separated by one space, with a dash-separated date and a
     * colon-separated time, and slices it by index. Date parts 1 and 2 become month and day, so
     * "03" and "05" give "03月05日", and leading zeros are kept. An input with fewer parts throws
     * ArrayIndexOutOfBoundsException, which can happen after date has already been updated.
     */
    public void updateDateTime(String dateTime) {
        date.setValue(dateTime.split(" ")[0].split("-")[1] + "月" + dateTime.split(" ")[0].split("-")[2] + "日");
        time.setValue(dateTime.split(" ")[1].split(":")[0] + ":" + dateTime.split(" ")[1].split(":")[1]);
        seconds.setValue(dateTime.split(" ")[1].split(":")[2]);
    }


    public void setState(int state) {
        this.state.setValue(state);
    }

    public PaymentCodeViewModel() {
        if (AppUtils.isSpecialUser()) {
            title.setValue("示例学院一码通");
            titleVisibility.setValue(View.VISIBLE);
            // Each link of the user info chain is checked, so a missing user leaves greeting and
            // departmentName unset while the title is already shown.
            if ((UserPrefs.getInstance().getUserInfo() != null) && (UserPrefs.getInstance().getUserInfo().data != null) && (UserPrefs.getInstance().getUserInfo().data.user != null)) {
                if (UserPrefs.getInstance().getUserInfo().data.user.name != null) {
                    //问候语
                    int hours = new Date().getHours();
                    // Picks the greeting from the local hour using ranges that include their upper
                    // bound, then translates it: hour 8 falls in 6 < h <= 9 and gives "早上好", hour
                    // 13 gives "中午好", and hours 20 through 23, as well as hour 0, fall through to
                    // "晚上好".
                    greeting.setValue(UserPrefs.getInstance().getUserInfo().data.user.name + "，" + (hours > 0 && hours <= 6 ?
                            LanguageManager.instance.translate("午夜好")
                            : hours > 6 && hours <= 9 ?
                            LanguageManager.instance.translate("早上好")
                            : hours > 9 && hours <= 12 ?
                            LanguageManager.instance.translate("上午好")
                            : hours > 12 && hours <= 14 ?
                            LanguageManager.instance.translate("中午好")
                            : hours > 14 && hours <= 17 ?
                            LanguageManager.instance.translate("下午好")
                            : hours > 17 && hours <= 19 ?
                            LanguageManager.instance.translate("傍晚好")
                            : LanguageManager.instance.translate("晚上好")));
                }
                if (UserPrefs.getInstance().getUserInfo().data.user.departmentName != null) {
                    departmentName.setValue(UserPrefs.getInstance().getUserInfo().data.user.departmentName);
                } else {
                    // Without a department name, the configured "noDataOfDepartment" text is shown
                    // instead.
                    departmentName.setValue(ConfigManager.getInstance().getConfig("noDataOfDepartment"));
                }
            }
        } else {
            // Non-special users read the title from the barcode preferences, with "付款码" as the
            // fallback, and the title row is removed from layout with GONE.
            title.setValue(BarCodePreferences.Holder.instance.getString("payment_code_app_name", "付款码"));
            titleVisibility.setValue(View.GONE);
        }

        errorMsg.setValue(null);
        state.setValue(1);
        visible.setValue(true);
        primaryColor.setValue(ThemeManager.getInstance().getPrimaryColor() == null ? "" : ThemeManager.getInstance().getPrimaryColor());
    }

    public void showPaymentCode(FragmentMainPaymentCodeBinding binding,  QrCodeShowBean qrCodeShowBean, LoadService loadService) {
        try {
            String trace = "payment排错1：" + qrCodeShowBean;

            // A forced-loading bean shows the loading page and returns before the card header or
            // the code is touched, so the previous card and code stay bound.
            if (qrCodeShowBean.forceShowLoading) {
                loadService.showCallback(LoadingCallback.class);
                return;
            }
            //显示当前卡片
            bindCurrentCard(binding, qrCodeShowBean.currentCardDataBean);
            // bindCurrentCard runs first, so a missing card also clears the header. The flag then
            // picks the unbound-card page when true and the lost-card page when false, and code
            // and restSize keep their old values.
            if (qrCodeShowBean.currentCardDataBean == null) {
                if (qrCodeShowBean.noBindCardOrLostWhenCurrentCardDataBeanNull) {
                    loadService.showCallback(UnboundCardReloadCallback.class);
                } else {
                    loadService.showCallback(LostCardReloadCallback.class);
                }
            } else {
                // The remaining code count picks the page and the badge: 5 shows the content with
                // the safe icon, 2 shows it with the warning icon, and 0 or a negative count shows
                // the no-code page.
                if (qrCodeShowBean.restSize > 3) {
                    String branchTrace = "payment排错2：" + qrCodeShowBean;
                    loadService.showCallback(SuccessCallback.class);
                    AppHelper.with(binding.ivCodeRest).load(R.mipmap.ic_code_rest_safe).into(binding.ivCodeRest);
                } else if (qrCodeShowBean.restSize >= 1 && qrCodeShowBean.restSize <= 3) {
                    String branchTrace = "payment排错3：" + qrCodeShowBean;
                    loadService.showCallback(SuccessCallback.class);
                    AppHelper.with(binding.ivCodeRest).load(R.mipmap.ic_code_rest_warnning).into(binding.ivCodeRest);
                } else {
                    String branchTrace = "payment排错4：" + qrCodeShowBean;
                    loadService.showCallback(qrCodeShowBean.forceShowLoading ? LoadingCallback.class : NoPaymentCodeCallback.class);
                }
                String resultTrace = "payment排错5：" + qrCodeShowBean;
                // Count and code are stored for every present card, the no-code case included, so
                // code may become null or empty here.
                restSize = qrCodeShowBean.restSize;
                code.setValue(qrCodeShowBean.code);
                String codeTrace = "payment排错6：" + qrCodeShowBean;
                if (Utils.isDebug()) {
                    AppHelper.log(TextUtils.isEmpty(qrCodeShowBean.code) ? "没有二维码了" : "One Two Three Four :%s" + qrCodeShowBean.toString());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the card title, subtitle and type icon from the bean, using ic_card_acount for type 2
     * and ic_e_acout for any other type. A null bean blanks both texts and hides the icon with
     * INVISIBLE, which keeps its layout space.
     */
    public final void bindCurrentCard(FragmentMainPaymentCodeBinding binding, GetCumpusCardsBean.AdapterCurrentCardDataBean currentCardDataBean) {
        if (currentCardDataBean == null) {
            binding.tvCardTitle.setText("");
            binding.tvCardSubTitle.setText("");
            binding.ivCardType.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCardTitle.setText(currentCardDataBean.title);
            binding.tvCardSubTitle.setText(currentCardDataBean.subTitle);
            boolean isJustAcount = currentCardDataBean.getType() == 2;
            com.bumptech.glide.Glide.with(binding.ivCardType.getContext()).load(Integer.valueOf(isJustAcount ? R.mipmap.ic_card_acount : R.mipmap.ic_e_acout)).into(binding.ivCardType);
        }
    }
}
