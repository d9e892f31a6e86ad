/*
 * A person's profile as the feed shows it: the pubkey and the kind-0 metadata fields that search
 * reads. Every field but the pubkey is optional, since metadata may be missing or partial.
 */
package com.jaldafen.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedProfile(
    val pubkey: String,
    val name: String? = null,
    val displayName: String? = null,
    val about: String? = null,
    val nip05: String? = null,
    /** The picture and banner URLs, the lightning addresses (lud16, and the older lud06 LNURL) and the website. */
    val picture: String? = null,
    val banner: String? = null,
    val lud16: String? = null,
    val website: String? = null,
    val lud06: String? = null,
    /** When (seconds) the kind-0 event that gave these fields was made; null while unknown. */
    val createdAt: Long? = null,
) {
    /**
     * When (ms) these fields came from a relay (the hub's kind-0 routing sets it); null for a
     * profile made otherwise. queueProfiles asks again after 7 days; the oldest are dropped first.
     */
    var fetchedAt: Long? = null

    /** The picture's URL, under the name the composer and the profile previews read it by. */
    val pictureURL: String? get() = picture

    /** The name to show: the display name, else the name; null when neither is set (blank counts as unset). */
    val bestName: String? get() = displayName?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() }
}
