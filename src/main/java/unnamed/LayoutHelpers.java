/*
 * Short runs of Compose calls that close a layout: a spacer of a given height and then the end
 * of the open group (a replace group, or the layout node when isNode is true), or the end first
 * and the spacer after it.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** A spacer of `height`, then the end of the open node (isNode) or replace group. */
    public static void spaceAndEnd(Modifier base, float height, Composer composer, boolean isNode) {
        SpacerKt.Spacer(SizeModifiers.height(base, height), composer, 0);
        end(composer, isNode);
    }

    /** The same run under its other name. */
    public static void verticalSpaceAndEnd(Modifier base, float height, Composer composer, boolean isNode) {
        spaceAndEnd(base, height, composer, isNode);
    }

    /** The end of the open node (isNode) or replace group, then a spacer of `height`. */
    public static void endAndSpace(Composer composer, boolean isNode, Modifier base, float height, Composer spacerComposer) {
        end(composer, isNode);
        SpacerKt.Spacer(SizeModifiers.height(base, height), spacerComposer, 0);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
