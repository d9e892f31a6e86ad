/*
 * ActivityViewsKt.renderAvatarStack's restart lambda: it draws the same again with the arguments
 * of the run that scheduled it and that run's changed mask with bit 0 forced. No file held it; it
 * is written from that caller. The kind byte is the caller's case number in the lambda group the
 * restart stood in; this class holds that one case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityAvatarsRestart implements Function2 {
    public final List pubkeys;
    public final Map profiles;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ActivityAvatarsRestart(List pubkeys, Map profiles, Modifier modifier, int changed, byte kind) {
        this.pubkeys = pubkeys;
        this.profiles = profiles;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ActivityViewsKt.renderAvatarStack(this.pubkeys, this.profiles, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
