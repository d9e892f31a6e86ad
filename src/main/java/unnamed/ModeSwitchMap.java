/*
 * Switch lookup built at class load: the Mode constant at ordinal 0 gets label 1, and every other
 * ordinal stays 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] ordinals = new int[Mode.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$Mode = ordinals;
    }
}
