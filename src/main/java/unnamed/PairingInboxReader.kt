/*
 * The reading half of NostrRelayPool.subscribe, one per relay of the pool: it follows the relay's
 * inbound frames and hands each pairing message addressed to this device to the subscriber. A
 * message is an EVENT frame of the pool's subscription holding a kind-21195 event p-tagged to the
 * device's mesh key, with a valid signature, not seen before (the pool's seenIds), whose content
 * NIP-44 decrypts with the device's key (NostrRelayPool.send writes them so). The subscriber gets
 * the sender's pubkey and the decrypted text. (NostrRelayPool named it RelayTaskContinuation kind
 * 17, an R8-merged name.)
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlin.coroutines.Continuation

class PairingInboxReader(
    private val relay: RelayClient2,
    private val pool: NostrRelayPool,
    private val ownPubkey: String,
    private val onMessage: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        relay.inbound.collect { text -> handle(text) }
    }

    private fun handle(text: String) {
        val frame = RelaySubscriptions.parseFrame(text) ?: return
        if ((frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull != "EVENT") return
        if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != pool.subscriptionPrefix) return
        val event = frame.getOrNull(2) as? JsonObject ?: return
        if ((event["kind"] as? JsonPrimitive)?.intOrNull != 21195) return
        val id = (event["id"] as? JsonPrimitive)?.contentOrNull ?: return
        val sender = (event["pubkey"] as? JsonPrimitive)?.contentOrNull ?: return
        val content = (event["content"] as? JsonPrimitive)?.contentOrNull ?: return
        val tags = event["tags"] as? JsonArray ?: return
        val toUs = tags.any { tag ->
            val parts = tag as? JsonArray
            parts != null && parts.size >= 2 && (parts[0] as? JsonPrimitive)?.contentOrNull == "p" &&
                (parts[1] as? JsonPrimitive)?.contentOrNull.equals(ownPubkey, ignoreCase = true)
        }
        if (!toUs) return
        if (!HavenBridge.verifyEvent(event.toString())) return
        // Every relay of the pool carries the same message; only its first copy is passed on.
        if (!pool.seenIds.add(id)) return
        val nsec = NsecSource.nsecProvider.invoke() ?: return
        val key = HavenBridge.decodeNsec(nsec) ?: return
        val plain = HavenBridge.decryptNIP44(content, sender, key) ?: return
        onMessage.invoke(sender, plain)
    }
}
