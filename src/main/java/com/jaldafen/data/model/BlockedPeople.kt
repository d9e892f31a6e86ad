/*
 * Makes display, notification and editing decisions against one profile's blocked list without
 * holding any state. Callers pass the blocked set, or a HavenConfig from which the lists are read.
 * Every membership test goes through `isBlocked`, which lowercases its argument, so callers must
 * supply a set whose entries are already lowercase. `sections` merges the public and private lists
 * for display. `unblock` returns an updated copy of the config instead of changing it.
 */
package com.jaldafen.data.model

import com.jaldafen.relay.HavenConfig

import java.util.Locale

/**
 * Pure decisions over the blocked people list of one profile (npub strings,
 * lowercase).
 */
object BlockedPeople {

    /**
     * The root kind for which `showsQuote` also checks the stream host taken from the tags.
     */
    private const val LIVE_STREAM_KIND = 30311

    /** How a focused note whose author may be on the list is shown. */
    enum class FocusedNote { SHOWN, BACK_TO_OPENED, PLACEHOLDER }

    /**
     * A note whose author is not blocked is shown. Otherwise it becomes a
     * placeholder when [openedFromNotification] is set, else it goes back to
     * the opened note.
     */
    fun focusedNote(authorHex: String, openedFromNotification: Boolean,
                    blocked: Set<String>): FocusedNote = when {
        // The block test comes first, so a note by an unblocked author is shown whether or not it
        // was opened from a notification.
        !isBlocked(authorHex, blocked) -> FocusedNote.SHOWN
        openedFromNotification -> FocusedNote.PLACEHOLDER
        else -> FocusedNote.BACK_TO_OPENED
    }
    /** Is [npubHex] on the blocked list for the active profile? */
    fun isBlocked(npubHex: String, blocked: Set<String>): Boolean =
        npubHex.isNotEmpty() && npubHex.lowercase(Locale.ROOT) in blocked

    /**
     * May this notification produce an alert? Only when the note was not
     * opened from a notification and its author is not blocked.
     */
    fun mayAlert(authorHex: String, openedFromNotification: Boolean, blocked: Set<String>): Boolean =
        !isBlocked(authorHex, blocked) && ! openedFromNotification

    /**
     * Drop conversations with blocked peers. Returns the input list itself when
     * the blocked list is empty. [peer] maps a conversation to the other side's
     * npub hex.
     */
    fun <C> visibleConversations(items: List<C>, blocked: Set<String>, peer: (C) -> String): List<C> =
        if (blocked.isEmpty()) items else items.filterNot { isBlocked(peer(it), blocked) }

    /** Drop notes authored by blocked peers. */
    fun <N> visibleNotes(items: List<N>, blocked: Set<String>, author: (N) -> String): List<N> =
        if (blocked.isEmpty()) items else items.filterNot { isBlocked(author(it), blocked) }

    /**
     * The public and private blocked lists after deduplication; an entry appears in at most one of
     * them.
     */
    data class Sections(val publicBlocks: List<String>, val privateBlocks: List<String>)

    /** The identity an entry is deduped by in [sections] by default: the trimmed, lowercased entry. */
    fun normalizeKey(entry: String): String = entry.trim().lowercase(Locale.ROOT)

    /**
     * Dedupe the public and private lists into their sections. Order is
     * preserved and an entry already seen (public first) is dropped from the
     * later positions. [key] gives the identity used for deduping; by default
     * the trimmed, lowercased entry.
     */
    fun sections(public: List<String>, private: List<String>,
                 key: (String) -> String = { it.trim().lowercase(Locale.ROOT) }): Sections {
        // One shared set covers both lists, and `add` returns false for a repeat, so only the
        // first occurrence is kept. Example: public ["A","a"] and private ["a ","B"] give public
        // ["A"] and private ["B"].
        val seen = HashSet<String>()
        val pub = public.filter { seen.add(key(it)) }
        val priv = private.filter { seen.add(key(it)) }
        return Sections(pub, priv)
    }

    /** The sections of the active (or owner) profile's public and private blocked lists. */
    fun sections(config: HavenConfig): Sections {
        // Both lists are looked up under the same profile key.
        val active = config.activeOrOwnerNpub()
        val publicList = config.publicBlockedFor(active)
        // A profile with no private entry gets an empty private section instead of null.
        val privateList = config.privateBlockedNpubsPerAccount[active]
        return sections(publicList, privateList ?: emptyList())
    }

    /**
     * Does a root event show its text in a reply? Not when its author is
     * blocked, or, for a live stream, when the stream host is blocked.
     * Always true when the blocked list is empty.
     */
    fun showsQuote(
        rootAuthorHex: String,
        rootKind: Int,
        rootTags: List<List<String>>,
        blocked: Set<String>,
    ): Boolean {
        if (blocked.isEmpty()) return true
        if (isBlocked(rootAuthorHex, blocked)) return false
        if (rootKind == LIVE_STREAM_KIND) {
            // If the tags give no live stream or no host, only the author check above applies.
            val host = LiveStream.from(rootAuthorHex, 0L, rootTags)?.hostPubkey
            if (host != null && isBlocked(host, blocked)) return false
        }
        return true
    }

    /**
     * Remove [npubHex] from the active (or owner) profile's public list and,
     * when it is there, from its private list. The global list is only
     * filtered when the active profile is the owner.
     */
    fun unblock(config: HavenConfig, npubHex: String): HavenConfig {
        // Entries are removed by exact string match with no trimming or lowercasing, so `npubHex`
        // must match the stored form.
        val active = config.activeOrOwnerNpub()
        val publicForActive = config.publicBlockedFor(active).filterNot { it == npubHex }
        val globalPublic = config.blockedNpubs
        val privateList = config.privateBlockedNpubsPerAccount[active]
        // Map `+` replaces the entry for `active`. It is written even when that profile had no
        // per-account list before, so the filtered result of `publicBlockedFor` is stored.
        val newPublicPerAccount = config.blockedNpubsPerAccount + (active to publicForActive)
        // The private map is only rebuilt when the entry is actually present, so otherwise the
        // existing map is kept unchanged.
        val newPrivate = if (privateList != null && privateList.contains(npubHex))
            config.privateBlockedNpubsPerAccount + (active to privateList.filterNot { it == npubHex })
        else config.privateBlockedNpubsPerAccount
        // The nullable global list stays null when it was null, and it is filtered only when the
        // owner is the active profile.
        return config.copy(
            blockedNpubs = if (active == config.ownerNpub) globalPublic?.filterNot { it == npubHex } else globalPublic,
            blockedNpubsPerAccount = newPublicPerAccount,
            privateBlockedNpubsPerAccount = newPrivate,
        )
    }
}
