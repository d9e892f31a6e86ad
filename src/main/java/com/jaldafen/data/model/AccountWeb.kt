/*
 * The account's web of trust narrowed by the settings' "Minimum Followers"
 * (HavenConfig.chatRelayMinFollowers): the keys of the synced web that at least that many people
 * inside the web follow. The counts come from the relay's trust links snapshot (wot_links.json,
 * TrustLinks.FILE_NAME): its "links" object gives each key the positions, in its "follows" array,
 * of those who follow it. The people kept anyway (the follows with the account's own key) and the
 * keys of every configured account stay whatever their count. No file held it; it is written from
 * its one caller, ComposeUtils3.narrowWebFromFile, whose result becomes the repository's
 * follower set (FeedUpdateTask, getFollowersFor).
 */
package com.jaldafen.data.model

import java.io.Reader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** Narrows a web of trust to the keys with enough followers inside it. */
object AccountWeb {

    /**
     * [web] without the keys that fewer than [minFollowers] people of the web follow, by the
     * links snapshot read from [links]; [kept] and [accounts] always stay. The snapshot is read
     * only at [depth] 3 (the caller opens it only then): with no snapshot, a depth other than 3,
     * no minimum, or a snapshot that can't be read, nothing can be counted and [web] is returned
     * whole. The reader is read to its end but not closed.
     */
    fun narrow(
        web: Set<String>,
        links: Reader?,
        depth: Int?,
        kept: Set<String>,
        accounts: Set<String>,
        minFollowers: Int,
    ): Set<String> {
        if (links == null || depth != 3 || minFollowers <= 0) return web
        val counts = followerCounts(links.readText()) ?: return web
        return web.filterTo(LinkedHashSet()) { key ->
            key in kept || key in accounts || (counts[key] ?: 0) >= minFollowers
        }
    }

    /**
     * How many distinct followers each key of the snapshot's "links" object has; null when the
     * text isn't a JSON object with such an object.
     */
    private fun followerCounts(json: String): Map<String, Int>? {
        val root = runCatching { Json.parseToJsonElement(json) }.getOrNull() as? JsonObject ?: return null
        val linkMap = root["links"] as? JsonObject ?: return null
        val counts = HashMap<String, Int>(linkMap.size)
        for ((key, positions) in linkMap) {
            val array = positions as? JsonArray ?: continue
            counts[key] = array.mapNotNullTo(HashSet()) { (it as? JsonPrimitive)?.intOrNull }.size
        }
        return counts
    }
}
