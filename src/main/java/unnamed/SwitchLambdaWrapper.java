/*
 * Passes a stored String or icon payload, a long value and the composer to one of five render
 * functions, picked by variant. The wrapper is built once with payload, value, flags and variant
 * and invoked later with a composer. The second argument of invoke is ignored, and every branch
 * returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambdaWrapper implements Function2 {

    public final byte variant;
    public final Object payload;
    public final long value;
    public final byte flags;

    public SwitchLambdaWrapper(Object payload, long value, int flags, byte variant) {
        this.variant = variant;
        this.payload = payload;
        this.value = value;
        // Only the low eight bits of the int flags survive the narrowing cast to byte.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte type = this.variant;

        // Variants 0 to 3 cast payload to String and any other variant casts it to ImageVector, so
        // a mismatched payload throws ClassCastException. Every branch ORs 1 into the stored flags
        // before passing them through updateChangedFlags.
        switch (type) {
            case 0:
                FeedUiKt.renderBadge((String) this.payload, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                VaultUiHelpers3.PlainNoteText((String) this.payload, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                FlowUtils.renderFlowText((String) this.payload, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                RelayScreensKt.showHint((String) this.payload, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                IconScreens.showIcon((ImageVector) this.payload, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
