/*
 * The pages of the vault. RELAY_TAB_NOTE_KINDS are the kinds the relay tab reads as the account's
 * own notes: text notes, reposts, long-form articles, comments, highlights and polls, the same
 * set the vault's feed loader asks relays for, without the reactions and zap receipts that come in
 * by `#p` tag.
 */
package com.jaldafen.data.model

/** A page of the vault. */
enum class VaultMode {
    ACTIVITY, NOTES, ARTICLES, HIGHLIGHTS, MEDIA, LIKES, ZAPS, EMOJI, FOLLOWERS, BOOKMARKS;

    /** The note scope that this page shows (media are notes too); null for pages that aren't notes. */
    val noteScope: VaultNoteScope?
        get() = when (this) {
            NOTES, MEDIA -> VaultNoteScope.NOTES
            ARTICLES -> VaultNoteScope.ARTICLES
            HIGHLIGHTS -> VaultNoteScope.HIGHLIGHTS
            else -> null
        }

    /** The view mode of the vault's list that this page shows; null for ACTIVITY and EMOJI, which have their own. */
    val viewMode: VaultViewMode?
        get() = when (this) {
            NOTES, ARTICLES, HIGHLIGHTS, MEDIA -> VaultViewMode.NOTES
            LIKES -> VaultViewMode.LIKES
            ZAPS -> VaultViewMode.ZAPS
            FOLLOWERS -> VaultViewMode.FOLLOWERS
            BOOKMARKS -> VaultViewMode.BOOKMARKS
            ACTIVITY, EMOJI -> null
        }

    /** The page's name in the vault switcher's list (VaultDashboardLambda, VaultModeContent): its name, capitalised. */
    val displayName: String
        get() = name.lowercase().replaceFirstChar { it.uppercase() }

    companion object {
        /** Kinds 1, 6, 30023, 1111, 9802 and 1068. */
        val RELAY_TAB_NOTE_KINDS: Set<Int> = linkedSetOf(1, 6, 30023, 1111, 9802, 1068)

        /**
         * The pages that the vault switcher lists (VaultDashboardLambda's drawer), in order; LIKES is
         * left out while [hideLikes] is set, as the switcher leaves it out of the pages with new items.
         */
        fun menu(hideLikes: Boolean): List<VaultMode> = entries.filter { !(hideLikes && it == LIKES) }

        /**
         * The page that the vault list shows (VaultScreen, VaultModesContent): MEDIA while [media] is
         * on, else the view mode's page, the note scope's for NOTES.
         */
        fun of(media: Boolean, viewMode: VaultViewMode, noteScope: VaultNoteScope): VaultMode = when {
            media -> MEDIA
            viewMode == VaultViewMode.LIKES -> LIKES
            viewMode == VaultViewMode.ZAPS -> ZAPS
            viewMode == VaultViewMode.FOLLOWERS -> FOLLOWERS
            viewMode == VaultViewMode.BOOKMARKS -> BOOKMARKS
            noteScope == VaultNoteScope.ARTICLES -> ARTICLES
            noteScope == VaultNoteScope.HIGHLIGHTS -> HIGHLIGHTS
            else -> NOTES
        }
    }
}
