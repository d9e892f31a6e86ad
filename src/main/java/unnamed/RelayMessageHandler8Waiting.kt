/*
 * Parts of RelayMessageHandler8 kept out of the build with their lines unchanged: kind 0 (its
 * constructor and handleReconnect: after a reconnection the feed is resumed or scrolled) and the
 * default kind (a group of state holders reset), which need names that no file holds
 * (FeedScreenState.viewModel, resumeFeed, scrollFeed, FeedScrollAction, resetControls,
 * ControlHandle, ControlScope) and which no file builds. This file is in no build list.
 */
package unnamed

internal class RelayMessageHandler8Waiting {
    /**
     * This constructor always builds kind 0. Scope is listed last here but goes into the primary
     * constructor's fifth slot, ahead of reopenBusySubs and connection.
     */
    constructor(
        isBusy: () -> Any?,
        hasOpenSubs: () -> Any?,
        subscriptionCount: () -> Any?,
        isPaused: () -> Any?,
        reopenBusySubs: LazyListState,
        connection: FeedScreenState,
        scope: () -> Any?
    ) : this(isBusy, hasOpenSubs, subscriptionCount, isPaused, scope, reopenBusySubs, connection, 0)

    @Suppress("UNCHECKED_CAST")
    suspend fun handleReconnect(reconnected: Boolean) {
        val connection = connection as FeedScreenState
        val reopenBusySubs = reopenBusySubs as LazyListState
        val isBusy = isBusy as () -> Any?
        if (!reconnected) return

        val waitIfReopening = 150L
        val waitIfIdle = 1000L
        // The wait is 150 ms while busy and 1000 ms otherwise, because takeIf yields null when
        // isBusy returns false.
        val delayTime = waitIfReopening.takeIf { isBusy.invoke() as Boolean }
            ?: waitIfIdle

        delay(delayTime)

        // State is read again after the delay because it may have changed while waiting.
        val areThereOpenSubs = (hasOpenSubs as () -> Any?).invoke() as Boolean
        val totalSubs = ((subscriptionCount as () -> Any?).invoke() as Number).toInt()
        val paused = (isPaused as () -> Any?).invoke() as Boolean

        if (areThereOpenSubs && totalSubs > 0 && !paused && !reopenBusySubs.isScrollInProgress) {
            // isBusy is asked a second time; if it is still busy, the view model is resumed
            // instead of scrolled.
            if (isBusy.invoke() as Boolean) {
                val viewModel = connection.viewModel
                resumeFeed(viewModel)
                return
            }

            scrollFeed(reopenBusySubs, scope as () -> Any?, FeedScrollAction(connection, 0))
        }
    }

    suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> handleReconnect(value as Boolean)
            else -> {
                (isBusy as MutableState<Boolean>).value = false

                resetControls(hasOpenSubs as ControlHandle, subscriptionCount as ControlScope, isPaused as MutableState<*>)

                (scope as MutableState<Boolean>).value = false

                (reopenBusySubs as MutableState<Any?>).value = null

                (connection as MutableState<Int>).value = 0
            }
        }
    }
}
