/*
 * Two-argument composable callback that calls one of two render functions again with its captured
 * arguments, chosen by $r8$classId. Id 0 calls ChipFactory.renderItems with item bounds, fractions
 * and two item callbacks. Any other id calls BatchWorker.drawLabeledIcon with a label scope, text,
 * meaning and icon. Only the first argument, the composer, is used, and the second is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class ContentLambda2 implements Function2 {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    /**
     * Holds the indicator width for id 0 and the icon size for id 1.
     */
    public final float dimension;
    public final Modifier modifier;
    public final Object f$3;
    public final int $changed;
    public final byte $default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                List itemBounds = (List) this.f$0;
                Map itemVerticalFraction = (Map) this.f$1;
                Function1 onItemLongPress = (Function1) this.f$2;
                Function1 onItemClick = (Function1) this.f$3;
                Composer composer = (Composer) obj;
                // The stored changed mask gets its low bit set before it goes through
                // interleaveBits, and both branches run this same step.
                int changed = ComposeSupport.interleaveBits(this.$changed | 1);
                ChipFactory.renderItems(itemBounds, itemVerticalFraction, onItemLongPress, this.dimension, this.modifier, onItemClick, composer, changed, this.$default);
                return unit;
            }
            default: {
                RowScope labelScope = (RowScope) this.f$0;
                String text = (String) this.f$1;
                IconMeaning meaning = (IconMeaning) this.f$2;
                ImageVector icon = (ImageVector) this.f$3;
                Composer composer2 = (Composer) obj;
                int changed = ComposeSupport.interleaveBits(this.$changed | 1);
                BatchWorker.drawLabeledIcon(labelScope, text, this.modifier, meaning, icon, this.dimension, composer2, changed, this.$default);
                return unit;
            }
        }
    }

    public ContentLambda2(RowScope receiver, String text, Modifier modifier, IconMeaning meaning, ImageVector icon, float iconSize, int changed, int defaults) {
        this.$r8$classId = (byte) 1;
        this.f$0 = receiver;
        this.f$1 = text;
        this.modifier = modifier;
        this.f$2 = meaning;
        this.f$3 = icon;
        this.dimension = iconSize;
        this.$changed = changed;
        // Casting to byte keeps only the low eight bits, so defaults above 127 are stored as
        // negative values and any higher bits are lost.
        this.$default = (byte) defaults;
    }

    public ContentLambda2(List itemBounds, Map itemVerticalFraction, Function1 onItemLongPress, float indicatorWidth, Modifier modifier, Function1 onItemClick, int changed, int defaults) {
        this.$r8$classId = (byte) 0;
        this.f$0 = itemBounds;
        this.f$1 = itemVerticalFraction;
        this.f$2 = onItemLongPress;
        this.dimension = indicatorWidth;
        this.modifier = modifier;
        this.f$3 = onItemClick;
        this.$changed = changed;
        this.$default = (byte) defaults;
    }
}
