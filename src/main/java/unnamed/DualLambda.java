/*
 * Deferred Compose call that forwards its stored container and editable flags, the two copy
 * callbacks and the map placeholder content to PlaceActionKt.PlaceAction when invoked with a
 * composer. Everything except the composer is captured at construction, so each invocation replays
 * the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualLambda implements Function2 {
    public final byte variant;
    public final boolean container;
    public final boolean editable;
    public final Function0 copyName;
    public final Function0 copyAddress;
    public final Function2 mapPlaceholder;

    public DualLambda(boolean container, boolean editable, Function0 copyName, Function0 copyAddress, Function2 mapPlaceholder, int changed, byte variant) {
        this.variant = variant;
        this.container = container;
        this.editable = editable;
        this.copyName = copyName;
        this.copyAddress = copyAddress;
        this.mapPlaceholder = mapPlaceholder;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same PlaceAction call with the bits from interleaveBits(24577),
        // so any variant value gives the same result.
        switch (variant) {
            case 0: {
                // composer must be a UiComposer, otherwise the cast throws ClassCastException.
                Composer uiComposer = (Composer) composer;
                int updated = ComposeSupport.interleaveBits(24577);
                PlaceActionKt.PlaceAction(this.container, this.editable, this.copyName, this.copyAddress, this.mapPlaceholder, uiComposer, updated);
                return unit;
            }
            default: {
                Composer uiComposer = (Composer) composer;
                int updated = ComposeSupport.interleaveBits(24577);
                PlaceActionKt.PlaceAction(this.container, this.editable, this.copyName, this.copyAddress, this.mapPlaceholder, uiComposer, updated);
                return unit;
            }
        }
    }
}
