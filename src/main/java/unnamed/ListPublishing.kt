/*
 * The account's list events edited and published. editList (NostrService.syncMeshServerList's
 * kind-10063 server list) builds the list's [tagName] tags from the values (or, when not replacing,
 * from the list last known plus the values), passes them through the tag rebuild, signs the event
 * and sends it to the account's write relays (NostrService.handleEvent); onPublished runs once a
 * relay took it, onFailure gets the message of a publish that failed.
 */
@file:JvmName("ListPublishing")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jaldafen.service.NostrEvent

fun editList(
    service: NostrService,
    kind: Int,
    tagName: String,
    values: List<String>,
    current: Function0<*>,
    replace: Boolean,
    onPublished: Function0<*>,
    onFailure: Function1<String, *>,
    rebuildTags: Function1<Any, Any?>,
) {
    service.scopeHolder.launch(Dispatchers.IO) {
        try {
            val entries = if (replace) values else ((current() as List<*>).map { it.toString() } + values).distinct()
            // A rebuild that leaves no list (no usable server) publishes nothing.
            @Suppress("UNCHECKED_CAST")
            val tags = rebuildTags(entries.map { listOf(tagName, it) }) as List<List<String>>? ?: return@launch
            val event = SigningHelper.publishEvent(service, kind, "", tags, false, null, false, System.currentTimeMillis() / 1000L)
            if (event == null) {
                onFailure("the list could not be signed")
                return@launch
            }
            service.handleEvent(event) { status ->
                if (status == PublishStatus.ACCEPTED) onPublished() else onFailure("no relay took the list")
            }
        } catch (e: Exception) {
            onFailure(e.message ?: e.toString())
        }
    }
}

/**
 * One of the account's named people lists updated (NostrService.updateList): a NIP-51 follow set,
 * kind 30000, whose "d" tag is [label] and whose "p" tags are [entries] with [extraEntries] added,
 * each once, less the [exclusions]. It is signed (with the owner's key when [ownerKey] is set) and
 * sent to [relays], or to the account's write relays when that list is empty. Returns the event
 * sent, or null when it could not be signed.
 */
suspend fun updateList(
    service: NostrService,
    label: String,
    entries: List<String>,
    extraEntries: List<String>,
    relays: List<String>,
    exclusions: Collection<String>,
    ownerKey: Boolean,
): NostrEvent? {
    val members = (entries + extraEntries).distinct().filter { it !in exclusions }
    val tags = listOf(listOf("d", label)) + members.map { listOf("p", it) }
    val event = SigningHelper.publishEvent(service, 30000, "", tags, ownerKey, null, false, System.currentTimeMillis() / 1000L)
        ?: return null
    val targets = relays.ifEmpty { (service.appState.configFlow.value as com.jaldafen.relay.HavenConfig).writeRelays }
    service.sendEventToRelays(event, targets)
    return event
}
