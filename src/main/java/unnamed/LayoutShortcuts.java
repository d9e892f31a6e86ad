/*
 * Shortcuts that the settings screens' composables share where they lay out a node: the scrolling
 * column's modifier (the given modifier with extra padding, then a vertical scroll over a
 * remembered scroll state) and the row child's weight, set after the row's own modifier.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class LayoutShortcuts {
    private LayoutShortcuts() {
    }

    /**
     * [modifier] with [padding] on every side, then scrolled vertically by a scroll state remembered
     * in [composer]. [reverse] and [defaults] are the verticalScroll arguments as the callers pass
     * them: the defaults mask (14) leaves enabled, flingBehavior and reverseScrolling at the
     * library's defaults.
     */
    public static Modifier scrollWithPadding(Composer composer, Modifier modifier, boolean reverse, int defaults,
            float padding) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer, 0, 1);
        boolean reverseScrolling = (defaults & 8) != 0 ? false : reverse;
        return ScrollKt.verticalScroll(Paddings.padding(modifier, padding), state, true, null, reverseScrolling);
    }

    /**
     * Sets [modifier] on the node being laid out through [setModifier] (ComposeUiNode's setter),
     * then gives the weight modifier of the node's child: [weight], filling when [fill].
     */
    public static LayoutWeightElement setModifierThenWeight(Composer composer, Modifier modifier, Function2 setModifier,
            float weight, boolean fill) {
        NodeUpdater.set(setModifier, composer, modifier);
        return new LayoutWeightElement(weight, fill);
    }
}
