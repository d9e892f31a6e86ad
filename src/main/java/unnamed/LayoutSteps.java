/*
 * Short runs of Compose calls that the settings screens share: a full scroll column (the scroll
 * state remembered, the vertical scroll, then a horizontal padding), and a node's modifier set
 * followed by the weight of the child that comes next.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class LayoutSteps {
    private LayoutSteps() {
    }

    /**
     * `modifier` scrolled vertically with a remembered scroll state and padded by
     * `horizontalPadding` at both sides. The flag and the default mask stand for
     * verticalScroll's own defaults (enabled, the default fling, no reverse scrolling).
     */
    public static Modifier scrollableColumn(Composer composer, Modifier modifier, boolean enabledArg, int defaults, float horizontalPadding) {
        Modifier scrolled = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        return Paddings.symmetric(scrolled, horizontalPadding, 0.0F);
    }

    /** Sets `materialized` as the open node's modifier, then gives the weight for the next child. */
    public static LayoutWeightElement applyModifierWeight(Composer composer, Modifier materialized, Function2 setModifier, float weight, boolean fill) {
        NodeUpdater.set(setModifier, composer, materialized);
        return new LayoutWeightElement(weight, fill);
    }
}
