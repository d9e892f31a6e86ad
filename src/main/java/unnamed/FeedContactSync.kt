/*
 * The account's contact-list sync that FeedSyncJob.loadContactList runs for the feed: the newest
 * kind-3 list asked of up to five relays (the local relay, the inbox relays, the blastr relays, as
 * FeedServiceTask's fetch picks them), and what the feed does with the answer: apply a newer list,
 * keep the local one against a stale relay list, take a confirmed new account's missing list as
 * empty, or report a failed load; a loaded list (or a confirmed empty one) lets follows change
 * (canFetch, canMutate). The DM pending queue's file that FeedSyncJob.restorePendingQueue
 * replays stands here too. No file held them; they are written from FeedSyncJob's calls.
 */
package unnamed

import android.util.Log
import com.jaldafen.relay.HavenConfig
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/** A relay's kind-3 list of the account: the followed [authors] (p tags, in order, each once). */
class ContactListEvent(
    @JvmField val authors: List<String>,
    @JvmField val content: String,
    @JvmField val tags: List<List<String>>,
    @JvmField val createdAt: Long,
)

/**
 * The answer of the contact-list fetch: the newest list found ([event], null when none), and
 * whether every relay asked answered ([confirmed]), so that no list means a new account.
 */
class ContactListAnswer(@JvmField val event: ContactListEvent?, @JvmField val confirmed: Boolean)

/** Asks up to five relays for the account's newest contact list; null when no relay can be asked. */
suspend fun FeedRepository.fetchContactList(): ContactListAnswer? {
    val config: HavenConfig = settingsStore.configFlow.value
    val urls = buildList {
        config.nostrURL?.let { add(it) }
        config.inboxRelays?.let { addAll(it) }
        addAll(config.activeBlastrRelays)
    }.distinct().take(5)
    if (urls.isEmpty()) {
        Log.w("FeedService", "fetchContactList: no relay URLs configured!")
        return null
    }
    val npub = accountKeys.resolveActiveNpub()
    val author = NostrService.decodeNpub(npub) ?: npub
    if (author.isEmpty()) return null
    val answered = AtomicInteger()
    val events = accountKeys.fetchEvents(
        listOf("{\"kinds\":[3],\"authors\":[\"$author\"],\"limit\":1}"), urls,
        onAnswer = { answered.incrementAndGet() },
    )
    val newest = events.filter { it.kind == 3 && it.pubkey == author }.maxByOrNull { it.createdAt }
    val event = newest?.let { e ->
        ContactListEvent(
            e.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.distinct(),
            e.content,
            e.tags,
            e.createdAt,
        )
    }
    return ContactListAnswer(event, answered.get() >= urls.size)
}

/**
 * Starts the active account's contact-list load (FeedSyncJob.loadContactList) as a new generation
 * (retryCount), so that a load begun for an earlier account is dropped when it ends: the
 * repository's start and each change of the active account begin one. Without an account nothing
 * is loaded. The job is the DM service's FeedSyncJob, taken from the app's service graph.
 */
fun FeedRepository.loadContactListForAccount() {
    val npub = accountKeys.resolveActiveNpub()
    val pubkey = NostrService.decodeNpub(npub) ?: npub
    if (pubkey.isEmpty()) return
    val generation = ++retryCount
    val registry = (context.applicationContext as? com.jaldafen.JaldaFenApp)?.serviceRegistry ?: return
    scope.launch(kotlinx.coroutines.Dispatchers.IO) {
        FeedSyncJob(registry.directMessageManager.get() as DirectMessageManager).loadContactList(this@loadContactListForAccount, pubkey, generation)
    }
}

/**
 * Applies a relay contact list (on the main thread) through the code's own apply, DmFileLoader
 * kind 1 (its arguments in this call's order): the followed authors, the list kept for publishing
 * (pendingPublish), the times it counts from, the feed subscriptions and the stored snapshot of
 * the list (ContactListPersister). This relay list then counts as seen, and follows may change.
 */
fun FeedRepository.applyContactList(
    followedPubkeys: List<String>,
    content: String,
    tags: List<List<String>>,
    createdAt: Long,
    pubkey: String,
) {
    DmFileLoader(this, followedPubkeys, content, tags, createdAt, pubkey, null).invokeSuspend(Unit)
    lastEventTime = createdAt
    setCanMutate(true)
}

/**
 * The relay's list [stale] is older than the one this device holds: the local follows stay (and
 * are not published again); the list counts as loaded, and this relay list as seen.
 */
fun FeedRepository.keepLocalContacts(stale: ContactListEvent) {
    lastEventTime = stale.createdAt
    canFetch.value = true
    setCanMutate(true)
}

/**
 * No relay had a contact list. When every relay asked answered, the account is new: its follows
 * are empty, and following may start. Otherwise the list stays unknown (not loaded).
 */
fun FeedRepository.handleMissingContactList(answer: ContactListAnswer?) {
    if (answer?.confirmed == true) {
        feedAuthors.value = emptyList()
        canFetch.value = true
        setCanMutate(true)
    }
}

/** The contact list couldn't be loaded (timeout or fetch error): the feed stops waiting for it. */
fun FeedRepository.onContactListLoadFailed() {
    isLoading.value = false
}

/**
 * The file of [manager]'s DM events still waiting for the key of [accountKey] (a JSON array of
 * events), in the app's support directory; null without one.
 */
fun pendingQueueFile(manager: DirectMessageManager, accountKey: String): File? {
    val dir = manager.configStore.configFlow.value.appSupportDir ?: return null
    return File(dir, "dm_pending_" + accountKey.take(16) + ".json")
}

/** Saves [events] as [accountKey]'s pending DM queue; an empty queue deletes the file. */
fun DirectMessageManager.savePendingQueue(accountKey: String, events: List<JsonObject>) {
    val file = pendingQueueFile(this, accountKey) ?: return
    if (events.isEmpty()) {
        file.delete()
        return
    }
    file.writeText(JsonArray(events).toString())
}
