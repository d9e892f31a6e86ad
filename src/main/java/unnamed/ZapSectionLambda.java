/*
 * Captures every argument of a tz0.c call so the call can be replayed in a new composition. When i
 * runs, it ignores its own change value and sets bit 1 on the stored changed flags. Both flag
 * values are passed through qf3.M, then tz0.c is called with the supplied composer. The unit value
 * is returned.
 */
package unnamed;

public final class ZapSectionLambda implements cw3 {
    public final int $$changed;
    public final int $$default;
    public final yq9 $colors;
    public final float $elevation;
    public final cw3 $shape;
    public final mv3 $zapAction;
    public final o61 $zapState;
    public final kb7 $accountId;
    public final rl0 $radius;
    public final fz0 $padding;
    public final boolean $showZapButton;
    public final sf6 $modifier;
    public final long $errorMessage;
    public final az8 $isProcessing;
    public final dz0 $totalSats;

    /**
     * The constructor's parameter order differs from the field declaration order; the call at the
     * end uses the constructor's order.
     */
    public ZapSectionLambda(sf6 modifier, mv3 zapAction, boolean showZapButton, o61 zapState, yq9 colors, long errorMessage, cw3 shape, az8 isProcessing, dz0 totalSats, fz0 padding, rl0 radius, float elevation, kb7 accountId, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$zapAction = zapAction;
        this.$showZapButton = showZapButton;
        this.$zapState = zapState;
        this.$colors = colors;
        this.$errorMessage = errorMessage;
        this.$shape = shape;
        this.$isProcessing = isProcessing;
        this.$totalSats = totalSats;
        this.$padding = padding;
        this.$radius = radius;
        this.$elevation = elevation;
        this.$accountId = accountId;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        ax3 composer = (ax3) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming change value was only null-checked, and "| 1" forces the lowest bit of the
        // stored flags before qf3.M converts them.
        int changed = qf3.M(this.$$changed | 1);
        int defaults = qf3.M(this.$$default);
        tz0.c(this.$modifier, this.$zapAction, this.$showZapButton, this.$zapState, this.$colors, this.$errorMessage, this.$shape, this.$isProcessing, this.$totalSats, this.$padding, this.$radius, this.$elevation, this.$accountId, composer, changed, defaults);
        return j8a.a;
    }
}
