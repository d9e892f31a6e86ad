/*
 * The vault's views, in the order its tab row switches on: notes, likes, zaps, bookmarks and
 * followers. NoteReferences.toViewMode maps a notification kind to one of them.
 */
package com.jaldafen.data.model

enum class VaultViewMode { NOTES, LIKES, ZAPS, BOOKMARKS, FOLLOWERS }
