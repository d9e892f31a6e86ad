package com.jaldafen.data.model

import kotlinx.serialization.Serializable

/**
 * A recommended NOSTR account.
 *
 * @param npub     npub identifier.
 * @param name     Display name.
 * @param about    Short bio text.
 * @param picture  Profile picture.
 */
@Serializable
data class RecommendedAccount(
    val npub: String,
    val name: String,
    val about: String,
    val picture: String
)
