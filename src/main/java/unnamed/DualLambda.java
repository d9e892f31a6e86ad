/*
 * Deferred Compose call that forwards its stored container and editable flags, the two copy
 * callbacks and the map placeholder content to PlaceActionKt.PlaceAction when invoked with a
 * composer. Everything except the composer is captured at construction, so each invocation replays
 * the same arguments.
 */
package unnamed;

public final class DualLambda implements Lambda2 {
    public final byte variant;
    public final boolean container;
    public final boolean editable;
    public final Callback0 copyName;
    public final Callback0 copyAddress;
    public final ComposableLambda4 mapPlaceholder;

    public DualLambda(boolean container, boolean editable, Callback0 copyName, Callback0 copyAddress, ComposableLambda4 mapPlaceholder, int changed, byte variant) {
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
        UnitValue unit = UnitValue.INSTANCE;
        // Both branches make the same PlaceAction call with the bits from interleaveBits(24577),
        // so any variant value gives the same result.
        switch (variant) {
            case 0: {
                // composer must be a UiComposer, otherwise the cast throws ClassCastException.
                UiComposer uiComposer = (UiComposer) composer;
                int updated = ComposeSupport.interleaveBits(24577);
                PlaceActionKt.PlaceAction(this.container, this.editable, this.copyName, this.copyAddress, this.mapPlaceholder, uiComposer, updated);
                return unit;
            }
            default: {
                UiComposer uiComposer = (UiComposer) composer;
                int updated = ComposeSupport.interleaveBits(24577);
                PlaceActionKt.PlaceAction(this.container, this.editable, this.copyName, this.copyAddress, this.mapPlaceholder, uiComposer, updated);
                return unit;
            }
        }
    }
}
