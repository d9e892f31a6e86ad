/*
 * The author of the note a reply draft answers, as the draft's tags tell it: the first "p" tag
 * with a value (a reply names the author it answers in a p tag). Null for a draft with no reply
 * target or no such tag; BackgroundTaskContinuation case 24 then skips fetching the author.
 */
package com.jaldafen.data.model

object DraftReplyParent {
    /** The hex pubkey of the author that [draft] replies to, or null when the draft does not name one. */
    fun parentPubkey(draft: Draft): String? {
        if (draft.replyToId == null) return null
        return draft.tags.firstOrNull { it.size >= 2 && it[0] == "p" && it[1].isNotEmpty() }?.get(1)
    }
}
