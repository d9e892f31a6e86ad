package com.jaldafen.data.model

/**
 * Which zaps the vault's zaps page lists: zaps on the user's notes (the default), or the zaps the
 * user sent (fetched from relays when picked).
 */
enum class VaultZapsFilter {
    ON_MY_NOTES,
    MY_ZAPS,
}
