/*
 * Consumes raw relay messages and publishes a sorted list of live streams that are on air. Each
 * message must be an EVENT array for an allowed subscription, of kind 30311, and must pass the
 * optional adult-content and host filters before it becomes a LiveStream. Under the shared mutex,
 * the stream replaces any older entry at its address. The resulting snapshot is then narrowed to
 * playable, on-air, unblocked streams and written to context.liveStreams.
 */
package unnamed

import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LiveStreamRelayCollector(
    private val context: ChannelSubscriber,
    private val allowedSubscriptions: Set<String>,
    private val verifyTags: Boolean,
    private val excludedHosts: Set<String>,
    private val allowedHosts: Set<String>?,
    private val mutex: Mutex,
    private val streamsByAddress: LinkedHashMap<String, LiveStream>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        this@LiveStreamRelayCollector.handleRelayMessage(value)
    }

    suspend fun handleRelayMessage(rawMessage: String) {
        val liveStream = try {
            val jsonArray = context.jsonParser.parse(rawMessage) as? JsonArray
            // Short arrays, non-EVENT types and unknown subscription ids return here without
            // logging.
            if (jsonArray == null || jsonArray.size < 3 || jsonArray[0].jsonPrimitive.content != "EVENT" || jsonArray[1].jsonPrimitive.content !in allowedSubscriptions) return
            val jsonObject = jsonArray[2].jsonObject
            val kind = jsonObject.get("kind")?.jsonPrimitive?.content?.toIntOrNull(10)
            val tags = jsonObject.get("tags")?.jsonArray?.map { tag ->
                tag.jsonArray.map { it.jsonPrimitive.content }
            } ?: emptyList()
            // Tags are parsed before this check, so malformed tags are logged even for other
            // kinds, and a missing kind also returns.
            if (kind != 30311) return
            if (verifyTags && ChannelSubscriber.containsAdultContent(tags)) return
            val pubkey = jsonObject.get("pubkey")?.jsonPrimitive?.content ?: ""
            // A missing pubkey becomes empty and a missing created_at becomes 0.
            val createdAt = jsonObject.get("created_at")?.jsonPrimitive?.content?.toLongOrNull() ?: 0L
            LiveStream.from(pubkey, createdAt, tags) ?: return
        } catch (ex: Exception) {
            HashUtils.logError("unparseable relay message: ", ex.message, "LiveFeedService")
            return
        }
        if (this@LiveStreamRelayCollector.excludedHosts.contains(liveStream.hostPubkey)) return
        val allowedHosts = this@LiveStreamRelayCollector.allowedHosts
        // With a non-null allow set, a stream needs at least one host in that set, so an empty set
        // rejects every stream.
        if (allowedHosts != null && liveStream.hosts.none { allowedHosts.contains(it) }) return
        val snapshot = mutex.lock().let {
            try {
                val existing = streamsByAddress[liveStream.address]
                // An entry with the same or newer createdAt wins: an entry at 100 blocks a new one
                // at 100 but not one at 101, and a blocked update publishes nothing.
                if (existing != null && existing.createdAt >= liveStream.createdAt) {
                    null
                } else {
                    streamsByAddress[liveStream.address] = liveStream
                    // The copy is taken inside the lock so that the filtering below runs without
                    // holding the mutex.
                    streamsByAddress.values.toList()
                }
            } finally {
                mutex.unlock()
            }
        }
        if (snapshot != null) {
            // Unix seconds are passed to isOnAirAt.
            val now = System.currentTimeMillis() / 1000L
            val onAir = ArrayList<LiveStream>()
            for (stream in snapshot) {
                if (stream.isPlayableLive && stream.isOnAirAt(now) && stream.hostPubkey !in this@LiveStreamRelayCollector.context.blockedHosts) {
                    onAir.add(stream)
                }
            }
            val sorted = onAir.sortedWith(EntryComparator(26.toByte()))
            this@LiveStreamRelayCollector.context.liveStreams.value = sorted
        }
    }
}
