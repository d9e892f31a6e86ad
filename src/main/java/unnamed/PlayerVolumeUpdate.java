/*
 * Applies the current playing and muted flags to the player held in playerHolder: it sets audio
 * focus handling, volume and play or halt state, and it can reset the position and a shared fader.
 * create copies the captured flags and holders into a new instance for a continuation. apply runs
 * that copy's invokeSuspend once and returns unit (apply is Function2's invoke).
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerVolumeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isPlaying;
    public final boolean isMuted;
    public final boolean keepVolume;
    public final State playerHolder;
    public final MutableFloatState volumeFader;

    public PlayerVolumeUpdate(boolean isPlaying, boolean isMuted, boolean keepVolume, State playerHolder, MutableFloatState volumeFader, Continuation continuation) {
        super(2, continuation);
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.keepVolume = keepVolume;
        this.playerHolder = playerHolder;
        this.volumeFader = volumeFader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        State playerHolder = this.playerHolder;
        MutableFloatState volumeFader = this.volumeFader;
        return new PlayerVolumeUpdate(this.isPlaying, this.isMuted, this.keepVolume, playerHolder, volumeFader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlayerVolumeUpdate playerVolumeUpdate = (PlayerVolumeUpdate) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playerVolumeUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ExoPlayer player = (ExoPlayer) this.playerHolder.getValue();
        Unit unit = Unit.INSTANCE;
        // When there is no player yet, the update does nothing.
        if (player != null) {
            boolean muted = this.isMuted;
            boolean playing = this.isPlaying;
            // Audio focus handling is turned on only while the player is playing and unmuted.
            VideoPlayerUtils.setAudioFocusHandling(player, playing && !muted);
            float volume = 0.0f;
            boolean keepVolume = this.keepVolume;
            // Example: playing and muted gives volume 0 and then resume; playing and unmuted gives
            // volume 1.0; not playing halts the player first.
            if (playing) {
                if (!muted) {
                    volume = 1.0f;
                }
                player.setVolume(volume);
                player.play();
            } else {
                ExoPlayer playerBase = player;
                playerBase.pause();
                // When stopped without keeping volume, silence it and rewind to the start.
                if (!keepVolume) {
                    player.setVolume(0.0f);
                    // BasePlayer's seek with command 5 (COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) is seekTo(position).
                    playerBase.seekTo(0L);
                    // When keepVolume is true, the stopped player keeps its volume and position,
                    // and the fader keeps its value.
                    this.volumeFader.setFloatValue(0.0f);
                }
            }
        }
        return unit;
    }
}
