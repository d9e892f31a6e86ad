package com.jaldafen.data.model

/**
 * Which followers the vault's followers page lists: those in the user's web of trust, or (with the
 * page's switch on) those outside it.
 */
enum class VaultFollowersFilter {
    WEB,
    OUTSIDE,
}
