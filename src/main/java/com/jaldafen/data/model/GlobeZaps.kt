/*
 * Turns raw zap receipts into globe bolts and times each bolt's animation. The receipt validator
 * reads a receipt's tags and embedded zap request, rebuilds that request in a fixed canonical JSON
 * form, hands it to the caller's signature check, and maps the claimed amount to a bolt strength.
 * The stage calculator is pure: given a bolt's birth time, optional retirement time and the
 * current time, it always returns the same growth, alpha and flash progress. It keeps no state
 * between calls apart from the shared JSON parser and constants.
 */
package com.jaldafen.data.model

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

// The globe-side zap acceptance rules and bolt animation timing.
object GlobeZaps {
    /**
     * The kind the parsed description must carry; the receipt itself must be kind 9735.
     */
    const val ZAP_REQUEST_KIND = 9734
    // Seconds of the flash stage that follows the strike.
    const val BOLT_FLASH = 0.35
    // Seconds a bolt takes to fade out after its flash.
    const val BOLT_GLOW = 1.4
    // Seconds for the strike-down growth stage.
    const val BOLT_STRIKE = 0.12
    // Seconds a bolt stays drawn before it disappears.
    const val BOLT_LIFE = BOLT_STRIKE + BOLT_FLASH + BOLT_GLOW

    /**
     * Used only to parse the receipt's description tag into a JSON tree.
     */
    private val json = Json { configureJson(this) }

    /** The parser's settings: unknown keys are skipped. */
    @JvmStatic
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    /** whether a bolt is still inside its strike and flash phases — consumers may flag it. */
    fun boltFlickers(line: GlobeArcs.Line, now: Double): Boolean = now - line.born < BOLT_STRIKE + BOLT_FLASH

    /**
     * The visual stage of a bolt at `now`, pure over its birth time and, once `retired`, a 0.7s
     * fade-out. While [zeroMotion] is set the bolt does not grow or flash; it is drawn whole at once.
     */
    fun boltStage(line: GlobeArcs.Line, now: Double, zeroMotion: Boolean = false): GlobeArcs.Stage {
        // Age is clamped at zero, so a clock reading before birth draws the bolt at its first
        // frame.
        val age = max(0.0, now - line.born)
        val strike = if (zeroMotion) 1.0 else min(1.0, age / BOLT_STRIKE)
        // Example: at age 1.17, base = 1 - (1.17 - 0.47) / 1.4 = 0.5, so alpha is 0.25 and reaches
        // zero at age 1.87, which is BOLT_LIFE.
        val base = if (age <= BOLT_STRIKE + BOLT_FLASH) 1.0
        else 1.0 - min(1.0, (age - (BOLT_STRIKE + BOLT_FLASH)) / BOLT_GLOW)
        val flash = base * base
        val alpha = line.retired?.let { retired ->
            val since = max(0.0, now - retired.toDouble())
            // A retired bolt fades linearly to zero over 0.7s, but it never gets brighter than its
            // normal curve: 0.35s after retirement its cap is 0.5.
            min(flash, 1.0 - min(1.0, since / 0.7))
        } ?: flash
        // Progress through the flash stage, starting once the strike has finished.
        val flashProgress = if (zeroMotion) 0.0 else ((age - BOLT_STRIKE) / BOLT_FLASH).coerceIn(0.0, 1.0)
        return GlobeArcs.Stage(strike, alpha, max(0.0, alpha), flashProgress)
    }

    /** Require a string field; silent coercion of numbers to text would change this preimage. */
    private fun canonicalRequestString(event: JsonObject, field: String): String? =
        (event[field] as? JsonPrimitive)?.takeIf { it.isString }?.content

    /**
     * The canonical zap-request event as a compact JSON string with its fields in a fixed order, or
     * null when a field is missing or of the wrong type. It is not the NIP-01 identity preimage.
     */
    fun canonicalRequest(event: JsonObject): String? {
        // A wrong-typed or non-key id or pubkey ends the whole rebuild with null.
        val id = canonicalRequestString(event, "id")?.takeIf { GlobeArcs.isKey(it) } ?: return null
        val pubkey = canonicalRequestString(event, "pubkey")?.takeIf { GlobeArcs.isKey(it) } ?: return null
        // String-typed timestamps are refused. A JSON null also fails below, because it yields no
        // Long and its content is not a number.
        val created = (event["created_at"] as? JsonPrimitive)?.takeUnless { it.isString } ?: return null
        // created_at must be an integer; a decimal form is accepted only if it is integral and below
        // 9e15 in magnitude. Rebuilt as a Long so the preimage is deterministic.
        val createdLong = created.longOrNull
            ?: created.content.toDoubleOrNull()
                ?.takeIf { it == floor(it) && abs(it) < 9e15 }
                ?.toLong()
            ?: return null
        // Kind must be a non-string number that fits an Int.
        val kind = (event["kind"] as? JsonPrimitive)?.takeUnless { it.isString }?.intOrNull ?: return null
        // The inner return null is a non-local return from canonicalRequest. A single non-array
        // tag or non-string element rejects the entire request.
        val tags = (event["tags"] as? JsonArray)?.map { tag ->
            (tag as? JsonArray)?.map {
                // A tuple element must be a STRING; coercing numbers to text could change the signed value.
                (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: return null
            } ?: return null
        } ?: return null
        val content = canonicalRequestString(event, "content") ?: return null
        val sig = canonicalRequestString(event, "sig") ?: return null
        // Keys are inserted in alphabetical order, and the linked map keeps that order. Every
        // valid input therefore serialises to one compact string.
        return JsonObject(
            linkedMapOf<String, JsonElement>(
                "content" to JsonPrimitive(content),
                "created_at" to JsonPrimitive(createdLong),
                "id" to JsonPrimitive(id),
                "kind" to JsonPrimitive(kind),
                "pubkey" to JsonPrimitive(pubkey),
                "sig" to JsonPrimitive(sig),
                "tags" to JsonArray(tags.map { inner -> JsonArray(inner.map { JsonPrimitive(it) }) })
            )
        ).toString()
    }

    /** lowercased values of every tag whose first element is [key] (e.g. all `p` tags). */
    private fun zapValues(key: String, tags: List<List<String>>): List<String> =
        tags.filter { it.size >= 2 && it[0] == key }.map { it[1].lowercase() }

    /**
     * Whether a raw zap receipt is an acceptable globe bolt, and the bolt if so. This does not verify
     * signatures itself; [verifySig] is handed the canonical zap request and decides. Policy:
     *
     *   - kind 9735, a valid event id (compared in lowercase);
     *   - freshness: a readable created_at must not be more than 180s before [now];
     *   - exactly one `p` tag holding a key-shaped recipient;
     *   - a `description` tag that parses to a zap request (kind 9734) with a lowercase key-shaped
     *     pubkey, whose `p` tags are exactly the receipt recipient, whose author is not the
     *     recipient, and whose canonical form passes [verifySig];
     *   - the strength follows the sat amount the request claims; zero or no amount is still a bolt
     *     at the lowest strength.
     */
    fun zap(event: JsonObject, now: Double, verifySig: (String) -> Boolean): GlobeArcs.Arrival? {
        if ((event["kind"] as? JsonPrimitive)?.intOrNull != 9735) return null
        val eventId = (event["id"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return null
        // The id is lowercased before the key check, so uppercase ids are accepted and the bolt
        // always carries the lowercase form.
        val normalizedEventId = eventId.lowercase()
        if (!GlobeArcs.isKey(normalizedEventId)) return null
        // Receipts older than 180 seconds are dropped; a missing or unreadable timestamp is let through.
        val created = (event["created_at"] as? JsonPrimitive)?.content?.toDoubleOrNull()
        // Only age is limited. A created_at ahead of now gives a negative difference and passes.
        // With now 1000 and created_at 819 the difference is 181, so the receipt is dropped.
        if (created != null && now - created > 180) return null
        val tags = GlobeArcs.tags(event["tags"])
        val recipients = zapValues("p", tags)
        // zapValues lowercases, so the single recipient is compared in lowercase from here on.
        if (recipients.size != 1) return null
        val to = recipients[0].takeIf { GlobeArcs.isKey(it) } ?: return null
        // Only the first description tag is read; later ones are ignored.
        val description = tags.firstOrNull { it.size >= 2 && it[0] == "description" }?.get(1) ?: return null
        // runCatching turns malformed JSON into null, and a valid array or primitive also fails
        // the cast to an object.
        val request = runCatching { json.parseToJsonElement(description) as? JsonObject }.getOrNull() ?: return null
        if ((request["kind"] as? JsonPrimitive)?.intOrNull != ZAP_REQUEST_KIND) return null
        val requestPubKey = (request["pubkey"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: return null
        // Unlike the receipt id, the request author is not normalised: any uppercase character
        // rejects it.
        if (!GlobeArcs.isKey(requestPubKey) || requestPubKey != requestPubKey.lowercase()) return null
        val requestTags = (request["tags"] as? JsonArray)?.let { GlobeArcs.tags(it) } ?: return null
        // The request's p tags must equal exactly [to], so duplicate p tags fail, even with the
        // same key. A zap whose author is the recipient is refused.
        if (zapValues("p", requestTags) != listOf(to) || requestPubKey == to) return null
        val canonicalRequest = canonicalRequest(request) ?: return null
        // The costly signature check runs last, only after every structural rule has passed.
        if (!verifySig(canonicalRequest)) return null
        // Only the first amount tag is used. A missing or non-numeric value becomes 0. The value
        // is integer-divided by 1000 before zapStrength, where strength is log10(n)/5 clamped to
        // 0.15..1.0. For example, 21000 gives n = 21 and a strength of about 0.26, while 100000000
        // gives n = 100000 and the full 1.0.
        val sats = requestTags.firstOrNull { it.size >= 2 && it[0] == "amount" }?.get(1)?.toLongOrNull() ?: 0L
        return GlobeArcs.Arrival(
            normalizedEventId,
            requestPubKey,
            listOf(to),
            sort = GlobeArcs.Sort.ZAP,
            strength = zapStrength(sats / 1000)
        )
    }

    /** bolt strength from the sat amount it claims: absent, zero or one sat gives the floor of 0.15. */
    fun zapStrength(sats: Long): Double =
        if (sats <= 1) 0.15 else (log10(sats.toDouble()) / 5).coerceIn(0.15, 1.0)
}
