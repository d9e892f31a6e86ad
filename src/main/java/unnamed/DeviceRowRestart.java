/*
 * DeviceScreens.deviceRow's restart block: the row drawn again with the same device, click and
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Held by the row's recompose scope, which calls invoke with a later composer to draw the same
 * device row again.
 */
public final class DeviceRowRestart implements Function2 {
    public final DeviceInfo device;
    public final Function0 onClick;
    /**
     * The changed-flag word of the row's first call, reused on every redraw.
     */
    public final int changed;

    public DeviceRowRestart(DeviceInfo device, Function0 onClick, int changed) {
        this.device = device;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the low bit forces the row to recompose instead of skipping, and
        // updateChangedFlags adapts the stored flags for this new call.
        DeviceScreens.deviceRow(this.device, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
