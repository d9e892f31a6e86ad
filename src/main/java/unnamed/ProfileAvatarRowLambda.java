/*
 * The restart block of ComposeUtils2.ProfileAvatarRow: it keeps the composable's arguments (the
 * flag words included) so that the recompose scope can draw it again by itself, with a composer
 * supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.FeedProfile;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ComposeUtils2.ProfileAvatarRow call in final fields. When the
 * recompose scope invokes it with a composer, it repeats that same call, so the row can be redrawn
 * without its caller running again.
 */
public final class ProfileAvatarRowLambda implements Function2 {
    public final String pubkey;
    public final String label;
    public final FeedProfile profile;
    public final boolean selected;
    public final boolean current;
    public final long accentColor;
    public final Function0 onClick;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public ProfileAvatarRowLambda(String pubkey, String label, FeedProfile profile, boolean selected, boolean current, long accentColor, Function0 onClick, boolean loading, int changed, int defaults) {
        this.pubkey = pubkey;
        this.label = label;
        this.profile = profile;
        this.selected = selected;
        this.current = current;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.loading = loading;
        this.changed = changed;
        // The default-argument mask is passed back unchanged, so any parameter the first call left
        // to its default is defaulted again on every redraw.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The low bit is ORed into the stored change flags before updateChangedFlags adjusts them.
        // Compose reads that bit as a forced recomposition, so the row's body runs instead of
        // skipping.
        ComposeUtils2.ProfileAvatarRow(this.pubkey, this.label, this.profile, this.selected, this.current, this.accentColor, this.onClick, this.loading,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
