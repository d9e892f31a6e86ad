/*
 * The content ThemeStyles.themedSurface puts under its composition locals (case 0): the app's
 * content in a MaterialTheme with the colour scheme and typography built there and material3's
 * default shapes. No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
    public final ColorScheme colorScheme;
    public final Typography typography;
    public final Function2 content;
    public final byte kind;

    public ThemeContent(ColorScheme colorScheme, Typography typography, Function2 content, byte kind) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (this.kind != 0) {
            throw new IllegalStateException("ThemeContent: no content " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Shapes are left at material3's default (defaults bit 1).
            MaterialThemeKt.MaterialTheme(this.colorScheme, null, this.typography, this.content, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
