/*
 * A contact list (kind 3) event as the relay collector keeps it: its id and creation time, the
 * follows read from its tags, its raw "p" tags and its content.
 */
package com.jaldafen.data.model

data class Kind3Event(
    val id: String,
    val createdAt: Long,
    val pubkeys: List<String>,
    val pTags: List<List<String>>,
    val content: String,
)
