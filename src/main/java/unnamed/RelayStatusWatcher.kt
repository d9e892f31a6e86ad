/*
 * Handles one pointer gesture: it waits for a press, then up to 350 ms for its release. A quick
 * release calls the clock callback. Holding past the limit calls activeSession and, when step is
 * true, sets pending and reports each move, translated by the authState origin, through
 * connectedState. On lift it clears pending and passes any reconnecting index to onStatusChange.
 */
package unnamed

class RelayStatusWatcher(
    val activeSession : StateHolder<() -> Unit>,
    val step : StateHolder<Boolean>,
    val pending : StateHolder<Boolean>,
    val connectedState : StateHolder<(DragPosition) -> Unit>,
    val authState : StateHolder<ItemBounds>,
    val reconnecting: StateHolder<Int?>,
    val onStatusChange: StateHolder<(Int) -> Unit>,
    val clock : StateHolder<() -> Unit>
)
 : suspend PointerScope.() -> Unit
{

    override suspend fun invoke(scope: PointerScope) {
        val down = scope.awaitDown()
        val release: PointerChange? = try {
            scope.withTimeLimit(350L, ReleaseWait(2, null, 0))
        } catch (timeout: PointerTimeoutException) {
            // Held past the timeout: report the long press and follow the pointer until it is lifted
            down.consume()
            activeSession.value()
            if (!step.value) return
            pending.value = true
            var event = scope.awaitEvent(EventPass.Main)
            while (true) {
                // Only the pointer that went down is followed; if it vanishes from an event, the
                // drag is treated as ended.
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change != null) {
                    change.consume()
                    if (change.pressed) {
                        connectedState.value(authState.value.origin.translate(change.position))
                        event = scope.awaitEvent(EventPass.Main)
                        continue
                    }
                }
                pending.value = false
                val index = reconnecting.value
                if (index != null) {
                    onStatusChange.value(index)
                }
                return
            }
        }
        if (release == null) return
        release.consume()
        clock.value()
    }
}
