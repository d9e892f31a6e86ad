/*
 * The restart block of VideoPlayerUtils.SeekBar: it keeps the composable's arguments (the flag words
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

public final class SeekBarRestart implements Function2 {
    public final float progress;
    public final Function0 onSeekStart;
    public final Function1 onSeek;
    public final Function0 onSeekEnd;
    public final Modifier modifier;
    public final int changed;

    public SeekBarRestart(float progress, Function0 onSeekStart, Function1 onSeek, Function0 onSeekEnd, Modifier modifier, int changed) {
        this.progress = progress;
        this.onSeekStart = onSeekStart;
        this.onSeek = onSeek;
        this.onSeekEnd = onSeekEnd;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        VideoPlayerUtils.SeekBar(this.progress, this.onSeekStart, this.onSeek, this.onSeekEnd, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
