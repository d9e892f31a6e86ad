/*
 * What ContactListSyncContinuation works with: the account's contact list (kind 3: its content
 * and tags, when it was made), the sync's state on FeedRepository, which list to build on
 * (ContactLists.resolve: the newest the relays gave, else the one known here when every relay
 * answered, else none, so that a list that isn't known is never overwritten), the follows read
 * from a list's p tags and the tags of a merged list, the message shown when the list isn't known,
 * the broadcast of the signed list and its adoption by the feed. No file held them; they are
 * written from that caller and FeedContactSync beside it.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent

/** A contact list (kind 3) of [pubkey]: its [content] (the old relay map, often empty), its [tags] and when it was made (seconds). */
data class ContactList(
    @JvmField val pubkey: String,
    @JvmField val content: String,
    @JvmField val tags: List<List<String>>,
    @JvmField val createdAt: Long,
)

/** The contact-list sync's state: the list it builds on and the lists it signed that relays haven't shown back yet. */
data class ContactSyncState(
    @JvmField val contactList: ContactList?,
    @JvmField val pendingEvents: List<NostrEvent>,
) {
    fun withContactList(list: ContactList): ContactSyncState = copy(contactList = list)

    fun withPendingEvent(event: NostrEvent): ContactSyncState = copy(pendingEvents = pendingEvents + event)
}

object ContactLists {
    /** The follows of a list: its p tags' pubkeys, in order, each once. */
    class Parsed(@JvmField val follows: List<String>)

    @JvmStatic
    fun parse(tags: List<List<String>>): Parsed =
        Parsed(tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.distinct())

    /**
     * The list to build on for [pubkey]: the newer of the relays' [latest] and the one known here
     * ([cached], unless [skipCache]); without a relay list, the known one (or a new empty list)
     * only when every relay asked answered ([complete]); otherwise null: the newest list isn't
     * known and must not be replaced ([message] says why, for the log).
     */
    @JvmStatic
    fun resolve(
        pubkey: String,
        latest: ContactList?,
        complete: Boolean,
        skipCache: Boolean,
        cached: ContactList?,
        message: String?,
    ): ContactList? {
        val known = cached?.takeIf { !skipCache && it.pubkey == pubkey }
        if (latest != null) {
            return if (known != null && known.createdAt > latest.createdAt) known else latest
        }
        if (!complete) {
            Log.d("FeedService", "contact list of $pubkey not known: ${message ?: "relays didn't answer"}")
            return null
        }
        return known ?: ContactList(pubkey, "", emptyList(), 0L)
    }

    /**
     * The tags of the list that follows [follows]: the old list's other tags, its p tags of the
     * follows that stay (with their relay and petname), then a p tag for each new follow.
     */
    @JvmStatic
    fun buildTags(follows: List<String>, oldTags: List<List<String>>): List<List<String>> {
        val kept = follows.toSet()
        val tags = ArrayList<List<String>>()
        val seen = HashSet<String>()
        for (tag in oldTags) {
            if (tag.size >= 2 && tag[0] == "p") {
                if (tag[1] in kept && seen.add(tag[1])) tags.add(tag)
            } else {
                tags.add(tag)
            }
        }
        for (pubkey in follows) {
            if (seen.add(pubkey)) tags.add(listOf("p", pubkey))
        }
        return tags
    }
}

/**
 * Why the account's newest contact list isn't known after a fetch, or null when it is: no relay
 * answered, none of the account's own relays ([ownRelays]) answered and no list was found, or
 * some relays ran out of time before a list was found.
 */
fun contactListFetchMessage(ownRelays: List<String>, respondedRelays: Set<String>, known: Boolean, timedOut: Boolean): String? =
    when {
        respondedRelays.isEmpty() ->
            "Your relays didn't answer, so your newest list isn't known. Nothing was changed. Try again in a moment."
        !known && ownRelays.isNotEmpty() && ownRelays.none { it in respondedRelays } ->
            "None of your own relays answered, so your newest list isn't known. Nothing was changed. Try again in a moment."
        !known && timedOut ->
            "Some relays didn't answer in time, so your newest list isn't known. Nothing was changed. Try again in a moment."
        else -> null
    }

/** Stores [event] here, sends it to the account's write relays, then runs [onSent]. */
fun NostrService.broadcast(event: NostrEvent, onSent: () -> Unit) {
    storeEvent(event, null)
    sendEventToRelays(event, (appState.configFlow.value as HavenConfig).writeRelays)
    onSent()
}

/**
 * Adopts a signed or resolved contact list in the feed (its follows, snapshot and subscriptions);
 * [resetUi] (the last sync in flight) ends the feed's loading state too.
 */
fun FeedRepository.applyContactList(list: ContactList, follows: List<String>, pubkey: String, resetUi: Boolean) {
    applyContactList(follows, list.content, list.tags, list.createdAt, pubkey)
    if (resetUi) isLoading.value = false
}
