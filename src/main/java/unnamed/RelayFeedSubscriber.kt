/*
 * Receives raw relay messages, parses Nostr EVENT and EOSE frames, and routes each event by kind
 * and author to listener callbacks for the dashboard user identified by pubkey. addAuthors starts
 * one background job for each new entry and records it in jobs, and fetchOlderNotes starts more
 * jobs for paging back through notes. All of these jobs share the closed flag: after close() runs,
 * no new jobs start and the recorded ones are cancelled. Listeners are plain nullable fields, so
 * any that are unset are skipped silently.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class RelayFeedSubscriber(
    val client: NostrService,
    val pubkey: String,
    authors: List<String>,
) {
    /**
     * Thread-safe list, so addAuthors and fetchOlderNotes can run on different threads;
     * fetchOlderNotes iterates a copy of it.
     */
    val authors = CopyOnWriteArrayList<String>()
    val jobs = CopyOnWriteArrayList<Job>()
    /**
     * Holds the watched account as a one-element set, or an empty set when that value is an empty
     * string; it is read once at construction, so later changes to the watched account are not
     * seen.
     */
    val watchedKeys = client.appState.ownerNpubFlow.value.takeIf { it.isNotEmpty() }?.let { setOf(it) } ?: emptySet()
    @Volatile var closed = false
    val subscriptionId = randomId(6, "profile-")
    /**
     * Stores the values passed to addAuthors in normalized form (trimmed, lower case, no trailing
     * slash) rather than the raw strings, so a repeated entry is skipped, even across separate calls.
     */
    val seenIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    var onOwnNote: ((FeedNote) -> Unit)? = null
    var onMention: ((FeedNote) -> Unit)? = null
    // Fires with (followeeCount, followsWatchedAccount) whenever the user's own kind:3 contact
    // list event arrives.
    var statsListener: ((Int, Boolean) -> Unit)? = null
    // Fires with the author pubkey whenever a kind:3 (contact list) event arrives from
    // anyone other than the dashboard user.
    var onForeignContacts: ((String) -> Unit)? = null
    var eoseListener: FeedScreenLambda? = null

    fun addAuthors(newAuthors: List<String>) {
        for (pk in newAuthors) {
            // Checked for every item, so a close() that arrives during a long batch stops further
            // launches partway through.
            if (closed) return
            // Set.add returns false for a normalized value already present, which skips the entry before it is
            // stored or launched.
            if (!seenIds.add(NostrSignerHelper.normalizeRelayUrl(pk))) continue
            authors.add(pk)
            val job = client.scopeHolder.launch(block = VaultActionsStub(8, null, client, this, pk))
            jobs.add(job)
        }
    }

    fun close() {
        closed = true
        jobs.forEach { it.cancel(null) }
        jobs.clear()
    }

    fun onMessage(message: String, relayUrl: String) {
        val watchedKeys = watchedKeys
        val obj: JsonObject
        val id: String
        val pk: String
        val content: String
        val createdAt: Long
        val kind: Int
        try {
            val arr = client.connectionState.parseToJsonElement(message).jsonArray

            // Frames with fewer than two elements, or with a non-string type or subscription id,
            // are ignored; any parse error also returns silently.
            if (arr.size < 2) return
            val type = arr[0].jsonPrimitive.contentOrNull ?: return
            val subId = arr[1].jsonPrimitive.contentOrNull ?: return

            if (type == "EOSE") {
                eoseListener?.invoke(subId, relayUrl)
                return
            }

            // Only EVENT frames that carry an event object go on; an event without an id, pubkey
            // or integer kind is dropped, while a missing content becomes empty and a missing
            // created_at becomes 0.
            if (type != "EVENT" || arr.size < 3) return

            obj = arr[2].jsonObject
            id = obj["id"]?.jsonPrimitive?.contentOrNull ?: return
            pk = obj["pubkey"]?.jsonPrimitive?.contentOrNull ?: return
            content = obj["content"]?.jsonPrimitive?.contentOrNull ?: ""
            createdAt = obj["created_at"]?.jsonPrimitive?.longOrNull ?: 0L
            kind = obj["kind"]?.jsonPrimitive?.intOrNull ?: return
        } catch (_: Exception) { return }
        // Tags are parsed on their own, so a malformed tag discards only the tag list and not the
        // event; any non-primitive element makes the whole list empty.
        val tags = try {
            obj["tags"]?.let {
                it.jsonArray.map { tagEl ->
                    tagEl.jsonArray.map { el -> el.jsonPrimitive.content }
                }
            } ?: emptyList()
        } catch (_: Exception) { emptyList() }

        try {
        // Own profile metadata
        if (kind == 0 && pk == pubkey) {
            // Own kind 0 metadata is applied only when ProfileCacheStub.isNewer returns true for
            // this event.
            if (ProfileCacheStub.isNewer(client, obj, kind, pk, createdAt)) {
                FeedProfiles.applyOwnProfile(client, pubkey, content, createdAt)
            }
        }
        // Own kind:3 contact list — followee count and whether a watched account is followed.
        else if (kind == 3 && pk == pubkey) {
            val pTags = tags.filter { it.size >= 2 && it[0] == "p" }
            // Counts distinct followed keys and leaves out the user's own key: p tags for A, A,
            // pubkey and B give a count of 2.
            val followeeCount = pTags.map { it[1] }
                .filter { it != pubkey }
                .toSet().size
            // True when any p tag names the watched account, and false when no account is watched
            // or the list has no p tags.
            val followsWatched = if (watchedKeys.isEmpty() || pTags.isEmpty()) false
                else pTags.any { watchedKeys.contains(it[1]) }
            statsListener?.invoke(followeeCount, followsWatched)
        }
        // kind:3 from anyone else
        else if (kind == 3 && pk != pubkey) {
            onForeignContacts?.invoke(pk)
        }
        // Notes (kinds 1, 6, 30023, 1068) — the user's own, or others' that mention the user
        else if (kind == 1 || kind == 6 || kind == 30023 || kind == 1068) {
            if (pk == pubkey) {
                val note = FeedNote.Companion.fromEvent(id, pk, content, tags, createdAt, kind)
                onOwnNote?.invoke(note)
            } else if (tags.isNotEmpty()) {
                // Another author's note reaches onMention only if some p tag names the user; the
                // user's own notes go to onOwnNote whatever their tags.
                val mentioned = tags.any { it.size >= 2 && it[0] == "p" && it[1] == pubkey }
                if (mentioned) {
                    val note = FeedNote.Companion.fromEvent(id, pk, content, tags, createdAt, kind)
                    onMention?.invoke(note)
                }
            }
        }
        } catch (_: Exception) { }
    }

    // Requests older notes on every relay under a fresh subscription id.
    fun fetchOlderNotes(until: Long, subId: String, authorsJson: String): SubscriptionHandle {
        // The caller's subId becomes the prefix of a new id, so repeated pages never share one
        // subscription id; authorsJson is spliced in verbatim and must be a complete JSON member.
        val sid = randomId(6, subId)
        val filter = "{\"kinds\":[1,6,30023,1068],${authorsJson}," +
            "\"until\":$until" +
            ",\"limit\":50}"

        // After close(), no jobs start and the handle reports zero; otherwise one fetch job starts
        // for each entry in authors, and the handle carries that count.
        val relays: List<String> = if (closed) emptyList() else authors.toList()
        for (url in relays) {
            val job = client.scopeHolder.launch(block = RelayFetchStub(client, url, sid, filter, this, null, 0))
            jobs.add(job)
        }
        return SubscriptionHandle(sid, relays.size)
    }
}
