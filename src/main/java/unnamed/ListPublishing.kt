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
