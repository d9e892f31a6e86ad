/*
 * Turns each collected value into a reset of `VaultActivityRepository` state (the code's names for
 * its members are pointed at the built repository's: generation is gen, the signal is
 * requestRefresh, restartScan is rebuild, and the reset fields follow the repository's order). The constructor's
 * `kind` selects the reaction: a positive count, a true flag, a rescan, a full reset or only
 * clearing judged items.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import java.util.Locale

class ResetStateAction(private val owner: VaultActivityRepository, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value's runtime type must match the kind, or the cast throws. For example, kind 0
        // with 3 signals eventBus once, and kind 0 with 0 does nothing.
        when (kind.toInt()) {
            3 -> resetState(value as String)
            0 -> if ((value as Number).toInt() > 0) owner.requestRefresh()
            1 -> if (value as Boolean) {
                owner.requestRefresh()
                owner.clearJudged(null)
            }
            2 -> {
                owner.rebuild()
                owner.clearJudged(null)
            }
            4 -> owner.clearJudged(null)
            else -> owner.rebuild()
        }
    }

    suspend fun resetState(s: String) {
        owner.gen++
        owner.storeMutex.withLock {
            // seenIds is cleared only while holding the owner's mutex.
            owner.eventsById.clear()
        }
        owner.started = false
        owner.notesState.value = emptyList()
        owner.activityState.value = emptyList()
        owner.noteLinesState.value = emptyList()
        owner.limitState.value = 100
        owner.pausedState.value = false
        owner.seenAtState.value = Long.MAX_VALUE
        owner.pend = emptyList()
        // The own pubkey is lowercased with Locale.ROOT, so the result does not depend on the
        // device language.
        owner.ownPubkeyState.value = owner.relayClient.ownerPubkey().lowercase(Locale.ROOT)
        owner.lastRefresh = null
        owner.syncJob?.cancel()
        owner.selectedChipState.value = null
        owner.pendingChipState.value = null
        owner.knownAccountsState.value = emptyMap()
        owner.unseenByAccountState.value = emptyMap()
        owner.accountsLoadingState.value = false
        // The listed fields are reset before the signal and clearJudged run, so anything reacting
        // to them sees the cleared state.
        owner.requestRefresh()
        owner.clearJudged(null)
    }
}
