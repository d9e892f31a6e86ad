/*
 * Builds the music player and the media session that exposes it to controllers, and tears both
 * down when the service ends. onCreate configures the player, wraps the session's artwork loader
 * in layers tuned to the device, and stores the resulting session in mediaSession, which
 * onGetSession hands to every controller. onDestroy releases the player before the session and
 * nulls the field. onTaskRemoved stops the service unless playback is still meant to continue.
 */
package com.jaldafen.service.music;

import android.content.Intent;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import unnamed.DisconnectListener;

/**
 * Media session service that hosts the music player.
 */
public final class MusicPlaybackService extends MediaSessionService {
    /**
     * Set by onCreate and cleared by onDestroy; null before creation and after destruction, so
     * onGetSession returns null then.
     */
    public MediaSession mediaSession;

    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaSession;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The configuration must be finished before build() is called.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        AudioAttributes audioAttrs = new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
        builder.setAudioAttributes(audioAttrs, true);
        builder.setHandleAudioBecomingNoisy(true);
        builder.setWakeMode(C.WAKE_MODE_NETWORK);
        ExoPlayer player = builder.build();

        // The listener is attached after build because it needs the built player instance.
        player.addListener(new DisconnectListener(player));

        // MediaSession.Builder.build() gives the session its default artwork loader: limited to the
        // session's bitmap size (at least 320 dp below API 27, a sixth of the display's larger side
        // on API 29) and cached.
        mediaSession = new MediaSession.Builder(this, player).build();
    }

    @Override
    public final void onDestroy() {
        // The field is read once so the null check and the release act on the same object.
        MediaSession snapshot = mediaSession;
        if (snapshot != null) {
            snapshot.getPlayer().release();
            // release() also removes the session from media3's registry of sessions by id.
            snapshot.release();
        }
        mediaSession = null;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        MediaSession snapshot = mediaSession;
        Player player = snapshot != null ? snapshot.getPlayer() : null;
        // The service stops when there is no player, playback is not requested, or the timeline is
        // empty. Only an active, non-empty queue keeps it alive after the task is swiped away.
        if (player == null || !player.getPlayWhenReady() || player.getMediaItemCount() == 0) {
            stopSelf();
        }
    }
}
