/*
 * A Nostr event as the vault dashboard reads it from the relay's JSON: its id, author pubkey,
 * kind, creation time (seconds), content (empty when absent) and its tags, each a list of
 * strings (null when the JSON has no tags). The dashboard keeps only events whose fields parse
 * and whose signature HavenBridge.verifyEvent accepts.
 */
package com.jaldafen.data.model

data class DashboardEvent(
    val id: String,
    val pubkey: String,
    val kind: Int,
    val createdAt: Long,
    val content: String,
    val tags: List<List<String>>?,
)
