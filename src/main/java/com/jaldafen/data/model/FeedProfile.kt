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
    /** The lightning address (LUD-16) that zaps go to. */
    val lud16: String? = null,
) {
    /** The name to show: the display name, else the name; null when neither is set (blank counts as unset). */
    val bestName: String? get() = displayName?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() }
}
