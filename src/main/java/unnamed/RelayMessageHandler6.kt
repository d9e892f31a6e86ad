/*
 * Turns raw relay frames for one subscription into feed updates on a shared ReelsFeedController,
 * and does all the shared work under its lock. An EVENT is parsed into a ReelUpdate outside the
 * lock. Under the lock it moves this relay's per-stream cursor back to the oldest timestamp seen,
 * then adds the reel only if its id, address version and video URL are all new. EOSE or CLOSED
 * marks this relay finished, which either ends the round or schedules another fetch. A generation
 * mismatch makes the handler a no-op once the feed has been reset.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.Reel
import com.jaldafen.data.model.ReelStream
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Handles relay frames for one subscription: EVENTs are de-duplicated and surfaced,
 * EOSE/CLOSED mark the relay finished.
 */
internal class RelayMessageHandler6(
    private val feedService: ReelsFeedController,
    private val subscriptionId: String,
    private val relayIndex: Int,
    private val generation: Int,
    private val blockedAuthors: Set<String>,
) : FlowCollector<Any?> {

    /**
     * Expects the raw frame text; the handler works by returning early rather than by throwing for
     * frames it cannot use. (ArrivalMarker.handleRelayMessage was FlowCollector.emit: ReelRelayCollector
     * collects the session's inbound frames into it.)
     */
    override suspend fun emit(value: Any?) {
        val msg = value as String
        val array = try {
            feedService.feedCache.parseToJsonElement(msg) as? JsonArray
        } catch (e: Exception) {
            Log.w("ReelsFeedService", "unparseable relay message: ${e.message}")
            null
        } ?: return
        // A frame needs at least a type and a subscription id, so shorter arrays are dropped.
        if (array.size < 2) return
        val type = (array[0] as? JsonPrimitive)?.contentOrNull ?: return
        val subId = (array[1] as? JsonPrimitive)?.contentOrNull
        // A frame for another subscription, or one with a null or non-primitive id, is ignored.
        if (subId != subscriptionId) return
        when (type) {
            "EVENT" -> {
                val event = array.getOrNull(2) as? JsonObject ?: return
                // Parse outside the lock, then publish under it in one block.
                val update = try {
                    val kind = event["kind"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                    val stream = kind?.let { ReelStream.forKind(it) }
                    val id = event["id"]?.jsonPrimitive?.contentOrNull
                    val pubkey = event["pubkey"]?.jsonPrimitive?.contentOrNull
                    val createdAt = event["created_at"]?.jsonPrimitive?.contentOrNull?.toLongOrNull()
                    // Events without a kind that ReelStream maps, an id, a pubkey or a numeric
                    // created_at are dropped without touching any cursor.
                    if (stream == null || kind == null || id == null || pubkey == null ||
                        createdAt == null
                    ) {
                        return
                    }
                    // Blocked authors are dropped, and so is any author outside the
                    // community set when one is set.
                    val communityAuthors = feedService.communityPubkeys
                    // A filtered author still produces a ReelUpdate with a null reel, so the
                    // cursor below still advances past that event.
                    val reel = if (pubkey in blockedAuthors) {
                        null
                    } else if (communityAuthors != null && pubkey !in communityAuthors) {
                        null
                    } else {
                        // A null tag entry becomes an empty string, and a missing tags field gives
                        // an empty list. A tags value that is not an array throws and is caught
                        // below.
                        val tags = event["tags"]?.jsonArray?.map { tag ->
                            tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
                        } ?: emptyList()
                        val note = FeedNote.fromEvent(
                            id = id,
                            pubkey = pubkey,
                            content = event["content"]?.jsonPrimitive?.contentOrNull ?: "",
                            tags = tags,
                            createdAt = createdAt,
                            kind = kind,
                        )
                        Reel.from(note, createdAt, feedService.profileRepository::getCachedContentType)
                    }
                    ReelUpdate(stream, createdAt, reel)
                } catch (e: Exception) {
                    Log.w("ReelsFeedService", "unusable event: ${e.message}")
                    return
                }
                synchronized(feedService.lock) {
                    // A handler from an older generation leaves the state unchanged.
                    if (generation != feedService.generation) return
                    val cursors = feedService.pageResults.getOrPut(relayIndex) { mutableMapOf() }
                    // Keeps the oldest createdAt per relay and stream. For example, events at 500,
                    // 300 and then 400 leave the cursor at 300.
                    cursors[update.stream] = min(cursors[update.stream] ?: update.createdAt, update.createdAt)
                    val reel = update.reel
                    if (reel != null && reel.id !in feedService.reelsById) {
                        // A newer version of the same address replaces the pending one,
                        // unless that one is already shown.
                        val previousId = feedService.pendingByAddress[reel.address]
                        val previous = previousId?.let { feedService.reelsById[it] }
                        if (previous != null) {
                            // An equal or older version is discarded. For example, a pending
                            // version at 200 blocks a new one at 200.
                            if (reel.createdAt <= previous.createdAt) return
                            if (feedService.reels.value.any { it.id == previous.id }) return
                            feedService.reelsById.remove(previous.id)
                            feedService.seenVideoUrls.remove(previous.videoUrl)
                        }
                        // The add fails if another reel already claimed this URL. A replaced
                        // version's URL was removed just above, so a newer version with the same
                        // URL still passes.
                        if (feedService.seenVideoUrls.add(reel.videoUrl)) {
                            feedService.reelsById[reel.id] = reel
                            feedService.pendingByAddress[reel.address] = reel.id
                            feedService.scheduleFetch(false)
                        }
                    }
                }
            }
            "EOSE", "CLOSED" -> synchronized(feedService.lock) {
                if (generation != feedService.generation) return
                feedService.completedRelays.add(relayIndex)
                // The round ends once the completed count reaches the number of relay sessions.
                // Until then, another fetch is scheduled.
                if (feedService.completedRelays.size >= feedService.relaySessions.size) feedService.onRelayClosed(generation)
                else feedService.scheduleFetch(true)
            }
        }
    }
}
