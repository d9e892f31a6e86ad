/*
 * Suspend helpers that sign an event through the configured signing mode, run an update and settle
 * its acknowledgement, read a file through a serializer with a fallback default, and hold a target
 * for a limited time. Each works only on its receiver's state, and none depends on another being
 * called first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.datastore.core.DataStore
import androidx.datastore.core.FileStorage
import androidx.datastore.core.Message
import androidx.datastore.core.Serializer
import androidx.datastore.core.readData
import androidx.datastore.core.use
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * Signs [unsigned] for [adminPubkey] through the active signing mode:
 *
 *  - **amber**: the Amber signer app.
 *  - **nip46**: the remote bunker, or null while [isBunkerReady] fails.
 *  - anything else: the locally stored key, or null when there is none.
 */
internal suspend fun BunkerAuthGate.signWithActiveMode(unsigned: String, adminPubkey: String): String? {
    // The mode is read from the current config value on every call, so a change applies to the
    // next signature.
    return when (store.configFlow.value.activeSigningMode()) {
        "amber" -> repository.request("sign_event", "SIGN_EVENT", unsigned, adminPubkey, true)
        "nip46" -> {
            if (!isBunkerEnabledFor(adminPubkey)) null
            else Nip46Signer.sign(adminPubkey, unsigned)
        }
        else -> {
            val key = SigningHelper.resolveSigningKey(settings, false) ?: return null
            // Local signing runs on Dispatchers.Default, off the caller's dispatcher.
            withContext(Dispatchers.Default) { EventSigner.sign(unsigned, key) }
        }
    }
}

/**
 * Runs [request]'s update in its context and completes its acknowledgement with the outcome. This
 * is datastore's DataStoreImpl.handleUpdate (the write actor's step for a Message.Update), private
 * there; the update goes through the store's public updateData with the request's transform.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal suspend fun <T> DataStore<T>.completeUpdate(request: Message.Update<T>): Boolean {
    val ack = request.ack
    // runCatching also catches cancellation and timeouts, so they reach the acknowledgement
    // instead of being thrown here.
    val result = runCatching {
        // Elements of the caller's coroutineContext replace those of request.context with the same
        // key, so the caller's Job governs the update.
        withContext(request.callerContext + coroutineContext) { updateData(request.transform) }
    }
    // Returns false when the acknowledgement was already completed.
    return ack.completeWith(result)
}

/**
 * Reads [file] through [serializer]. A file that does not exist yields the default value; one that
 * exists but still cannot be opened is read once more. This is datastore's file read (FileReadScope's
 * readData, internal), which it calls through a FileStorage connection.
 */
suspend fun <T> readOrDefault(file: File, serializer: Serializer<T>): T =
    FileStorage(serializer) { file }.createConnection().use { it.readData() }

/**
 * Shows the tooltip for at most 1.5 s, then dismisses it unless [priority] prevents user input.
 * This is material3's TooltipState.show, which it calls.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun TooltipState.runTimed(priority: MutatePriority) = show(priority)
