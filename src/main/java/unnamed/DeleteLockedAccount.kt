/*
 * Removes an account's private copy, using a known lock or one obtained without prompting, and
 * reports every failure through the view model's error state.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow

/** Deletes the entry's private copy, unlocking it first if it isn't unlocked yet. */
private suspend fun deleteLockedAccount(entry: AccountEntry, vm: ProfileSelectionViewModel) {
        val account = entry.event
        val repo = vm.repository
        @Suppress("UNCHECKED_CAST")
        val state = vm.stateFlow as MutableStateFlow<AccountUiState>
        // If no lock is found, the entry is flagged needsUnlock and the delete is abandoned before
        // anything is removed.
        val lock = entry.info ?: repo.decryptToCopy(account, isAmber = false)
        ?: return run {
            vm.updateSelection(entry.withResolved(null, failed = true))
            state.value = state.value.copy(
                error = "Couldn't unlock it, so nothing was deleted. Unlock it, then delete."
            )
        }
        val postingLock = SigningHelper.currentLock(vm.session)
        val error = repo.deletePrivateCopy(account, lock, postingLock)
        if (error != null) {
            state.value = state.value.copy(error = error)
            return
        }
        // On success, every listed account with the same dTag is dropped from state.
        state.value = state.value.copy(
            accounts = (state.value.entries as List<AccountEntry>).filterNot { it.event.dTag == account.dTag }
        )
    }

/** The state with the message [error] or the rows [accounts] replaced, the rest kept. */
private fun AccountUiState.copy(error: String? = message, accounts: List<AccountEntry>? = null): AccountUiState =
    AccountUiState(accounts ?: entries, error, selectedId)

/** The event's d tag (the private copy's identifier), or null. */
private val NostrEvent.dTag: String?
    get() = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)
