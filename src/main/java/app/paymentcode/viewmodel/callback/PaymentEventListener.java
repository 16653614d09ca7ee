package app.paymentcode.viewmodel.callback;

/**
 * 配置变更监听
 */
public interface PaymentEventListener {
}
