/*
 * Stores the arguments for one of two composable calls and runs that call later through i. The
 * constructor used sets kind: 0 means target is a Modifier for FeedUiKt.renderSectionCard, and 1
 * means target is a Function0 for ToggleRows.ToggleRow. Both paths force the low bit of count, pass it
 * through ComposeSupport.interleaveBits and return j8a.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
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

    public DeferredInvoker(String tag, boolean flagA, Modifier target, boolean flagB, int count, int variant) {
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
    public DeferredInvoker(String tag, boolean flagA, boolean flagB, Function0 target, int count, int variant) {
        this.kind = (byte) 1;
        this.tag = tag;
        this.flagA = flagA;
        this.flagB = flagB;
        this.target = target;
        this.count = count;
        this.variant = (byte) variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        Object functionReference = this.target;
        switch (kind) {
            case 0:
                Modifier modifier4 = (Modifier) functionReference;
                Composer cardComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // count | 1 always sets bit 0 before the conversion, so a count of 6 is passed as
                // 7.
                int cardFlags = ComposeSupport.interleaveBits(count | 1);
                // FeedUiKt.renderSectionCard is SettingsSections.statusRow (modifier, label, running, hasTime).
                SettingsSections.statusRow(modifier4, this.tag, this.flagA, this.flagB, cardComposer, cardFlags, this.variant);
                return unit;
            // Any kind other than 0 lands here, and the shown constructors only ever produce 1.
            default:
                Function0 onClick = (Function0) functionReference;
                Composer rowComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int rowFlags = ComposeSupport.interleaveBits(count | 1);
                ToggleRows.ToggleRow(this.tag, this.flagA, this.flagB, onClick, rowComposer, rowFlags, this.variant);
                return unit;
        }
    }
}
