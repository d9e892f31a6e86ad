/*
 * The restart block of JaldaFenHelpers2.renderCustomLayout: it keeps the composable's arguments
 * (the flag words included) so that the recompose scope can draw it again by itself, with a
 * composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutRestart implements Function2 {
    public final GlanceModifier spec;
    public final int spacing;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public LayoutRestart(GlanceModifier spec, int spacing, ComposableLambda content, int changed, int defaults) {
        this.spec = spec;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderCustomLayout(this.spec, this.spacing, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
