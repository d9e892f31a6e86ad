/*
 * The content lambda of VideoPlayerUtils.SeekBar's BoxWithConstraints: it draws SeekBarTrack with the
 * progress it was built with and the animated bar height as it reads now, or skips when the
 * composer says nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SeekBarTrackContent implements Function3 {
    public final float progress;
    public final State barHeight;

    public SeekBarTrackContent(float progress, State barHeight) {
        this.progress = progress;
        this.barHeight = barHeight;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            SeekBarTrack.SeekBarTrack(scope, this.progress, ((Number) this.barHeight.getValue()).floatValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
