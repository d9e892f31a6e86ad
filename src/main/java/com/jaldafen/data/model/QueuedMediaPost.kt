/*
 * A note with media that waits in the media queue until every piece of its media has a URL, and
 * then is signed and sent. The retry policy around it (when it is due, when it needs the user, when
 * it waits for Wi-Fi) is in MediaPostRetry.kt.
 */
package com.jaldafen.data.model

import java.util.UUID

/** A queued media post and the state of its sending attempts. */
data class QueuedMediaPost(
    val id: String = UUID.randomUUID().toString(),
    /** The account it was queued under. */
    val accountNpub: String?,
    val content: String,
    val media: List<Media>,
    val quoteTag: String? = null,
    val tags: List<List<String>> = emptyList(),
    val kind: Int = 1,
    /** Milliseconds. */
    val createdAt: Long = System.currentTimeMillis(),
    val attempts: Int = 0,
    /** Milliseconds; null until the first attempt. */
    val lastAttempt: Long? = null,
    /** The HTTP status with which every server refused the media for good, if they did. */
    val refusedStatus: Int? = null,
) {
    /** The media still to be uploaded: those without a URL yet. */
    val pendingMedia: List<Media>
        get() = media.filter { it.url == null }

    /** One attached file; [url] is null until it is uploaded. */
    data class Media(
        val url: String?,
        val type: String?,
        val hash: String?,
        val width: Int?,
        val height: Int?,
        val alt: String?,
        /** The file's size, when known. */
        val byteCount: Long?,
    ) {
        /** This file as its imeta tag describes it (NoteTagging); the URL is empty until it is uploaded. */
        fun descriptor(): NoteTagging.MediaDescriptor =
            NoteTagging.MediaDescriptor(url.orEmpty(), type, hash, width, height, alt, byteCount)
    }
}
