/*
 * Opening a private copy of the account picker (ComposeAction variant 4, run by
 * ProfileSelectionViewModel.select as kind 7): the copy's lock (the entry's own, else
 * PrivateCopyManager.decryptToCopy), its encrypted blob from the vault's local Blossom folder,
 * decrypted with the lock's key and nonce (EncryptedLinks.decryptFile) into the cache's
 * exports/private-copies folder under its name, and that file handed to [onOpened], which opens it with
 * the chooser. Failures land as the selection state's message. No file held it; it is written from
 * its caller.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountSelectTask(
    @JvmField val entry: AccountEntry,
    @JvmField val model: ProfileSelectionViewModel,
    @JvmField val onOpened: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function1<Continuation<Any?>, Any?> {

    private val block: suspend () -> Unit = { open() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<Any?>): Any? =
        (block as Function1<Continuation<Any?>, Any?>).invoke(continuation)

    private suspend fun open() {
        val repository = model.repository
        val lock = entry.info ?: repository.decryptToCopy(entry.event, false)
        if (lock == null) {
            model.updateSelection(entry.withResolved(null, true))
            fail("Couldn't unlock it.")
            return
        }
        val file = withContext(Dispatchers.IO) {
            val blob = repository.scope.localBlobFile(lock.x) ?: return@withContext null
            val plain = try {
                EncryptedLinks.decryptFile(blob.readBytes(), lock.key, lock.nonce, lock.x, lock.ox)
            } catch (e: DecryptionException) {
                return@withContext null
            }
            // The cache's exports/private-copies folder (shared through the FileProvider; the
            // cache sweep empties it).
            val dir = File(repository.context.cacheDir, "exports/private-copies")
            dir.mkdirs()
            File(dir, lock.name).also { it.writeBytes(plain) }
        }
        if (file == null) {
            fail("Couldn't open it: its file isn't in your vault.")
            return
        }
        onOpened.invoke(file)
    }

    private fun fail(message: String) {
        val state = model.stateFlow
        val current = state.value as AccountUiState
        state.value = AccountUiState(current.entries, message, current.selectedId)
    }
}
