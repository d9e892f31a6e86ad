/*
 * Counts one day's zap receipts for an npub. It builds a single filter from the local start of
 * that day and sends it to NostrService.fetchEvents. A completion callback tells an unreachable
 * relay set apart from an empty day. Each returned event is parsed into a ZapReceipt and verified
 * through HavenBridge. The matcher then checks the zapper against the client's cached profiles,
 * and the count covers distinct ids only.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Counts zap receipts (kind 9735) addressed to an npub on the day of the given time.
 * Queries the local Haven inbox and the configured Nostr relay; a receipt counts only
 * when its event verifies and the zap matcher accepts its zapper.
 *
 * Returns the count, or `null` when no relay could be checked at all.
 */
class ZapReceiptFetcher2(
    private val config: ConfigStore2,
    private val client: NostrService,
) : com.jaldafen.widget.WidgetRenderer.ZapReceiptCounter {

    private val verifier: (String) -> Boolean = HavenBridge::verifyEvent

    // Checks a receipt's zapper against the cached profiles.
    private val zapMatcher: suspend (String, String, Any?) -> Boolean =
        { zapperPubkey, recipient, profiles ->
            ZapValidator.isZapReceiptValid(zapperPubkey, recipient, profiles)
        }

    override suspend fun countZapReceipts(npub: String, dayMillis: Long): Int? {
        // An empty npub returns 0, not null, and makes no relay call.
        if (npub.isEmpty()) return 0

        // Null URLs are dropped, and `distinct` queries a URL only once when the inbox and the
        // relay are the same.
        val relayURLs = (config.configFlow.value.let { cfg ->
            listOfNotNull(cfg.localInboxURL, cfg.nostrURL)
        })
            .distinct()
        if (relayURLs.isEmpty()) return null

        val zone = ZoneId.systemDefault()
        // The result is local midnight in epoch seconds, the unit used by `since` and
        // `created_at`. For example, a dayMillis at 15:30 local time gives 00:00 of that same
        // date.
        val startOfDay = Instant.ofEpochMilli(dayMillis)
            .atZone(zone)
            .toLocalDate()
            .atStartOfDay(zone)
            .toEpochSecond()

        // The filter asks for kind 9735 events tagging the npub, created at or after startOfDay,
        // with at most 500 per request.
        val filter = buildString {
            append("{\"kinds\":[9735],\"#p\":[\"")
            append(npub)
            append("\"],\"since\":")
            append(startOfDay)
            append(",\"limit\":500}")
        }

        // The callback flips this flag when any relay completes, so an empty result after a
        // completion means zero rather than unknown.
        var relayCompleted = false
        val events = client.fetchEvents(
            listOf(filter),
            relayURLs,
            onAnswer = { relayCompleted = true },
        ).map { it.toJsonObject() }

        // No events came back and no relay ever completed — the relays were
        // unreachable; the day is unknown, not empty.
        if (events.isEmpty() && !relayCompleted) return null

        val receipts = events.mapNotNull { event ->
            // Shape + p-tag extraction.
            val receipt = run {
                // A missing or wrongly typed kind, id, pubkey or created_at drops the event
                // silently.
                val kind = (event["kind"] as? JsonPrimitive) ?: return@run null
                if (kind.intOrNull != 9735) return@run null
                val id = (event["id"] as? JsonPrimitive)?.contentOrNull ?: return@run null
                val pubkey = (event["pubkey"] as? JsonPrimitive)?.contentOrNull ?: return@run null
                val createdAt = (event["created_at"] as? JsonPrimitive)?.longOrNull ?: return@run null
                val pTags = ((event["tags"] as? JsonArray) ?: emptyList()).mapNotNull tags@{ tag ->
                    val values = (tag as? JsonArray)
                        ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                        ?: return@tags null
                    // A tag yields its second value only when its first value is "p". For example,
                    // ["p","abc"] gives "abc", while ["e","x"] or ["p"] gives nothing.
                    values.getOrNull(1)?.takeIf { values.firstOrNull() == "p" }
                }
                ZapReceipt(id, pubkey, pTags, createdAt)
            } ?: return@mapNotNull null

            // Only receipts whose event verifies count.
            if (!verifier(event.toString())) return@mapNotNull null

            // The profiles snapshot is read again for each event, so the matcher sees the latest
            // cache.
            val cached = client.profilesFlow.value
            if (!zapMatcher(receipt.pubkey, npub, cached)) return@mapNotNull null

            receipt
        }

        // Receipts of the day that tag the npub, counted once per id.
        return receipts.asSequence()
            .filter { it.createdAt >= startOfDay && npub in it.pTags }
            .map { it.id }
            .distinct()
            .count()
    }
}
