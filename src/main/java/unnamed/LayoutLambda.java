/*
 * A one-argument function that sets progress-range semantics on an EventSink2, building an
 * AlignedLayout from the stored size clamped into the stored range, that range and the flags.
 */
package unnamed;

public final class LayoutLambda implements Function1 {
    public final /* synthetic */ float size;
    public final /* synthetic */ ClosedFloatRange alignment;
    public final /* synthetic */ byte flags;

    public LayoutLambda(float f, ClosedFloatRange closedFloatRange, int i) {
        this.size = f;
        this.alignment = closedFloatRange;
        // The int is narrowed to a byte, keeping only its low 8 bits, so 300 is stored as 44.
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgressBarRangeInfo((EventSink2) obj, new AlignedLayout(
            ((Number) RelayUtils.clampTo(size, alignment)).floatValue(),
            alignment,
            flags
        ));
        return Unit.INSTANCE;
    }
}
