/*
 * Saves a note to the owner's bookmark list (kind 10003, NIP-51; written from NostrActionJob's
 * kind 0, which reads its outcomes): the list is read again from the relays first, a note already
 * in its public tags is AlreadyBookmarked and one in its sealed private part
 * AlreadyPrivatelyBookmarked. A public save adds the note's `e` tag through publishBookmark (the
 * list's other tags and content kept). A private save adds it to the private entries, sealed to the
 * owner (MuteListManager.encrypt, NIP-44), the public tags kept. The signed list is sent and kept as
 * the store's current list: BookmarkSaved. A private save whose signer gives no sealed or signed list is
 * SignerPending (its request may still be answered); a failure is BookmarkFailed with its message.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** The note went out, publicly or privately. */
class BookmarkSaved(val isPrivate: Boolean)

/** The note is already in the list's public tags. */
object AlreadyBookmarked

/** The note is already in the list's private entries. */
object AlreadyPrivatelyBookmarked

/** The signer gave no signed list yet. */
object SignerPending

object BookmarkWriter {
    suspend fun save(pool: NostrService, signer: Boolean, store: PrivateListRepository, noteId: String, isPrivate: Boolean): Any = try {
        write(pool, signer, store, noteId, isPrivate)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        BookmarkFailed(e.message)
    }

    private suspend fun write(pool: NostrService, signer: Boolean, store: PrivateListRepository, noteId: String, isPrivate: Boolean): Any {
        store.syncPrivateList(true)
        val newest = store.listEventState.value
        val tag = listOf("e", noteId)
        when (store.classifyEvent(newest, store.ownerKeyState.value, PrivateListRepository.BookmarkEntry(tag))) {
            BookmarkState.REMOVE -> return AlreadyBookmarked
            BookmarkState.PRIVATELY -> return AlreadyPrivatelyBookmarked
            BookmarkState.ADD -> {}
        }
        val owner = store.settings.ownerNpubFlow.value
        val signed = if (!isPrivate) {
            when (val result = publishBookmark(pool, PrivateListRepository.BookmarkEntry(tag), true, owner, signer)) {
                is BookmarkPublished -> result.event
                is BookmarkUpdated -> result.event ?: return AlreadyBookmarked
                else -> return result
            }
        } else {
            val content = newest?.content.orEmpty()
            val entries = if (content.isEmpty()) emptyList() else {
                val plain = MuteListManager.decrypt(pool, owner, content, content.contains("?iv=")) as String?
                    ?: return BookmarkFailed("your private bookmarks couldn't be read")
                Json.parseToJsonElement(plain).jsonArray.map { entry -> entry.jsonArray.map { it.jsonPrimitive.content } }
            }
            val sealed = MuteListManager.encrypt(pool, owner, JsonArray((entries + listOf(tag)).map { entry -> JsonArray(entry.map { JsonPrimitive(it) }) }).toString(), false) as String?
                ?: return SignerPending
            val event = pool.sendPostEvent(10003, sealed, newest?.tags.orEmpty(), signer, null, false, if (newest != null) newest.createdAt + 1 else 0L)
                ?: return SignerPending
            pool.handleEvent(event, null)
            event
        }
        store.listEventState.value = signed
        store.refreshListEvent()
        return BookmarkSaved(isPrivate)
    }
}
