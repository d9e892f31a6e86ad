/*
 * Stores the arguments for one of two composable calls and runs that call later through i. The
 * constructor used sets kind: 0 means target is a Modifier4 for FeedUiKt.renderSectionCard, and 1
 * means target is an mv3 for ToggleRows.ToggleRow. Both paths force the low bit of count, pass it
 * through ComposeSupport.interleaveBits and return j8a.a.
 */
package unnamed;

public final class DeferredInvoker implements cw3 {
    /**
     * Only the two constructors set kind, to 0 or 1, and i casts target to match it.
     */
    public final byte kind;
    public final String tag;
    public final boolean flagA;
    public final Object target;
    public final boolean flagB;
    public final int count;
    public final byte variant;

    public DeferredInvoker(String tag, boolean flagA, Modifier4 target, boolean flagB, int count, int variant) {
        this.kind = (byte) 0;
        this.tag = tag;
        this.flagA = flagA;
        this.target = target;
        this.flagB = flagB;
        this.count = count;
        this.variant = (byte) variant;
    }

    /**
     * The parameter order differs from the other constructor: flagB comes before target here.
     */
    public DeferredInvoker(String tag, boolean flagA, boolean flagB, mv3 target, int count, int variant) {
        this.kind = (byte) 1;
        this.tag = tag;
        this.flagA = flagA;
        this.flagB = flagB;
        this.target = target;
        this.count = count;
        this.variant = (byte) variant;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        j8a unit = j8a.a;
        int count = this.count;
        Object functionReference = this.target;
        switch (kind) {
            case 0:
                Modifier4 modifier4 = (Modifier4) functionReference;
                ax3 cardComposer = (ax3) composerArg;
                ((Integer) changedArg).getClass();
                // count | 1 always sets bit 0 before the conversion, so a count of 6 is passed as
                // 7.
                int cardFlags = ComposeSupport.interleaveBits(count | 1);
                FeedUiKt.renderSectionCard(cardFlags, this.variant, cardComposer, modifier4, this.tag, this.flagA, this.flagB);
                return unit;
            // Any kind other than 0 lands here, and the shown constructors only ever produce 1.
            default:
                mv3 onClick = (mv3) functionReference;
                ax3 rowComposer = (ax3) composerArg;
                ((Integer) changedArg).getClass();
                int rowFlags = ComposeSupport.interleaveBits(count | 1);
                ToggleRows.ToggleRow(this.tag, this.flagA, this.flagB, onClick, rowComposer, rowFlags, this.variant);
                return unit;
        }
    }
}
