/*
 * The signer NostrService hands the home vault when it is built (HomeVault.signer: "the signer it
 * hands the vault for the owner's events"): like the vault's event-lane signer it takes an event's
 * kind and tags and gives the signed event as JSON, here signed with the owner's key through
 * SigningHelper.signEvent (empty content, made now). Null when no key can sign. No file held it;
 * it is written from NostrService's constructor, which builds it with no continuation.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ServiceCallbackC(
    private val service: NostrService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int, List<List<String>>) -> String? {
    override suspend fun invoke(kind: Int, tags: List<List<String>>): String? = withContext(Dispatchers.IO) {
        runCatching {
            val event = SigningHelper.signEvent(service, kind, "", tags, true, System.currentTimeMillis() / 1000L)
            Json.encodeToString(NostrEvent.serializer(), event)
        }.getOrNull()
    }
}
