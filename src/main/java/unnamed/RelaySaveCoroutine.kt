/*
 * Saves one of the account's relay lists after the relay editor's Save (TaskRunner 2, on the
 * service's scope): kind 12 the NIP-65 relay list (kind 10002, its "r" and other tags), kind 11 the
 * DM inbox relays (kind 10050, one "relay" tag per URL). [base] is the list as the editor read it
 * (RelayChangeSet: the tags, or the URLs) and [baseCreatedAt] the created_at of that event; [edited]
 * is the list to publish. When the relays now hold a newer event than the one the editor read, the
 * edit (what it added and removed against [base]) is applied to that event's list instead, so a
 * change made meanwhile on another device is kept. The signed list is sent to the relays it is
 * read from. [onDone] gets true once the list is signed and sent, false when it couldn't be signed
 * (TaskRunner's callback then names the list as not saved).
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RelaySaveCoroutine(
    @JvmField val onDone: Function1<Any?, Any?>,
    @JvmField val base: List<*>,
    @JvmField val baseCreatedAt: Long?,
    @JvmField val edited: List<*>,
    @JvmField val service: NostrService,
    @JvmField val owner: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = try {
            save()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("NostrService", "relay list (save $kind) not published: ${e.message}")
            false
        }
        onDone.invoke(saved)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun save(): Boolean {
        val dmInbox = kind == DM_INBOX
        val eventKind = if (dmInbox) 10050 else 10002
        val editedTags: List<List<String>> =
            if (dmInbox) (edited as List<String>).map { listOf("relay", it) } else edited as List<List<String>>
        // A failed read counts as no newer list: the edited list goes out as it is.
        val newest = runCatching {
            service.sendRequestWithOptions(kind = eventKind, pubkeyHex = owner, relays = RelayListPublisher.collectRelays(service))
        }.getOrNull()?.event
        val readAt = baseCreatedAt
        val tags: List<List<String>> = if (newest != null && readAt != null && newest.createdAt > readAt) {
            if (dmInbox) {
                val before = base as List<String>
                val after = edited as List<String>
                NostrSignerHelper.mergeRelayTags(newest.tags, after - before.toSet(), before - after.toSet(), "relay")
            } else {
                val before = base as List<List<String>>
                val removed = before.filter { it !in editedTags }
                val added = editedTags.filter { it !in before }
                newest.tags.filter { it !in removed } + added.filter { it !in newest.tags }
            }
        } else {
            editedTags
        }
        // The new event must be newer than every copy of the list, including one dated ahead.
        val now = System.currentTimeMillis() / 1000L
        val createdAt = maxOf(now, (newest?.createdAt ?: 0L) + 1L, (readAt ?: 0L) + 1L)
        val event = service.sendPostEvent(kind = eventKind, content = "", tags = tags, createdAt = createdAt) ?: return false
        // The signed list goes to the relays it is read from (the write and read relays, the indexers).
        service.sendEventToRelays(event, RelayListPublisher.collectRelays(service))
        return true
    }

    companion object {
        /** The DM inbox list (kind 10050); 12 saves the relay list (kind 10002). */
        const val DM_INBOX: Byte = 11
    }
}
