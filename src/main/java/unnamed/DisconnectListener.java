/*
 * Player listener that drains the owner's queue in two cases: when the user asks to play while the
 * player sits idle, and when playback falls behind the live window (error code 1002).
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class DisconnectListener implements Player.Listener {
    public final ExoPlayer owner;

    public DisconnectListener(ExoPlayer playerHolder) {
        this.owner = playerHolder;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        if (z && i == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
            Player playerControl = this.owner;
            if (playerControl.getPlaybackState() == Player.STATE_IDLE) {
                AppUtils.drainQueue(playerControl);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Throws on a null error before its code is read.
        error.getClass();
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            AppUtils.drainQueue(this.owner);
        }
    }
}
