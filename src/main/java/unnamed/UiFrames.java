/*
 * foundation's Box(modifier, contentAlignment, propagateMinConstraints, content) as the Compose
 * compiler's output calls it: R8 dropped propagateMinConstraints from the calls, but the $changed
 * and $default masks are laid out for all four of the library's parameters. So the call goes on
 * with it left at its default and the masks as they come. The files called it as
 * UiFrames.constrainedBox.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class UiFrames {
    private UiFrames() {
    }

    public static void constrainedBox(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer,
            int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, false, content, composer, changed, defaults | 4);
    }
}
