/*
 * Turns player events into UI state. Frame sizes become a display aspect ratio for the progress
 * sink, and player state codes become a boolean in the visibility holder.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public final class ProgressBinder2 implements Player.Listener {
    public final MutableFloatState progressSink;
    public final MutableState visibilityState;

    public ProgressBinder2(MutableFloatState animatable4, MutableState stateHolder) {
        this.progressSink = animatable4;
        this.visibilityState = stateHolder;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize dimensions) {
        dimensions.getClass();
        int i = dimensions.width;
        int i2 = dimensions.height;
        float f = dimensions.pixelWidthHeightRatio;
        float f2 = 0.0f;
        // For example, a 1920 by 1080 frame with pixel ratio 1.0 gives 1.777…. A zero or negative
        // dimension leaves the ratio at 0, and the update below is then skipped.
        if (i > 0 && i2 > 0) {
            f2 = (i * f) / i2;
        }
        if (f2 > 0.0f) {
            this.progressSink.setFloatValue(f2);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // The visibility holder is true only while the state code is 2.
        this.visibilityState.setValue(Boolean.valueOf(i == 2));
    }
}
