/*
 * Turns three state flows into a stream of computed globe-show states and renders each one into
 * the producer scope.
 */
package unnamed

import com.jaldafen.data.model.GlobeLive
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines the repository's live and display state with the relay service state and
 * renders [show] for each distinct combined value, restarting when a new value arrives.
 */
internal suspend fun <T> ProducerScope<T>.globeShowSuspend(controller: GlobeController, show: GlobeLive.Show, streamer: String) {
    // Read once before collecting, so every render uses the same active set even if it later
    // changes.
    val activeSet = controller.repository.activeSet()
    val repository = controller.repository
    val updates = combine(
        repository.liveState,
        repository.displayState,
        RelayForegroundService.isRunning,
    ) { live, display, running ->
        globeShowState(controller, show, streamer, live, display, running)
    }.distinctUntilChanged()
    // collectLatest cancels a render that is still running when a new distinct state arrives.
    updates.collectLatest { state ->
        renderGlobeShow(show, controller, this@globeShowSuspend, activeSet, state)
    }
}
