/*
 * foundation's FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
 * maxItemsInEachRow, maxLines, content) as the Compose compiler's output calls it, with the
 * composer and the $changed and $default masks passed on unchanged. The files called it as
 * FlowLayouts.flowRow.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
                maxLines, content, composer, changed, defaults);
    }
}
