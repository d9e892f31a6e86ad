/*
 * Runs one save or clear of a wallet backup for the locked account. It sets the view model's
 * backup busy flag around the call and reports either an error message or the new backup status.
 */
package unnamed

import com.jaldafen.data.model.NwcBackup
import com.jaldafen.data.model.PostingAccount

class NwcBackupSaveRunner(private val viewModel: NwcSettingsViewModel, private val saveRequested: Boolean, private val plaintext: String, private val lock: PostingAccount.Lock) {
    suspend fun run() {
        viewModel.backupBusy.value = true
        viewModel.backupMessage.value = null
        val error: String? = with(viewModel.backupService) {
            if (saveRequested) backupWallet(plaintext, lock)
            else if (lock.hex.isEmpty() || viewModel.nostrClient.resolveActiveNpub() != lock.hex) "The account changed. Nothing was published; check again."
            else publishBackup("", NwcBackup.CLEARED_TAGS, lock)
        }
        if (error != null) {
            viewModel.backupMessage.value = error
        } else if (viewModel.nostrClient.resolveActiveNpub() == lock.hex) {
            viewModel.backupStatus.value = if (saveRequested) NwcBackup.plaintextForSaving(plaintext)?.let { NwcBackup.Status.Saved(it, System.currentTimeMillis() / 1000) } ?: viewModel.backupStatus.value else NwcBackup.Status.Empty
        }
        viewModel.backupBusy.value = false
    }
}
