/*
 * Takes the wallet link's changes that DelayedRefreshJob collects (kind 1): each new link has its
 * balance read again, a read still running for the link before being dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(private val owner: NwcSettingsViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.refreshStatus(true)
    }
}
