/*
 * Removes an account's private copy, using a known lock or one obtained without prompting, and
 * reports every failure through the view model's error state.
 */
package unnamed

/** Deletes the entry's private copy, unlocking it first if it isn't unlocked yet. */
private suspend fun deleteLockedAccount(entry: AccountEntry, vm: ProfileSelectionViewModel) {
        val account = entry.event
        val repo = vm.repository
        val state = vm.state
        // If no lock is found, the entry is flagged needsUnlock and the delete is abandoned before
        // anything is removed.
        val lock = entry.unlockKey ?: repo.lockFor(account, allowPrompt = false)
        ?: return run {
            vm.updateSelection(entry.copy(needsUnlock = true))
            state.value = state.value.copy(
                error = "Couldn't unlock it, so nothing was deleted. Unlock it, then delete."
            )
        }
        val postingLock = vm.session.postingLock()
        val error = repo.deletePrivateCopy(account, lock, postingLock)
        if (error != null) {
            state.value = state.value.copy(error = error)
            return
        }
        // On success, every listed account with the same dTag is dropped from state.
        state.value = state.value.copy(
            accounts = state.value.accounts.filterNot { it.event.dTag == account.dTag }
        )
    }
