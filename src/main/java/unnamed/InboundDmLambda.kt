/*
 * The IO block of VaultSupport.handleIncomingDm: decrypts one claimed kind-4 event and files the
 * message under its event id (decryptDmMessage). Its result is false only when the account's
 * signing mode cannot decrypt at all, so the caller releases the id for a later delivery.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class InboundDmLambda(
    private val manager: DirectMessageManager,
    private val eventId: String,
    private val event: JsonObject,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = decryptDmMessage(scope, event, manager, eventId)
}
