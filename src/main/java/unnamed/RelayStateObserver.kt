/*
 * The drafts service's watcher of the device relay (foregroundStartCoroutine mode 0, kind 10):
 * each time the relay service is RUNNING, [owner] refreshes its drafts from the relays, the
 * device relay among them. No file held it; it is written from that caller, a reading.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RelayStateObserver(private val owner: DraftService, @JvmField val kind: Byte) : FlowCollector<RelayState> {
    override suspend fun emit(value: RelayState) {
        if (value == RelayState.RUNNING) owner.refresh()
    }
}
