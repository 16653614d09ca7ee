package app.paymentcode.viewmodel.callback;

/**
 * 配置状态监听接口
 */
public interface PaymentStateListener {
}
