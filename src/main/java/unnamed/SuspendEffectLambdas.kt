/*
 * The video player's controls timer (VideoPlayerUtils.VideoPlayer, kind 15): a LaunchedEffect keyed
 * on the controls flag, the playing flag and the controls' interaction counter, so each tap or
 * control use restarts it. While the controls show and the video plays, they hide after
 * [HIDE_DELAY_MS]; paused video keeps them up. The controls flag is the caller's fullscreen state
 * or the player's own, a MutableState either way, as ActionDispatch 24 toggles it on a tap.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SuspendEffectLambdas(
    private val showControls: State<Boolean>,
    private val playing: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") ended: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!showControls.value || !playing.value) return
        delay(HIDE_DELAY_MS)
        (showControls as MutableState<Boolean>).value = false
    }

    companion object {
        /** How long the controls stay up during playback without a touch. */
        const val HIDE_DELAY_MS = 3000L
    }
}
