/*
 * Reading of topic-feed events as relays send them (JSON objects). tagsOf gives an event's tags,
 * each a list of its string values: ActionRouter 12 counts the "p" tags of a kind 3 list with it.
 * Post, shown and ordered are the topic feed's screen (TopicFeedStore): which notes it shows and in
 * what order, written from that caller.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object TopicFeedFilter {
    /**
     * The event's "tags": one list per tag array, its values as strings (a value that is not a
     * string or number reads as ""). A missing or malformed "tags" gives no tags.
     */
    fun tagsOf(event: JsonObject): List<List<String>> {
        val tags = event["tags"] as? JsonArray ?: return emptyList()
        return tags.mapNotNull { tag ->
            (tag as? JsonArray)?.map { value -> (value as? JsonPrimitive)?.content ?: "" }
        }
    }

    /**
     * Hashtags (lower case) that mark a post or a live stream as adult content; LiveStreamFilters
     * also looks for them as words of a stream's title and summary. No file lists them: these are a
     * reading.
     */
    val adultHashtags: Set<String> = setOf("nsfw", "porn", "xxx", "nude", "nudity", "adult", "sex")

    /**
     * Whether an event's tags mark it as adult content: a NIP-36 "content-warning" tag, or a "t"
     * tag among [adultHashtags] (any case).
     */
    fun isAdult(tags: List<List<String>>): Boolean = tags.any { tag ->
        tag.firstOrNull() == "content-warning" ||
            (tag.size >= 2 && tag[0] == "t" && tag[1].lowercase() in adultHashtags)
    }

    /** A topic-feed note as the screen reads it. */
    data class Post(val id: String, val pubkey: String, val content: String, val tags: List<List<String>>)

    /**
     * The ids of [posts] to show, in their order. [followCounts] holds, per author already looked
     * up, how many accounts the author follows (TopicFollowRefresher stores 0 for an author with no
     * follow list, or whose lookup gave up): a post of such an author is held back; authors not
     * looked up yet are shown. (A guess: no file shows the rule.)
     */
    fun shown(posts: List<Post>, followCounts: Map<String, Any>): List<String> =
        posts.filter { (followCounts[it.pubkey] as? Int) != 0 }.map { it.id }

    /**
     * [ids] ranked by [interactionCounts] (distinct other authors who interacted, most first); ids
     * with equal counts keep their order.
     */
    fun ordered(ids: List<String>, interactionCounts: Map<String, Int>): List<String> =
        ids.sortedByDescending { interactionCounts[it] ?: 0 }
}
