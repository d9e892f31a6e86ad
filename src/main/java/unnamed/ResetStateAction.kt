/*
 * Turns each collected value into a reset of `VaultActivityRepository` state. The constructor's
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
            0 -> if ((value as Number).toInt() > 0) owner.eventBus.tryEmit(Unit)
            1 -> if (value as Boolean) {
                owner.eventBus.tryEmit(Unit)
                owner.clearJudged(null)
            }
            2 -> {
                owner.restartScan()
                owner.clearJudged(null)
            }
            4 -> owner.clearJudged(null)
            else -> owner.restartScan()
        }
    }

    suspend fun resetState(s: String) {
        owner.generation++
        owner.mutex.withLock {
            // seenIds is cleared only while holding the owner's mutex.
            owner.seenIds.clear()
        }
        owner.initialLoadDone = false
        owner.accountNpubs.value = emptyList()
        owner.visibleNotes.value = emptyList()
        owner.unseenState.value = 100
        owner.relayStatus.value = false
        owner.noteKinds.value = Long.MAX_VALUE
        owner.pendingNotes = emptyList()
        // The own pubkey is lowercased with Locale.ROOT, so the result does not depend on the
        // device language.
        owner.ownPubkeyState.value = owner.store.pubkey.lowercase(Locale.ROOT)
        owner.ownerPubkey = null
        owner.chipJob?.cancel()
        owner.selectedChipState.value = null
        owner.pendingChipState.value = null
        owner.pausedState.value = emptyMap()
        owner.knownAccounts.value = emptyMap()
        owner.pendingReads.value = false
        // The listed fields are reset before the signal and clearJudged run, so anything reacting
        // to them sees the cleared state.
        owner.eventBus.tryEmit(Unit)
        owner.clearJudged(null)
    }
}
