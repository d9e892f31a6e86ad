/*
 * Builds JSON text for a relay filter that matches kind-3 follow-list events, with optional
 * constraints.
 */
package com.jaldafen.data.model

data class FollowListFilter(
    val authors: List<String>?,
    val tagged: List<String>?,
    val limit: Int,
) {
    fun toJson(): String {
        val sb = StringBuilder("{\"kinds\":[3]")
        // A null list leaves out its key, while an empty list writes [].
        authors?.let { sb.append(",\"authors\":${it.joinToString(",", "[", "]") { "\"$it\"" }}") }
        tagged?.let { sb.append(",\"#p\":${it.joinToString(",", "[", "]") { "\"$it\"" }}") }
        sb.append(",\"limit\":$limit")
        sb.append("}")
        return sb.toString()
    }
}
