/*
 * Reading of topic-feed events as relays send them (JSON objects). tagsOf gives an event's tags,
 * each a list of its string values: ActionRouter 12 counts the "p" tags of a kind 3 list with it.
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
}
