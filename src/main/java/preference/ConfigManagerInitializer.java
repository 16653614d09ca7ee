/*
 * Supplies the factory for ConfigManager's lazy instance; invoke() builds a new ConfigManager, and
 * Kotlin's synchronized lazy calls it once.
 */
package preference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigManagerInitializer extends Lambda implements Function0 {

    public static final ConfigManagerInitializer INSTANCE = new ConfigManagerInitializer();

    public ConfigManagerInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ConfigManager();
    }
}
