/*
 * CoroutineScopes.isExcluded, as the vault search body (VaultSearchContinuation2) calls it: a note
 * is left out when its author is excluded or the search's filter leaves it out.
 */
@file:JvmName("CoroutineScopes")

package unnamed

import com.jaldafen.data.model.FeedNote

fun isExcluded(note: FeedNote, excluded: Set<*>, filter: (FeedNote) -> Boolean): Boolean =
    note.pubkey in excluded || filter(note)
