/*
 * No-argument action that sets the shared AtomicBoolean to true and returns Unit.INSTANCE. Both
 * switch branches do the same, so variant does not change the effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSettingAction implements Function0 {
    public final byte variant;
    public final AtomicBoolean flag;

    public FlagSettingAction(AtomicBoolean atomicBoolean, byte b) {
        this.variant = b;
        this.flag = atomicBoolean;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        AtomicBoolean atomicBoolean = this.flag;
        switch (b) {
            case 0:
                atomicBoolean.set(true);
                return unit;
            default:
                atomicBoolean.set(true);
                return unit;
        }
    }
}
