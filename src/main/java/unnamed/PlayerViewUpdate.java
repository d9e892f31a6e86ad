/*
 * The update block of VideoPlayerUtils.PlayerSurface's AndroidView: it attaches the player to the
 * PlayerView. It is rebuilt when the player, the aspect holder or videoHeight change, so the view
 * is updated again then; videoHeight is the resize mode (fit or zoom).
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerViewUpdate implements Function1 {
    public final int videoHeight;
    public final ExoPlayer player;
    public final MutableFloatState videoAspect;

    public PlayerViewUpdate(int videoHeight, ExoPlayer player, MutableFloatState videoAspect) {
        this.videoHeight = videoHeight;
        this.player = player;
        this.videoAspect = videoAspect;
    }

    @Override
    public final Object invoke(Object view) {
        PlayerView playerView = (PlayerView) view;
        if (playerView.getPlayer() != this.player) {
            playerView.setPlayer(this.player);
        }
        // PlayerSurface's third value is the view's resize mode (its callers pass 0, RESIZE_MODE_FIT, by
        // default and 4, RESIZE_MODE_ZOOM, for a video that fills the screen), not a height.
        playerView.setResizeMode(this.videoHeight);
        return Unit.INSTANCE;
    }
}
