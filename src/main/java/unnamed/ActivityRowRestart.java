/*
 * ActivityViewsKt.renderActivity's restart lambda: it draws the same again with the arguments of
 * the run that scheduled it and that run's changed mask with bit 0 forced. No file held it; it is
 * written from that caller. The kind byte is the caller's case number in the lambda group the
 * restart stood in; this class holds that one case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.VaultActivity;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityRowRestart implements Function2 {
    public final VaultActivity activity;
    public final boolean unread;
    public final Map profiles;
    public final Function0 onClick;
    public final Modifier modifier;
    public final List pubkeys;
    public final int changed;
    public final byte kind;

    public ActivityRowRestart(VaultActivity activity, boolean unread, Map profiles, Function0 onClick, Modifier modifier, List pubkeys, int changed, byte kind) {
        this.activity = activity;
        this.unread = unread;
        this.profiles = profiles;
        this.onClick = onClick;
        this.modifier = modifier;
        this.pubkeys = pubkeys;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ActivityViewsKt.renderActivity(this.activity, this.unread, this.profiles, this.onClick, this.modifier, this.pubkeys, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
