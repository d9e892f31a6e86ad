/*
 * ThemeStyles.themedSurface's restart lambda: it runs the call again with the resolved arguments
 * it captured and the original changed (bit 0 forced) and defaults masks. No file held it; it is
 * written from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose recompose ThemeStyles.themedSurface on its own. Invoking it calls that method again
 * with the eight captured arguments and the composer it is handed. The captured changed and
 * defaults masks are passed back, so the arguments take the same defaulting path as the first
 * call.
 */
public final class ThemeRestart implements Function2 {
    public final ColorNameRegistry variant;
    public final float fontScale;
    public final boolean borderEnabled;
    public final boolean backgroundEnabled;
    public final ThemeOptions options;
    public final String themeMode;
    public final String accent;
    public final Function2 content;
    /**
     * The caller's changed mask as it entered themedSurface; bit 0 is set only when the call is
     * replayed.
     */
    public final int changed;
    public final int defaults;

    public ThemeRestart(ColorNameRegistry variant, float fontScale, boolean borderEnabled, boolean backgroundEnabled,
            ThemeOptions options, String themeMode, String accent, Function2 content, int changed, int defaults) {
        this.variant = variant;
        this.fontScale = fontScale;
        this.borderEnabled = borderEnabled;
        this.backgroundEnabled = backgroundEnabled;
        this.options = options;
        this.themeMode = themeMode;
        this.accent = accent;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 forces execution, so themedSurface does not skip; for example, a captured
        // changed of 0 becomes 1 before updateChangedFlags adjusts it.
        ThemeStyles.themedSurface(this.variant, this.fontScale, this.borderEnabled, this.backgroundEnabled, this.options,
                this.themeMode, this.accent, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
