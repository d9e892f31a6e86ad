package com.jaldafen.data.model

/** Which notes the vault's notes page lists: all stored notes, or only the user's own. */
enum class VaultContentFilter {
    ALL,
    MINE,
}
