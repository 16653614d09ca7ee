package app.ble.gatt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Bluetooth settings shared by the central and peripheral commands: scan and write timing. */
public final class BleConfig {
    public static final Lazy<BleConfig> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BleConfig::new);

    public long scanPeriodMillis;
    public long writeTimeoutMillis;
    public boolean initialized;

    public void init() {
        if (initialized) {
            return;
        }
        scanPeriodMillis = 10_000L;
        writeTimeoutMillis = 5_000L;
        initialized = true;
    }
}
