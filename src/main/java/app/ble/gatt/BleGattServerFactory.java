/*
 * A Kotlin Function0 whose invoke builds a new BleGattServer each time. BleGattServer's lazy
 * holder calls the shared INSTANCE once.
 */
package app.ble.gatt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BleGattServerFactory extends Lambda implements Function0 {
    public static final BleGattServerFactory INSTANCE = new BleGattServerFactory();

    public BleGattServerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (BleGattServer) new BleGattServer();
    }
}
