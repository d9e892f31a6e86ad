/*
 * A chip's label drawn in the theme's accent colour: the search screen's accent-backed caption
 * chip (ProfileSearchViewsKt.showCaption, kind 1) and its full-width tinted label
 * (ProfileSearchViewsKt.showTintedLabel, kind 2). It is LabelContent's plain Text with the accent
 * as its colour; every kind draws the same text, so kind only tells the call sites apart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedLabelContent implements Function2 {
    public final String label;
    public final AppColors accent;
    public final byte kind;

    public TintedLabelContent(String label, AppColors accent, byte kind) {
        this.label = label;
        this.accent = accent;
        this.kind = kind;
    }

    /** The two-argument content (composer, changed flags). */
    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text(this.label, null, this.accent.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
