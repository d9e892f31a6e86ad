/*
 * Renders the wrapped ExternalLink's text through Texts.text as a composable
 * callback, where invoke receives the composer and a packed Integer of changed flags. All four kind
 * branches repeat one pattern: derive a should-execute flag from the flags, ask the composer's shouldExecute
 * whether to draw, and otherwise call skipToGroupEnd. Kinds 0, 1 and 2 behave identically; any other kind also
 * passes AppColors.primaryText() as the third argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderStep implements Function2 {
    public final byte kind;
    public final ExternalLink content;

    public RenderStep(ExternalLink authorLabel, byte b) {
        this.kind = b;
        this.content = authorLabel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean shouldExecute = false;
        ExternalLink authorLabel = this.content;
        switch (b) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Only the low two bits of changed matter. A value of 2 in them, as for changed =
                // 2 or 6, leaves shouldExecute false, while 0, 1 or 3 (for example changed = 3)
                // sets it true. The low bit alone goes to shouldExecute as its flags.
                int intValue = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer2.shouldExecute(shouldExecute, intValue)) {
                    Texts.text(authorLabel.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer3.shouldExecute(shouldExecute, intValue2)) {
                    Texts.text(authorLabel.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                if (composer4.shouldExecute(shouldExecute, intValue3)) {
                    Texts.text(authorLabel.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) composer;
                int intValue4 = ((Integer) changed) & 1;
                if ((((Integer) changed) & 3) != 2) {
                    shouldExecute = true;
                }
                // Unlike the other branches, this passes a palette color in place of 0L. The final
                // mask is 262138 rather than 262142, differing only in the bit of value 4.
                if (composer5.shouldExecute(shouldExecute, intValue4)) {
                    Texts.text(authorLabel.label, null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
