/*
 * Holder-based singleton whose static helper field keeps one RalraZoTaskScheduler, created when
 * the class initialises.
 */
package app.ralrazo;

public class PaymentCodeManager {
    private PaymentCodeManager() {
    }

    public static RalraZoTaskScheduler helper = new RalraZoTaskScheduler();

    public static PaymentCodeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static PaymentCodeManager INSTANCE = new PaymentCodeManager();
    }
}
