/*
 * Factory handed to ImageLoadPreferences' synchronized lazy; invoke() builds the single instance
 * that the lazy then keeps.
 */
package preference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Initializer extends Lambda implements Function0 {
    public static final Initializer INSTANCE = new Initializer();

    public Initializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ImageLoadPreferences();
    }
}
