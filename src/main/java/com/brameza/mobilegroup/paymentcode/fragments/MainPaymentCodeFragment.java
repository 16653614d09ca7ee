/*
 * Runs the main payment-code screen on the activity-shared PaymentCodeViewModel. onBindingReady
 * wraps the content layout in a LoadSir service that starts on the loading view, and turns on
 * pull-to-refresh. onViewCreated registers on the EventBus and subscribes to four PaymentManager
 * LiveData streams. qrCode redraws the code, components rebuilds the list, and initResult picks an
 * error view. cardResult, for special users only, sets the marquee, background, code color and
 * pass text and restarts a clock that timerHandler advances one second per tick. onDestroy stops
 * that clock and leaves the EventBus.
 */
package com.brameza.mobilegroup.paymentcode.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.base.preference.ThemeManager;
import com.brameza.mobilegroup.base.preference.WebSocketUrlManager;
import com.brameza.mobilegroup.common.divider.itemdecoration2.HorizontalDividerItemDecoration;
import com.brameza.mobilegroup.common.nettestapi.bean.CodeColorBean;
import com.brameza.mobilegroup.common.nettestapi.bean.PayExplainBean;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;
import com.brameza.mobilegroup.paymentcode.PaymentCodeViewModel;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;
import com.brameza.mobilegroup.paymentcode.customview.CustomTextView;
import com.brameza.mobilegroup.paymentcode.databinding.FragmentMainPaymentCodeBinding;
import com.brameza.mobilegroup.paymentcode.manager.PaymentManager;
import com.brameza.mobilegroup.paymentcode.paymentcodecomponents.PaymentCodeComponentAdapter;

import app.view.common.BindingConfig;
import app.image.glide.svg.AppRequestManager;
import app.ui.loadsir.LoadingCallback;
import app.core.AppUtils;
import preference.ConfigManager;
import app.mobile.core.common.divider.provider.DividerColor;
import app.mobile.core.common.divider.provider.DividerOffset;
import app.mobile.core.common.divider.provider.DividerSize;
import app.client.core.common.bean.AppItem;
import app.prefs.PaymentDataPrefs;
import app.prefs.UserPrefs;
import com.brameza.mobilegroup.paymentcode.R;
import app.nav.LayoutIds;
import app.barcode.cache.BarCodePreferences;
import app.paymentcode.loadsir.LostCardReloadCallback;
import app.paymentcode.loadsir.NoAccountCallback;
import app.paymentcode.loadsir.NoPaymentCodeCallback;
import app.paymentcode.loadsir.UnboundCardReloadCallback;
import app.payment.dialog.PayExplainDialog;
import app.payment.listener.FragmentReloadListener;
import app.payment.listener.PayExplainCallback;
import app.payment.listener.PaymentRefreshListener;
import app.payment.state.InitState;
import app.paycode.PaycodeUtils;
import app.util.AppHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPaymentCodeFragment extends BaseFragment {
    public PaymentCodeViewModel viewModel;
    /**
     * Built in onBindingReady; the observers registered in onViewCreated switch its state views.
     */
    public LoadService loadService2;
    public PaymentCodeComponentAdapter adapter;
    /**
     * Empty until the first code arrives, which is how the qrCode observer tells a first delivery
     * from later ones.
     */
    public String lastCode = "";

    @Override
    public void initView() {
        viewModel = getActivityViewModel(PaymentCodeViewModel.class);
    }

    @Override
    public BindingConfig getPageConfig() {
        // 布局变量 id：7 绑定 ViewModel，3 绑定点击处理
        BindingConfig config = new BindingConfig(LayoutIds.fragment_main_payment_code, 7, viewModel);
        // RefreshHandler fills variable 3, so the layout's pay-explain and toggle actions land
        // there.
        config.addBinding(3, new RefreshHandler());
        return config;
    }

    @Override
    public void onBindingReady() {
        FragmentMainPaymentCodeBinding binding = (FragmentMainPaymentCodeBinding) this.binding;
        ConstraintLayout constraintLayout = binding.contentLayout;
        //初始化LoadSir
         loadService2 = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new NoPaymentCodeCallback())
                .addCallback(new LostCardReloadCallback())
                .addCallback(new UnboundCardReloadCallback())
                .addCallback(new NoAccountCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(constraintLayout, new FragmentReloadListener(MainPaymentCodeFragment.this));
        // Shows loading explicitly; it stays until a later call, such as one from the initResult
        // observer, shows another view.
        loadService2.showCallback(LoadingCallback.class);

        //刷新监听
        com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is handed to PaymentRefreshListener, which gets this fragment.
        refreshLayout.setOnRefreshListener(new PaymentRefreshListener(this));
    }

    /**
     * Any Boolean posted on the EventBus triggers a refresh on the main thread, whatever its
     * value; it is only received between registration in onViewCreated and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forceRefreshQrCode(Boolean event) {
        PaymentManager.InstanceHolder.instance.refreshState();
    }

    public class RefreshHandler {
        public final MainPaymentCodeFragment outer = MainPaymentCodeFragment.this;

        /** The deposit description, shown in PayExplainDialog. */
        public void onPayExplain() {
            PaymentManager.InstanceHolder.instance.loadDepositDescription(new PayExplainCallback(this));
        }

        /**
         * Only collapsing (expanded false) refreshes the state; expanding does nothing.
         */
        public void onToggle(boolean expanded) {
            if (!expanded){
                PaymentManager.InstanceHolder.instance.refreshState();
            }
        }
    }

    /**
     * Built without a Looper, so it runs on the looper of the thread that creates the fragment.
     * what 0 shows a PayExplainDialog for the PayExplainBean in obj; what 1 is one clock tick
     * carrying a time string in obj.
     */
    public final Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            try {
                if (msg.what == 0){
                    PayExplainBean payCodeTipsBean = (PayExplainBean) msg.obj;
                    new PayExplainDialog(getContext(), payCodeTipsBean).show();

                }else if (msg.what == 1){
                    // Parses the time, adds one second through Calendar and shows the result:
                    // 12:00:59 becomes 12:01:00, and Calendar carries the change into the date at
                    // midnight.
                    String dateTime = (String) msg.obj;
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = null;
                    try {
                        date = format.parse(dateTime);
                    } catch (ParseException ignored) {

                    }
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    instance.add(Calendar.SECOND,1);
                    date = instance.getTime();
                    String format1 = format.format(date);
                    viewModel.updateDateTime(format1);

                    // Each tick posts the next one after 1000 ms with the new string, so the chain
                    // runs until removeMessages(1) clears it.
                    Message message = Message.obtain();
                    message.obj = format1;
                    message.what = 1;
                    timerHandler.sendMessageDelayed(message, 1000);
                }
            } catch (Exception ignored) {
            }
            // Any exception above is dropped, and since the next tick is then not posted, the
            // clock stops; returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerHandler!=null){
            // Clears the pending tick so the chain stops calling viewModel once the fragment is
            // gone.
            timerHandler.removeMessages(1);
        }
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // onViewCreated runs again when the view is recreated while this instance stays
        // registered, and EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        FragmentMainPaymentCodeBinding binding = (FragmentMainPaymentCodeBinding) this.binding;

         // The tips view shows only in the special style.
         if (!AppHelper.isSpecialStyle()) {
          binding.tipsView.setVisibility(View.GONE);
        }

        PaymentManager.InstanceHolder.instance.paymentData.qrCode.observe(getViewLifecycleOwner(), new Observer<QrCodeShowBean>() {
            @Override
            public void onChanged(QrCodeShowBean qrCodeShowBean) {
                try {
                    //第一次进来 qr就一定显示
                    if (TextUtils.isEmpty(lastCode)){
                        // First delivery: the code is stored and shown. lastCode is set only here,
                        // so later codes are compared with this one and redraw only when they
                        // differ from it.
                        lastCode = qrCodeShowBean.code;
                        // The thread only posts showPaymentCode back to the UI thread, so the draw
                        // runs after this callback returns; a null bean or any exception in the
                        // callback is swallowed and leaves the display as it was.
                        new Thread(() -> {
                            requireActivity().runOnUiThread(() -> {
                                viewModel.showPaymentCode(binding,qrCodeShowBean,loadService2);
                            });
                        }).start();
                    }
                    //刷新 界面就变 (编码有些变,有的不变)
                    else if (!lastCode.equals(qrCodeShowBean.code)){
                        new Thread(() -> {
                            requireActivity().runOnUiThread(() -> {
                                viewModel.showPaymentCode(binding,qrCodeShowBean,loadService2);
                            });
                        }).start();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        //显示所有的组件
        PaymentManager.InstanceHolder.instance.paymentData.components.observe(getViewLifecycleOwner(), new Observer<List<AppItem>>() {
            @Override
            public void onChanged(List<AppItem> viewItems) {
                // Each delivery builds a fresh adapter through setupAdapter. Special users get a
                // fixed title; others get the stored app name, or an empty one when none is
                // stored.
                setupAdapter(binding, viewItems);
                viewModel.title.setValue(AppUtils.isSpecialUser()?"示例学院一码通":BarCodePreferences.Holder.instance.getString("payment_code_app_name",""));
            }
        });

        //收到不正常状态实时显示
        PaymentManager.InstanceHolder.instance.paymentData.initResult.observe(getViewLifecycleOwner(), new Observer<InitState>() {
            @Override
            public void onChanged(InitState initState) {
                // Only the lost-card, unbound and no-account states change the view; any other
                // state leaves the current one on screen.
                new Thread(() -> {
                    requireActivity().runOnUiThread(() -> {
                        if (initState == InitState.ERROR_FILTER_HAS_LOST) {
                            loadService2.showCallback(LostCardReloadCallback.class);
                        } else if (initState == InitState.ERROR_FILTER_NO_BIND) {
                            loadService2.showCallback(UnboundCardReloadCallback.class);
                        } else if (initState == InitState.ERROR_FILTER_NO_ID_CARD) {
                            loadService2.showCallback(NoAccountCallback.class);
                        }
                    });
                }).start();
            }
        });

        //获取码状态颜色 和 滚动消息
        PaymentManager.InstanceHolder.instance.paymentData.cardResult.observe(getViewLifecycleOwner(), new Observer<InitState>() {
            @Override
            public void onChanged(InitState initState) {
                // The whole update runs for special users only, and the InitState value itself is
                // not read.
                if (AppUtils.isSpecialUser()){
                    //收到颜色改变 就更新 滚动消息
                    if (WebSocketUrlManager.getInstance().getPayCodeLabels()!=null){
                        String[] split = WebSocketUrlManager.getInstance().getPayCodeLabels().split(",");
                        // getDay() gives 0 for Sunday through 6 for Saturday; it is taken modulo
                        // the label count minus one, with index 0 used when the result is
                        // negative. With three labels, Tuesday (2) gives 2 % 3 - 1 = 1, the second
                        // label, while Sunday gives -1 and so the first label.
                        int day = new Date().getDay() % split.length - 1;
                        String content = split[day < 0 || day >= split.length ? 0 : day];
                        binding.marqueeText.setText(content);

                        // 计算滚动文字的宽度和起止位置
                        CustomTextView marqueeText = binding.marqueeText;
                        WindowManager windowManager = requireActivity().getWindowManager();
                        marqueeText.paint = marqueeText.getPaint();
                        marqueeText.text = marqueeText.getText().toString();
                        // startOffset is the text width, and extraOffset is the view width, or the
                        // display width while the view has no width yet. For text 300 px wide in a
                        // 1080 px view: step 300, textX 1380, maxStep 1680, with the baseline at
                        // text size plus top padding plus 15.
                        marqueeText.startOffset = marqueeText.paint.measureText(marqueeText.text);
                        marqueeText.extraOffset = marqueeText.getWidth();
                        if (marqueeText.extraOffset == 0.0F && windowManager != null) {
                            marqueeText.extraOffset = windowManager.getDefaultDisplay().getWidth();
                        }
                        marqueeText.step = marqueeText.startOffset;
                        marqueeText.textX = marqueeText.extraOffset + marqueeText.startOffset;
                        marqueeText.maxStep = marqueeText.startOffset * 2.0F + marqueeText.extraOffset;
                        marqueeText.baselineY = marqueeText.getTextSize() + marqueeText.getPaddingTop() + 15.0F;

                        // 开始滚动
                        CustomTextView scrollingText = binding.marqueeText;
                        // The view is disabled, then running and invalidate start the redraw with
                        // these values.
                        scrollingText.setEnabled(false);
                        scrollingText.running = true;
                        scrollingText.invalidate();
                    }

                    Context context = requireActivity();
                    // The background URL joins the stored base, the theme id and a fixed image
                    // path; with no stored base it starts with a slash.
                    viewModel.backgroundUrl.setValue(UserPrefs.getInstance().getString("user_pay_code_back_resource_url", "") + "/"
                            + ThemeManager.getInstance().getThemeId() + "/images/plat/white/others/paycode_bg.png");

                    // 按码状态选择颜色：0 红、1 绿、2 黄、3 灰
                    int color = context.getResources().getColor(R.color.payment_code_color_green);
                    // Green is the default, kept when there is no saved response or jkmCode is
                    // outside 0 to 3.
                    CommonBaseResponse response = PaymentDataPrefs.getInstance().getCodeColorBean();
                    if (response != null && response.data != null) {
                        int code = Integer.parseInt(((CodeColorBean.DataBean) response.data).jkmCode);
                        if (code == 0) {
                            color = context.getResources().getColor(R.color.payment_code_color_red);
                        } else if (code == 1) {
                            color = context.getResources().getColor(R.color.payment_code_color_green);
                        } else if (code == 2) {
                            color = context.getResources().getColor(R.color.payment_code_color_yellow);
                        } else if (code == 3) {
                            color = context.getResources().getColor(R.color.payment_code_color_gray);
                        }
                    }
                    viewModel.codeColor.setValue(color);

                    // Pass text shows only for jkmCode 0 or 1. Code 1 gives the allow-pass lines,
                    // and code 0 gives the abnormal-cause lines, with the error reason inserted
                    // when PaycodeUtils has one. Codes 2 and 3, or no response, hide it.
                    CommonBaseResponse colorResponse = PaymentDataPrefs.getInstance().getCodeColorBean();
                    boolean showPassInfo = false;
                    if (colorResponse != null && colorResponse.data != null) {
                        int code = Integer.parseInt(((CodeColorBean.DataBean) colorResponse.data).jkmCode);
                        showPassInfo = code == 1 || code == 0;
                    }
                    if (showPassInfo) {
                        CommonBaseResponse passResponse = PaymentDataPrefs.getInstance().getCodeColorBean();
                        boolean allowPass = passResponse != null && passResponse.data != null
                                && Integer.parseInt(((CodeColorBean.DataBean) passResponse.data).jkmCode) == 1;
                        if (allowPass) {
                            viewModel.passInfo.setValue("" + ConfigManager.getInstance().getConfig("allowPass") + ""
                                    + ConfigManager.getInstance().getConfig("allowPassInfo"));
                        } else {
                            viewModel.passInfo.setValue("" + ConfigManager.getInstance().getConfig("abnormalCause") + ""
                                    + (PaycodeUtils.getErrorReason() != null ? "" + PaycodeUtils.getErrorReason() : "")
                                    + ConfigManager.getInstance().getConfig("consultPersonnel") + ""
                                    + ConfigManager.getInstance().getConfig("noEntry") + ""
                                    + ConfigManager.getInstance().getConfig("noEntryInfo"));
                        }
                        viewModel.passInfoVisibility.setValue(View.VISIBLE);
                    } else {
                        viewModel.passInfoVisibility.setValue(View.GONE);
                    }

                    // 以服务端时间为起点开始走时
                    if (PaymentDataPrefs.getInstance().getCodeColorBean() != null) {
                        // Dropping the pending tick before posting the server nowTime at once
                        // keeps a single clock chain; otherwise each cardResult delivery would
                        // start another chain alongside the old one.
                        timerHandler.removeMessages(1);
                        Message message = Message.obtain();
                        message.obj = ((CodeColorBean.DataBean) PaymentDataPrefs.getInstance().getCodeColorBean().data).nowTime;
                        message.what = 1;
                        timerHandler.sendMessageDelayed(message, 0L);
                    }
                }
            }
        });

        // The special style loads the fixed background drawable.
        if (AppHelper.isSpecialStyle()){
            ((AppRequestManager) com.bumptech.glide.Glide.with(this)).loadDrawableRes(R.drawable.ic_paymentcode_bg_zju).into(binding.backgroundImage);
        }

    }

    public void setupAdapter(FragmentMainPaymentCodeBinding binding, List<AppItem> viewItems) {
        // Only when the offline flag is "1" and the user is special, two extra items are appended:
        // code_offline_set with an empty title, then code_onecode_pass.
        if (UserPrefs.getInstance().getString("user_pay_code_config_offline","").equals("1")  &&  AppUtils.isSpecialUser() ){
            AppItem appItem = new AppItem();
            appItem.key = "code_offline_set";
            appItem.title = "";
            // A null list becomes a new one holding just these two items.
            if (viewItems==null){
                viewItems = new ArrayList<>();
            } else {
                // a copy: the list is the components LiveData's own, which may be delivered again
                viewItems = new ArrayList<>(viewItems);
            }
            viewItems.add(appItem);

            AppItem appItem2 = new AppItem();
            appItem2.key = "code_onecode_pass";
            appItem2.title = "默认打开示例学院一码通开关";
            viewItems.add(appItem2);
        }

        String componentText = "" + viewItems;
        adapter = new PaymentCodeComponentAdapter();
        // A null list clears the adapter's own list; otherwise the adapter takes this list object
        // itself.
        if (viewItems == null) {
            adapter.dataList.clear();
        } else {
            adapter.dataList = viewItems;
        }

        // Layout manager, divider and adapter are set again on every components delivery.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(requireContext());
        // 颜色：ARGB颜色int值；大小：1px
        builder.colorProvider = new DividerColor(builder, Color.parseColor("#EEEEEE"));
        builder.sizeProvider = new DividerSize(builder, 1);
        // 左边距、右边距
        builder.marginProvider = new DividerOffset(builder, AppHelper.dpToPx(15.0F), 0);
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration(builder));
        binding.recyclerView.setAdapter(adapter);
    }

}
