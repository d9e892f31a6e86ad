/*
 * Drives a trust-web rebuild while publishing progress into a shared Compose state. The progress
 * value climbs through stages: 1.0 plus a fraction while polling the rebuild, 2.0 while loading
 * profile pictures, and 3.0 at the end. The state is cleared when the run ends, however it ends.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.TrustMap
import com.jaldafen.data.model.WotRefreshProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class WotRebuildLoop(
    private val refresher: TrustGraphResolver,
    private val nostrService: NostrService,
    private val pubkey: String,
    private val progressState: MutableState<RefreshState?>,
    private val context: Context,
    private val store: FeedRepository,
    private val profilePictures: MutableState<Map<String, Int>>
) {
    suspend fun rebuild() {
        try {
            try {
                awaitStore(refresher.store)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still stops the rebuild instead of being
                // swallowed by the catch below.
                throw e
            } catch (e: Exception) {
                // A failed wait is not fatal; the rebuild goes on.
            }
            progressState.value = RefreshState(1.0f, "Rebuilding your web\u2026", false)
            // A true result starts polling. The flag is then reused to mean "still waiting", so it
            // is cleared only when the rebuild reports it has stopped.
            @Suppress("UNCHECKED_CAST")
            var was = withContext(Dispatchers.IO, RelayCoroutine(context, store) as suspend CoroutineScope.() -> Boolean)
            var finished = false
            if (was) {
                val started = System.nanoTime()
                var phaseStarted = started
                var seen: Pair<String, Int>? = null

                // At most 720 polls, half a second apart.
                for (i in 0 until 720) {
                    @Suppress("UNCHECKED_CAST")
                    val p: WotRefreshProgress? = withContext(Dispatchers.IO, WotRefreshSuspendLambda(2, null) as suspend CoroutineScope.() -> WotRefreshProgress?)
                    if (p != null) {
                        val state = p.phase to p.batchesDone
                        // The phase timer restarts whenever the phase or the batch count changes.
                        // For example, going from 3 to 4 batches done resets it.
                        if (state != seen) {
                            phaseStarted = System.nanoTime()
                            seen = state
                        }

                        val fraction = p.fraction((System.nanoTime() - phaseStarted) / 1E9)
                        progressState.value = RefreshState(
                            fraction.toFloat() + 1.0f,
                            p.caption(((System.nanoTime() - started) / 1E9).toLong()),
                            false
                        )
                        if (!p.running) {
                            // Only a stop in the "saved" phase counts as finished; any other stop
                            // is treated as not finished.
                            finished = p.phase == "saved"
                            was = false
                            break
                        }
                    }

                    delay(500L)
                }

                // Still true only after all 720 polls, about six minutes plus the time the polls
                // take.
                if (was) {
                    progressState.value = RefreshState(1.0f, "The rebuild is taking too long. Showing your last saved web.", false)
                }
            } else {
                progressState.value = RefreshState(1.0f, "Relay isn't running. Showing your last saved web.", false)
                delay(1500L)
            }

            // Saved before later stages overwrite the caption, so an unfinished run ends by
            // showing this message again.
            val lastCaption = progressState.value?.caption ?: ""
            FeedUiUtilsKt.ensureSynced(refresher.store)
            runAfterDelay(1500L, TrustCacheReset(refresher))
            progressState.value = RefreshState(2.0f, "Loading profile pictures\u2026", false)
            @Suppress("UNCHECKED_CAST")
            val followed = refresher.fetchEngagementEvents() as Map<String, Int>
            profilePictures.value = followed
            nostrService.queueProfiles(listOf(pubkey) + TrustMap.faceCandidates(refresher.ownFollows, followed), true)
            progressState.value = RefreshState(3.0f, if (finished) "Up to date" else lastCaption, !finished)
            // An unfinished run holds its message longer before the state is cleared.
            delay(if (finished) 700L else 3500L)
        } finally {
            // Clears progress even on cancellation or failure.
            progressState.value = null
        }
    }
}
