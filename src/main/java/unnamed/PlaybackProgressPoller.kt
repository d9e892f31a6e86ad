/*
 * Polls an ExoPlayer every 250 ms while playback is on and not ended. Each pass copies duration,
 * position and a 0 to 1 progress fraction into state the UI observes. A separate helper
 * (loadPictures) queues profiles and loads their pictures when two keys differ.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class PlaybackProgressPoller(
    private val player: ExoPlayer,
    private val playing: MutableState<Boolean>,
    private val ended: MutableState<Boolean>,
    private val durationMs: MutableLongState,
    private val positionMs: MutableLongState,
    private val progress: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    /** As VideoPlayerUtils builds it for its LaunchedEffect: the continuation slot is unused. */
    constructor(
        player: ExoPlayer,
        playing: MutableState<Boolean>,
        ended: MutableState<Boolean>,
        durationMs: MutableLongState,
        positionMs: MutableLongState,
        progress: MutableFloatState,
        continuation: Continuation<*>?,
    ) : this(player, playing, ended, durationMs, positionMs, progress)

    /** The effect's body: polls until playback stops or ends. */
    override suspend fun invoke(scope: CoroutineScope) = poll()

    suspend fun poll() {
        // Both flags are re-read on every pass, so clearing playing or setting ended stops polling
        // within one delay.
        while (playing.value && !ended.value) {
            val config = VideoPlayerUtils.defaultConfig
            // A duration that is not positive, such as ExoPlayer's unknown-duration value, is
            // stored as 0.
            durationMs.longValue = player.duration.takeIf { it > 0L } ?: 0L
            positionMs.longValue = player.currentPosition.coerceAtLeast(0L)
            // For example, position 5000 over duration 20000 gives 0.25, and a zero duration gives
            // 0 so there is no division by zero.
            progress.value = if (durationMs.longValue > 0L) {
                positionMs.longValue.toFloat() / durationMs.longValue.toFloat()
            } else {
                0f
            }
            delay(250L)
        }
    }

    suspend fun loadPictures(
        first: String,
        second: String,
        profileKeys: List<String>,
        service: NostrService,
        pictureState: MutableState<Boolean>,
        context: Context
    ) {
        // Nothing happens when the keys are equal or the list is empty, and profiles are queued
        // before pictures load.
        if (first != second && profileKeys.isNotEmpty()) {
            val companion = NostrService.Companion
            service.queueProfiles(profileKeys, false)
            WebOfTrustScreen.loadPictures(service, pictureState, context, profileKeys)
        }
    }
}
