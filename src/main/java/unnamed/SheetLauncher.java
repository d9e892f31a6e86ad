/*
 * Forwards a single call to Collector.a with the captured expanded flag and modifier, sizeHint
 * with bit 0 set through interleaveBits, and hasFlag as 1 or 0. The Integer argument is only
 * checked for null, and j8a.a is returned.
 */
package unnamed;

public final class SheetLauncher implements cw3 {
    public final boolean expanded;
    public final mv3 modifier;
    public final boolean hasFlag;
    public final int sizeHint;

    @Override
    public final Object i(Object first, Object second) {
        ax3 composer = (ax3) first;
        ((Integer) second).getClass();
        int changed3 = ComposeSupport.interleaveBits(sizeHint | 1);

        Collector.a(expanded, modifier, composer, changed3, hasFlag ? 1 : 0);
        return j8a.a;
    }

    public SheetLauncher(boolean expanded, mv3 modifier, int sizeHint, int hasFlag) {
        this.expanded = expanded;
        this.modifier = modifier;
        this.sizeHint = sizeHint;
        this.hasFlag = hasFlag != 0;
    }
}
