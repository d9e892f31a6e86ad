/*
 * Static holder of a single synchronized Lazy (kotlin's lazy), whose value is supplied by a SettingDefaultSupplier.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultStateHolder {
    public static final Lazy DEFAULT_STATE = LazyKt.lazy(new SettingDefaultSupplier((byte) 15));
}
