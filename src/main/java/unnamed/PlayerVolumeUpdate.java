/*
 * Applies the current playing and muted flags to the player held in playerHolder: it sets audio
 * focus handling, volume and play or halt state, and it can reset the position and a shared fader.
 * create copies the captured flags and holders into a new instance for a continuation. apply runs
 * that copy's invokeSuspend once and returns unit.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerVolumeUpdate extends SuspendLambdaBase implements PairFunction {
    public final boolean isPlaying;
    public final boolean isMuted;
    public final boolean keepVolume;
    public final ValueHolder playerHolder;
    public final FloatHolder volumeFader;

    public PlayerVolumeUpdate(boolean isPlaying, boolean isMuted, boolean keepVolume, ValueHolder playerHolder, FloatHolder volumeFader, ContinuationRef continuation) {
        super(2, continuation);
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.keepVolume = keepVolume;
        this.playerHolder = playerHolder;
        this.volumeFader = volumeFader;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        ValueHolder playerHolder = this.playerHolder;
        FloatHolder volumeFader = this.volumeFader;
        return new PlayerVolumeUpdate(this.isPlaying, this.isMuted, this.keepVolume, playerHolder, volumeFader, continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        PlayerVolumeUpdate playerVolumeUpdate = (PlayerVolumeUpdate) create((ScopeRef) scope, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        playerVolumeUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        ExoPlayer player = (ExoPlayer) this.playerHolder.getValue();
        UnitValue unit = UnitValue.INSTANCE;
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
                ((VolumePlayer) player).applyVolume(volume);
                ((PlayerBase) player).resume();
            } else {
                PlayerBase playerBase = (PlayerBase) player;
                playerBase.halt();
                // When stopped without keeping volume, silence it and rewind to the start.
                if (!keepVolume) {
                    ((VolumePlayer) player).applyVolume(0.0f);
                    playerBase.seekWithCommand(5, 0L);
                    // When keepVolume is true, the stopped player keeps its volume and position,
                    // and the fader keeps its value.
                    this.volumeFader.setFloat(0.0f);
                }
            }
        }
        return unit;
    }
}
