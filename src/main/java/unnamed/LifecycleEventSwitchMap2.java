/*
 * Maps LifecycleEvent ordinals to case numbers: ON_STOP to 1, ON_START to 2, and others to 0. A
 * missing constant is skipped instead of failing class loading.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
