/*
 * The content that SettingsScreenContent's variant 0 draws in its box: text in the given colour as a composable
 * content, or null when there is no text (the variant then keeps what it drew before). No file held it; written
 * plainly from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentHelpers {
    private SettingsContentHelpers() {
    }

    /** The content that draws text in color; null for no text. */
    public static Function2 contentFor(String text, long color, Composer composer) {
        if (text == null) {
            return null;
        }
        return (Function2<Composer, Integer, Unit>) (next, changed) -> {
            Texts.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, next, 0, 0, 262138);
            return Unit.INSTANCE;
        };
    }
}
