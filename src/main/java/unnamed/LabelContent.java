/*
 * A button or menu item's label: the caller's text drawn as a plain Text. The onboarding tip
 * card's Next button (JaldaFenHelpers2.renderTipCard, kind 17) takes it as its RowScope content, a
 * dropdown menu item (ScreenLambda, kind 27) and the search screen's label chip
 * (ProfileSearchViewsKt.showLabel, kind 2) as their two-argument content; every kind draws the
 * same text, so kind only tells the call sites apart. The widget's section chip
 * (FeedSectionsKt.LabelChip) makes it of another shape, from the chip's colour, its LabelStyle and
 * its count: as the chip's Glance row content it draws the style's label in that colour and, when
 * a count is given (the DMS chip's unread count), the count beside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabelContent implements Function2, Function3 {
    public final String label;
    public final byte kind;
    /** The widget chip's colour (a packed Color), style and count; unset (0, null) for a text label. */
    public final long color;
    public final LabelStyle style;
    public final Integer count;

    public LabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
        this.color = 0L;
        this.style = null;
        this.count = null;
    }

    /** The widget chip's content (FeedSectionsKt.LabelChip). */
    public LabelContent(long color, LabelStyle style, Integer count) {
        this.label = style.label;
        this.kind = 0;
        this.color = color;
        this.style = style;
        this.count = count;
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
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (this.style != null) {
            // The widget chip: the label in the chip's colour, then its count.
            TextKt.Text(this.label, null, GlanceModifiers.textStyle(this.color, 13.0F, 500), 1, composer, 3072, 2);
            if (this.count != null) {
                SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 6.0F), composer, 0, 0);
                TextKt.Text(String.valueOf(this.count), null, GlanceModifiers.textStyle(this.color, 12.0F, 700), 1, composer, 3072, 2);
            }
        } else {
            Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
