/*
 * The restart block of VideoPlayerUtils.VideoPlayer: it keeps the composable's arguments (the flag words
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

public final class VideoPlayerRestart implements Function2 {
    public final String url;
    public final Modifier modifier;
    public final boolean fullscreenAllowed;
    public final MutableState isFullscreenState;
    public final int changed;
    public final int changed1;

    public VideoPlayerRestart(String url, Modifier modifier, boolean fullscreenAllowed, MutableState isFullscreenState, int changed, int changed1) {
        this.url = url;
        this.modifier = modifier;
        this.fullscreenAllowed = fullscreenAllowed;
        this.isFullscreenState = isFullscreenState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        VideoPlayerUtils.VideoPlayer(this.url, this.modifier, this.fullscreenAllowed, this.isFullscreenState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
