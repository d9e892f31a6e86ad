/*
 * The NIP-88 poll a feed note carries (kind 1068 with at least one option), read from the note's
 * own event fields; null for every other note.
 */
package com.jaldafen.data.model

val FeedNote.poll: NIP88Poll.Poll?
    get() = NIP88Poll.Poll.from(id, pubkey, kind, content, tags)
