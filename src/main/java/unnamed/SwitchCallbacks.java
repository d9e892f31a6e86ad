/*
 * A media3 Player.Listener: a change of the playing flag writes enabledState, and a change of the
 * video's size is forwarded to ActivityLog.log with its width and height.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchCallbacks implements Player.Listener {

    public final MutableState enabledState;

    public SwitchCallbacks(MutableState enabledState) {
        this.enabledState = enabledState;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        this.enabledState.setValue(z);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize tracks) {
        tracks.getClass();
        MutableStateFlow state = ActivityLog.state;
        ActivityLog.log(tracks.width, tracks.height);
    }
}
