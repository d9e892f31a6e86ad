/*
 * Follower counts from Vertex, the reputation service (its DVM on wss://relay.vertexlab.io): a
 * kind-5312 request names the target pubkey, and Vertex answers with a kind-6312 event whose
 * content lists ranked pubkeys with their follower counts, or a kind-7000 error. Cache keeps each
 * pubkey's count for a day and holds further asks back for a while after an error. No file held
 * it; it is written from its callers (RelayFetcher.requestFollowerCount, NostrService's cache, the
 * reputation request lambdas); asking Vertex itself is VertexReputationCalls (it needs the relay
 * hub).
 */
package com.jaldafen.data.model

import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object VertexReputation {

    /** Vertex's relay, where requests go and answers come back. */
    const val RELAY = "wss://relay.vertexlab.io"

    /** The tags of a reputation request for [target]. */
    @JvmStatic
    fun requestTags(target: String): List<List<String>> = listOf(
        listOf("param", "target", target),
        listOf("param", "sort", "followerRank"),
        listOf("param", "limit", "1"),
    )

    /** The reply that [event] (kind 6312 or 7000) gives about [pubkey]. */
    @JvmStatic
    fun parseReply(event: NostrEvent, pubkey: String): Reply {
        if (event.kind == 7000) {
            val status = event.tags.firstOrNull { it.firstOrNull() == "status" }
            return Reply.Error(status?.getOrNull(2) ?: status?.getOrNull(1) ?: event.content)
        }
        val entries = runCatching { Json.parseToJsonElement(event.content) as JsonArray }.getOrNull()
            ?: return Reply.Error("unreadable answer")
        val entry = entries.filterIsInstance<JsonObject>()
            .firstOrNull { it["pubkey"]?.jsonPrimitive?.contentOrNull == pubkey }
            ?: return Reply.Error("no rank for this account")
        val followers = entry["followers"]?.jsonPrimitive?.intOrNull ?: return Reply.Error("no follower count")
        return Reply.Followers(followers)
    }

    /** What Vertex answered. */
    sealed class Reply {
        /** The pubkey's follower count. */
        data class Followers(@JvmField val count: Int) : Reply()

        /** Vertex refused or could not answer; [message] says why. */
        data class Error(@JvmField val message: String) : Reply()
    }

    /**
     * The counts already known, each for a day (by pubkey, in milliseconds since the epoch), and
     * the pause after an error (ten minutes) before Vertex is asked again.
     */
    class Cache {
        private val counts = HashMap<String, Pair<Long, Long>>()
        private var pausedUntil = 0L

        /** [pubkey]'s follower count known at [now], or null when none is fresh. */
        @Synchronized
        fun followers(pubkey: String, now: Long): Long? {
            val (count, at) = counts[pubkey] ?: return null
            return if (now - at < DAY_MS) count else null
        }

        /** Whether Vertex may be asked at [now]. */
        @Synchronized
        fun shouldAsk(now: Long): Boolean = now >= pausedUntil

        /** Records [reply] about [pubkey] received at [now]. */
        @Synchronized
        fun record(reply: Reply, pubkey: String, now: Long) {
            when (reply) {
                is Reply.Followers -> counts[pubkey] = reply.count.toLong() to now
                is Reply.Error -> pausedUntil = now + PAUSE_MS
            }
        }

        private companion object {
            const val DAY_MS = 24L * 60L * 60L * 1000L
            const val PAUSE_MS = 10L * 60L * 1000L
        }
    }
}
