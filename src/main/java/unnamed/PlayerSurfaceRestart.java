/*
 * The restart block of VideoPlayerUtils.PlayerSurface: it keeps the composable's arguments (the flag words
 * included) so that the recompose scope can draw it again by itself, with a composer supplied
 * later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSurfaceRestart implements Function2 {
    public final ExoPlayer player;
    public final Modifier modifier;
    public final int videoHeight;
    public final int changed;
    public final int changed1;

    public PlayerSurfaceRestart(ExoPlayer player, Modifier modifier, int videoHeight, int changed, int changed1) {
        this.player = player;
        this.modifier = modifier;
        this.videoHeight = videoHeight;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        VideoPlayerUtils.PlayerSurface(this.player, this.modifier, this.videoHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
