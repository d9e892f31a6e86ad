package com.jaldafen.data.model

/**
 * Which reactions the vault's likes page lists: reactions on the user's notes (the default), or
 * the user's own likes (fetched from relays when picked).
 */
enum class VaultLikesFilter {
    ON_MY_NOTES,
    MY_LIKES,
}
