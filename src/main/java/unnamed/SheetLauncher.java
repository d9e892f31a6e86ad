/*
 * Forwards a single call to Collector.a with the captured expanded flag and modifier, sizeHint
 * with bit 0 set through interleaveBits, and hasFlag as 1 or 0. The Integer argument is only
 * checked for null, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetLauncher implements Function2 {
    public final boolean expanded;
    public final Function0 modifier;
    public final boolean hasFlag;
    public final int sizeHint;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed3 = ComposeSupport.interleaveBits(sizeHint | 1);

        Collector.a(expanded, modifier, composer, changed3, hasFlag ? 1 : 0);
        return Unit.INSTANCE;
    }

    public SheetLauncher(boolean expanded, Function0 modifier, int sizeHint, int hasFlag) {
        this.expanded = expanded;
        this.modifier = modifier;
        this.sizeHint = sizeHint;
        this.hasFlag = hasFlag != 0;
    }
}
