/*
 * Kotlin Function0 that builds a new BleManager on each invoke; BleManager.lazyInstance uses the
 * shared instance, so construction happens once.
 */
package app.ble.gatt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BleManagerFactory extends Lambda implements Function0 {

    public static final BleManagerFactory instance = new BleManagerFactory();

    @Override
    final public Object invoke() {
        return (Object) (new BleManager());
    }

    public BleManagerFactory() {
        super(0);
    }
}
