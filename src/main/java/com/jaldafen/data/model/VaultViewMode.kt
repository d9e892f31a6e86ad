package com.jaldafen.data.model

/**
 * What the vault dashboard lists: the notes, the likes, the zaps, the bookmarks or the followers,
 * in the code's order (VaultScreenKt.VaultTabs picks its chips by ordinal: 3 the bookmarks, with
 * none, and 4 the followers).
 */
enum class VaultViewMode {
    NOTES,
    LIKES,
    ZAPS,
    BOOKMARKS,
    FOLLOWERS,
}
