/*
 * The end of a settings screen's scrolling column: a spacer of the given height under the last
 * section, then the column's layout node is closed.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColumnEnds {
    private ColumnEnds() {
    }

    /** A spacer [height] high on [base], then, when [endNode], the end of the node being laid out. */
    public static void spacerAndEnd(Modifier base, float height, Composer composer, boolean endNode) {
        SpacerKt.Spacer(SizeModifiers.height(base, height), composer, 6);
        if (endNode) {
            composer.endNode();
        }
    }
}
