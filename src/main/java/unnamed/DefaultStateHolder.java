/*
 * Static holder of a single SynchronizedLazy, whose value is supplied by a SettingDefaultSupplier.
 */
package unnamed;

public abstract class DefaultStateHolder {
    public static final SynchronizedLazy DEFAULT_STATE = new SynchronizedLazy(new SettingDefaultSupplier((byte) 15));
}
