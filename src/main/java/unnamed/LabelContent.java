/*
 * A button or menu item's label: the caller's text drawn as a plain Text. The onboarding tip
 * card's Next button (JaldaFenHelpers2.renderTipCard, kind 17) takes it as its RowScope content, a
 * dropdown menu item (ScreenLambda, kind 27) and the search screen's label chip
 * (ProfileSearchViewsKt.showLabel, kind 2) as their two-argument content; every kind draws the
 * same text, so kind only tells the call sites apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabelContent implements Function2, Function3 {
    public final String label;
    public final byte kind;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    /** The two-argument content (composer, changed flags). */
    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The RowScope content of a button (scope, composer, changed flags). */
    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
