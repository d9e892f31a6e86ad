/*
 * Checks the media playback service under Robolectric. The session made in onCreate is the one
 * onGetSession hands out, and its player is an ExoPlayer. Destroying the service clears the
 * session, so onGetSession then returns null. When the task is removed, the service stops itself
 * only if nothing is queued to play. The last test builds a DisconnectListener around idle players
 * and checks which play requests and errors make it prepare the player.
 */
package com.jaldafen.service.music

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import com.jaldafen.relay.RegistryApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DisconnectListener

@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryApp::class)
class MusicPlaybackServiceTest {
    /**
     * One controller identity is reused for every onGetSession call; the tests check only which
     * session comes back.
     */
    private val controllerInfo =
        MediaSession.ControllerInfo.createTestOnlyControllerInfo("com.example.controller", 1, 1, 0, 0, false, Bundle())

    @Test
    fun theSessionLivesFromCreateToDestroyAndAnEmptyQueueStopsWhenTheTaskGoes() {
        val controller = Robolectric.buildService(MusicPlaybackService::class.java).create()
        val service = controller.get()
        val session = service.onGetSession(controllerInfo)
        assertNotNull(session)
        assertSame(session, service.mediaSession)
        assertTrue(session!!.player is ExoPlayer)

        // No media item was set, so the queue is empty and the service reports that it stopped
        // itself.
        service.onTaskRemoved(null)
        assertTrue(shadowOf(service).isStoppedBySelf)

        // After destroy both mediaSession and onGetSession give null, so a controller that binds
        // late gets no released session.
        controller.destroy()
        assertNull(service.mediaSession)
        assertNull(service.onGetSession(controllerInfo))
    }

    @Test
    fun aQueueMeantToPlayKeepsTheServiceWhenTheTaskGoes() {
        val controller = Robolectric.buildService(MusicPlaybackService::class.java).create()
        val service = controller.get()
        val player = service.mediaSession!!.player
        // An item plus playWhenReady makes the queue one that is meant to play, and the service
        // stays up.
        player.setMediaItem(MediaItem.fromUri("https://music.example/track.mp3"))
        player.playWhenReady = true

        service.onTaskRemoved(null)
        assertFalse(shadowOf(service).isStoppedBySelf)
        // Destroying the service releases the session's player before the next test runs.
        controller.destroy()
    }

    @Test
    fun theListenerPreparesAnIdlePlayerOnAUserPlayRequestOrABehindLiveWindowError() {
        // Each player gets an item but is never prepared, so it stays in STATE_IDLE until the
        // listener calls prepare.
        fun idlePlayer() = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build().also {
            it.setMediaItem(MediaItem.fromUri("https://music.example/live.mp3"))
        }

        // An audio-focus change and an ordinary IO error both leave the player idle, so neither
        // one prepares it.
        val other = idlePlayer()
        DisconnectListener(other).onPlayWhenReadyChanged(true, Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS)
        DisconnectListener(other).onPlayerError(PlaybackException("io", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED))
        assertEquals(Player.STATE_IDLE, other.playbackState)
        other.release()

        val requested = idlePlayer()
        // STATE_BUFFERING right after the call shows that a user's play request made the listener
        // prepare the player.
        DisconnectListener(requested).onPlayWhenReadyChanged(true, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        assertEquals(Player.STATE_BUFFERING, requested.playbackState)
        requested.release()

        val behind = idlePlayer()
        DisconnectListener(behind)
            .onPlayerError(PlaybackException("behind", null, PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW))
        assertEquals(Player.STATE_BUFFERING, behind.playbackState)
        behind.release()
    }
}
