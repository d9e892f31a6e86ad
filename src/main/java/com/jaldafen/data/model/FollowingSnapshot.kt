/*
 * A saved copy of the account's follow list (its kind-3 contact list) at one moment, kept so the
 * list can be restored: the followed pubkeys, the `p` tags as they were, and the list's content.
 */
package com.jaldafen.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowingSnapshot(
    val id: String,
    /** When the snapshot was taken, unix seconds. */
    val capturedAt: Long,
    val pubkeys: List<String>,
    val pTags: List<List<String>>,
    val contactListContent: String,
)
