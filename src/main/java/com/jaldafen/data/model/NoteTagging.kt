/*
 * The tags a note is published with for what its content holds: a "t" tag for each hashtag
 * (lowercased, each once, matched as the note renderer matches them, NostrPatterns.hashtag), and
 * a NIP-92 "imeta" tag for each uploaded attachment (its URL, MIME type, SHA-256, dimensions, alt
 * text and size, each part present only when known). The composer's preview and the publish
 * action both build their tags here, so the preview shows what is published.
 */
package com.jaldafen.data.model

import unnamed.NostrPatterns

object NoteTagging {

    /** One uploaded attachment as its imeta tag describes it. */
    data class MediaDescriptor(
        val url: String,
        val mimeType: String? = null,
        val sha256: String? = null,
        val width: Int? = null,
        val height: Int? = null,
        val alt: String? = null,
        val size: Long? = null,
    )

    /** ["t", tag] for each hashtag in [content], lowercased, in order of first appearance. */
    @JvmStatic
    fun hashtagTags(content: String): List<List<String>> =
        NostrPatterns.hashtag.findAll(content)
            .map { it.groupValues[1].lowercase() }
            .distinct()
            .map { listOf("t", it) }
            .toList()

    /** One ["imeta", "url ...", "m ...", "x ...", "dim WxH", "alt ...", "size ..."] a descriptor. */
    @JvmStatic
    fun imetaTags(descriptors: List<MediaDescriptor>): List<List<String>> =
        descriptors.map { d ->
            buildList {
                add("imeta")
                add("url ${d.url}")
                d.mimeType?.takeIf { it.isNotBlank() }?.let { add("m $it") }
                d.sha256?.takeIf { it.isNotBlank() }?.let { add("x $it") }
                if (d.width != null && d.height != null && d.width > 0 && d.height > 0) add("dim ${d.width}x${d.height}")
                d.alt?.takeIf { it.isNotBlank() }?.let { add("alt $it") }
                d.size?.takeIf { it > 0 }?.let { add("size $it") }
            }
        }
}
