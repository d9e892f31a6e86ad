/*
 * The player effect of VideoPlayerUtils.PlayerSurface (kind 11): while the surface shows, a
 * listener on the player keeps videoAspect at the video's width-to-height ratio (width times the
 * pixel ratio over height, as the surface first reads it) and isBuffering true exactly while the
 * player is buffering (playback state 2); leaving the composition removes the listener.
 * Kind 10 is VideoPlayerUtils.VideoPlayerContent's player effect, keyed on the player it creates
 * once per call site: SwitchCallbacks keeps the playing flag and ActivityLog's video size; leaving
 * the composition removes that listener and releases the player, whose only holder this call site
 * is (my reading: as NotificationRowKt's PlayerDisposer releases its preview player). The context
 * only keys the effect as the caller passes it; no file tells of a use of it here.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectLambdas implements Function1 {
    public final ExoPlayer player;
    public final MutableFloatState videoAspect;
    public final State isBuffering;
    public final byte kind;
    public final Context context;
    public final MutableState playing;

    public DisposableEffectLambdas(ExoPlayer player, MutableFloatState videoAspect, State isBuffering, byte kind) {
        this.player = player;
        this.videoAspect = videoAspect;
        this.isBuffering = isBuffering;
        this.kind = kind;
        this.context = null;
        this.playing = null;
    }

    /** Kind 10: the player, the composition's context and the playing flag. */
    public DisposableEffectLambdas(ExoPlayer player, Context context, MutableState playing, byte kind) {
        this.player = player;
        this.videoAspect = null;
        this.isBuffering = null;
        this.kind = kind;
        this.context = context;
        this.playing = playing;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        if (this.kind == 10) {
            final ExoPlayer playerToRelease = this.player;
            final SwitchCallbacks callbacks = new SwitchCallbacks(this.playing);
            playerToRelease.addListener(callbacks);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    playerToRelease.removeListener(callbacks);
                    playerToRelease.release();
                }
            };
        }
        final ExoPlayer player = this.player;
        final MutableFloatState videoAspect = this.videoAspect;
        final MutableState isBuffering = (MutableState) this.isBuffering;
        final Player.Listener listener = new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize size) {
                if (size.width > 0 && size.height > 0) {
                    videoAspect.setFloatValue(size.width * size.pixelWidthHeightRatio / size.height);
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                isBuffering.setValue(playbackState == Player.STATE_BUFFERING);
            }
        };
        player.addListener(listener);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                player.removeListener(listener);
            }
        };
    }
}
