/*
 * A spacer that ends its group: the reel overlay (ReelOverlayContent) puts one under the remix button
 * and then closes the group it opened for both (false: a replace group; true would close a node).
 * No file held it; written from that caller. spaceThenColor puts a gap of the given width in a row and
 * gives the colour of the label that follows it (RelayLambda 19, the "For you" label after its icon):
 * the primary text colour, as the other labels of RelayLambda (a reading).
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    public static void spaceBy(Modifier modifier, float height, Composer composer, boolean closeNode) {
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), composer, 0);
        if (closeNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static long spaceThenColor(Modifier modifier, float width, Composer composer) {
        SpacerKt.Spacer(SizeModifiers.width(modifier, width), composer, 0);
        return AppColors.primaryText();
    }
}
