/*
 * The repository's side of a zap's confirmation (ZapConfirmJob, PollLoopSuspend): whether a
 * kind-9735 receipt for a sent zap request is on the request's relays, and the mark that a
 * confirmed zap leaves on its note. No file held them; they are written from those
 * callers. A receipt counts when its "description" tag holds the request itself (NIP-57), read by
 * its id.
 */
@file:JvmName("ZapReceiptWait")

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** True when one of [zapRequest]'s relays holds a receipt for it; false when none does or none answers. */
suspend fun FeedRepository.check(zapRequest: ZapRequest): Boolean {
    val request = zapRequest.event
    val zapped = request.tags.firstOrNull { it.size > 1 && it[0] == "e" }?.get(1)
    val recipient = request.tags.firstOrNull { it.size > 1 && it[0] == "p" }?.get(1)
    val tag = if (zapped != null) "\"#e\":[\"$zapped\"]" else "\"#p\":[\"${recipient.orEmpty()}\"]"
    val filter = "{\"kinds\":[9735],$tag,\"since\":${request.createdAt - 60}}"
    val receipts = accountKeys.fetchEvents(listOf(filter), zapRequest.relays)
    return receipts.any { receipt -> describedRequestId(receipt.tags) == request.id }
}

/** Adds [amount] sats to the account's zap total on note [eventId] (the zapped-note marks that the feed shows). */
fun applyReceiptMark(zapped: MutableStateFlow<Map<String, Int>>, eventId: String, amount: Int) {
    zapped.update { it + (eventId to ((it[eventId] ?: 0) + amount)) }
}

/** The id of the zap request in a receipt's "description" tag, or null when there is none or it isn't an event. */
private fun describedRequestId(tags: List<List<String>>): String? {
    val description = tags.firstOrNull { it.size > 1 && it[0] == "description" }?.get(1) ?: return null
    return runCatching { Json.parseToJsonElement(description).jsonObject["id"]?.jsonPrimitive?.content }.getOrNull()
}
