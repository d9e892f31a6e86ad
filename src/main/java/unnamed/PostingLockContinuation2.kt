/*
 * Sends a kind 1985 event with trimmed content, the given tags and lock, and depositToBonfire off.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount

internal suspend fun NostrService.postLocked(
    content: String,
    tags: List<List<String>>,
    lock: PostingAccount.Lock
) = sendPostEvent(
    kind = 1985,
    content = content.trim(),
    tags = tags,
    lock = lock
)
