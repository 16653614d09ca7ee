/*
 * Makes a FrameLayout that inflates its payment-code layout into itself and binds a new
 * PaymentCodeViewViewModel and a ClickHandler to it. It wraps the bound content layout in a
 * LoadSir service whose state views cover loading, no payment code, unbound card and lost card.
 * Callers put the shown code in qrCodeShowBean, which the click handlers read before opening an
 * enlarged popup. Callers may also set reloadListener to hear which state view was up when a
 * reload was asked for.
 */
package com.brameza.mobilegroup.paymentcode.dialogzju;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;
import com.brameza.mobilegroup.paymentcode.databinding.ViewLayoutPaymentCodeZjuBinding;

import app.payment.dialog.CardListItemListener;
import app.ui.loadsir.LoadingCallback;
import app.nav.LayoutIds;
import app.paymentcode.R;
import app.paymentcode.loadsir.LostCardCallback;
import app.paymentcode.loadsir.NoPaymentCodeCallback;
import app.paymentcode.loadsir.UnboundCardCallback;
import app.util.AppHelper;

public class PaymentCodeZjuView extends FrameLayout {
    public ViewLayoutPaymentCodeZjuBinding binding;
    public PaymentCodeViewViewModel viewModel;
    public QrCodeShowBean qrCodeShowBean;
    public LoadService loadService;
    public ReloadListener reloadListener;
    /**
     * Field initializers run before the constructor bodies, so this is built by the time initView
     * registers with it. Loading is the default, so the wrapped content starts under the loading
     * view.
     */
    public LoadSir loadSir = new LoadSir.Builder()
            .addCallback(new NoPaymentCodeCallback())
            .addCallback(new LoadingCallback())
            .addCallback(new UnboundCardCallback())
            .addCallback(new LostCardCallback())
            .setDefaultCallback(LoadingCallback.class)
            .build();

    /**
     * Every constructor ends in initView, so code-built and XML-inflated views get the same
     * binding and load service.
     */
    public PaymentCodeZjuView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PaymentCodeZjuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PaymentCodeZjuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Being final, the call from the constructors can't land in a subclass override that would run
     * before that subclass's own fields are set.
     */
    public final void initView(){
        View zjuView = FrameLayout.inflate(getContext(), LayoutIds.view_layout_payment_code_zju,this);
        // inflate returns this view itself when a root is given, so the tag lands here; bind()
        // reads it to pick the generated binding class.
        zjuView.setTag("layout/view_layout_payment_code_zju_0");
        binding = DataBindingUtil.bind(zjuView);
        viewModel = new PaymentCodeViewViewModel();
        binding.setVm(viewModel);
        binding.setClick(new com.brameza.mobilegroup.paymentcode.dialogzju.PaymentCodeZjuView.ClickHandler());
        // Applies vm and click now rather than on the next frame, so the bound views are set
        // before the constructor returns.
        binding.executePendingBindings();

        //注册loadSir
        loadService = loadSir.register(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Passes the class of the state view on screen when reload fired, so the owner can
                // tell, say, a lost card from an unbound one; with no listener set the reload does
                // nothing.
                if (reloadListener!=null){
                    reloadListener.onReloadCallback(loadService.getCurrentCallback());
                }
            }
        });

        // Only the special style swaps in the fixed background image.
        if (AppHelper.isSpecialStyle()){
            AppHelper.imageLoader(this).load(R.drawable.ic_paymentcode_bg_zju).into(binding.backgroundImage);
        }
    }




    public class ClickHandler {
        public final PaymentCodeZjuView view = PaymentCodeZjuView.this;

        /** The card header: the card list, where a chosen card loads the codes again. */
        public void onCardClick() {
            new PaymentCodeCardListPopup(getContext(), new CardListItemListener(this)).show();
        }

        /** The bar code: the shown code's bar code, large. */
        public void onBarCodeClick() {
            // Nothing opens until a bean with a non-empty code has been set; the QR code handler
            // below keeps the same rule.
            if (qrCodeShowBean != null && !TextUtils.isEmpty(qrCodeShowBean.code)) {
                new PaymentCodeDetailBarCodePopup(getContext(), qrCodeShowBean.code).show();
            }
        }

        /** The QR code: the shown code's QR code, large. */
        public void onQrCodeClick() {
            if (qrCodeShowBean != null && !TextUtils.isEmpty(qrCodeShowBean.code)) {
                new PaymentCodeDetailQrCodePopup(getContext(), qrCodeShowBean.code).show();
            }
        }
    }

    public interface ReloadListener{
        void onReloadCallback(Class<? extends Callback> currentCallback);
    }
}
