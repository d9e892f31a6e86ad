package com.jaldafen.data.model

/** What the vault dashboard lists: the notes, the likes, the zaps, the followers or the bookmarks. */
enum class VaultViewMode {
    NOTES,
    LIKES,
    ZAPS,
    FOLLOWERS,
    BOOKMARKS,
}
