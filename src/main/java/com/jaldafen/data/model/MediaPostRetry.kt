/*
 * Decides when a queued media post is retried automatically and when it waits for the user or for
 * Wi-Fi. nextAttemptAt builds on needsUser, and isDue reads nextAttemptAt.
 */
package com.jaldafen.data.model

/** A post needs the user once it was refused or after 10 attempts; it is then never retried automatically. */
val QueuedMediaPost.needsUser: Boolean get() = refusedStatus != null || attempts >= 10

/** The instant the queue next looks at this post; `null` if it needs the user (no automatic retry, ever). */
val QueuedMediaPost.nextAttemptAt: Long? get() = when {
    needsUser -> null
    else -> lastAttempt?.let { MediaPostRetry.INSTANCE.delayMs(attempts) + it } ?: createdAt // never attempted → eligible from the moment it was queued
}

/** Whether this post is due for an attempt at [now]. Needs-user posts are never due. */
fun QueuedMediaPost.isDue(now: Long): Boolean = nextAttemptAt?.let { now >= it } ?: false

/** Re-arm after the user fixed it: clears the attempts, the last attempt and the refusal → immediately due again. */
fun QueuedMediaPost.resetForUserRetry(): QueuedMediaPost = copy(attempts = 0, lastAttempt = null, refusedStatus = null)

/** Whether this post must WAIT for Wi-Fi (on a metered network with more than 1 MB of media); it stays queued, not failed. */
fun QueuedMediaPost.waitsForWifi(metered: Boolean): Boolean {
    if (!metered) return false
    // A media item with no declared byteCount is counted as over the cap.
    val bytes = pendingMedia.sumOf { it.byteCount ?: 1_000_001L }
    // Example: two items of 600_000 bytes sum to 1_200_000, so the post waits; a single undeclared
    // item exceeds the cap on its own.
    return bytes > 1_000_000L
}
