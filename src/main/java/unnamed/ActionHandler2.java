package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import kotlin.jvm.functions.Function0;

public final class ActionHandler2 implements Player.Listener {
    public final byte variant;
    public final MutableState flag;
    public final MutableState height;
    public final Object width;

    public ActionHandler2(MutableState mutableState, MutableState mutableState2, Object obj, byte b) {
        this.variant = b;
        this.flag = mutableState;
        this.height = mutableState2;
        this.width = obj;
    }

    @Override
    public final void onRenderedFirstFrame() {
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                return;
            default:
                this.flag.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        MutableState target = this.height;
        size.getClass();
        switch (this.variant) {
            case 0: {
                int sizeWidth = size.width;
                if (sizeWidth > 0) {
                    int sizeHeight = size.height;
                    if (sizeHeight > 0) {
                        // Example: width 100, height 50 and a pixel ratio of 1 give 2.0, the
                        // frame's aspect ratio; a non-positive width or height leaves the stored
                        // value as it was.
                        target.setValue(sizeWidth * size.pixelWidthHeightRatio / sizeHeight);
                    }
                }
                return;
            }
            default: {
                int sizeWidth = size.width;
                if (sizeWidth > 0) {
                    int sizeHeight = size.height;
                    if (sizeHeight > 0) {
                        target.setValue(sizeWidth * size.pixelWidthHeightRatio / sizeHeight);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException event) {
        event.getClass();
        switch (this.variant) {
            case 0:
                ((Function0) this.width).invoke();
                return;
            default:
                ((MutableState) this.width).setValue(Boolean.TRUE);
                return;
        }
    }
}
