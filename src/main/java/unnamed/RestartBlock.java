/*
 * GlowEffects.GlowBox's restart lambda (case 1): it runs GlowBox again with the modifier,
 * arrangement and content it captured and the original changed (bit 0 forced) and defaults masks.
 * No file held it; it is written from that caller.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RestartBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Arrangement.Horizontal arrangement;
    public final Function3 content;

    public RestartBlock(byte kind, int changed, int defaults, Modifier modifier, Arrangement.Horizontal arrangement, Function3 content) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (this.kind != 1) {
            throw new IllegalStateException("RestartBlock: no restart " + this.kind);
        }
        GlowEffects.GlowBox(this.modifier, this.arrangement, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
