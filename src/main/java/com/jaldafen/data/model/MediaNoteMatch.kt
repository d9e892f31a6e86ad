/*
 * Finds which cached notes mention a media file, either by its URL or by the SHA-256 hash embedded
 * in the URL's filename. notesUsing runs each note through uses, drops repeated ids and sorts the
 * rest, with sha256Of supplying the default hash. Both needles and text are lowercased, so
 * matching ignores case.
 */
package com.jaldafen.data.model

import com.jaldafen.service.NostrEvent

/**
 * Decides which locally-cached notes reference a media version (url or hash).
 */
object MediaNoteMatch {

    /**
     * Only notes of these kinds are checked; notes of any other kind never count as using media.
     */
    val KINDS = setOf(1, 20, 21, 22, 1063, 1111, 30023, 9802, 1068, 34235, 34236)

    /** The notes of a whitelisted kind that reference a version, newest first (createdAt desc, id asc tie-break). */
    fun notesUsing(notes: List<NostrEvent>, url: String, hash: String? = sha256Of(url)): List<NostrEvent> =
        notes.asSequence()
            .filter { it.kind in KINDS && uses(it, url, hash) }
            .distinctBy { it.id }
            .sortedWith(compareByDescending<NostrEvent> { it.createdAt }.thenBy { it.id })
            .toList()

    /**
     * Derives the SHA-256 a media-server URL's filename embeds. Strips query, fragment and extension first so
     * `hash.ext?size=large` still matches; returns null if the name is not 64 hex chars.
     */
    fun sha256Of(url: String): String? {
        // Example: a URL ending in "/<64 hex>.JPG?size=large#x" loses its query and fragment,
        // keeps the last path segment, drops ".JPG" and is lowercased.
        val path = url.substringBefore('?').substringBefore('#').substringAfterLast('/').substringBefore('.').lowercase()
        if (path.length != 64 || path.any { it !in '0'..'9' && it !in 'a'..'f' }) return null
        return path
    }

    /** Whether the content or any tag value of [event] contains [url] or the 64-hex [hash], case-insensitively. */
    fun uses(event: NostrEvent, url: String, hash: String?): Boolean {
        // A blank url or a hash not exactly 64 chars is dropped, so an empty url cannot match
        // every note.
        val needles = listOfNotNull(url.lowercase().takeIf(String::isNotEmpty), hash?.lowercase()?.takeIf { it.length == 64 })
        if (needles.isEmpty()) return false
        fun hit(s: String) = needles.any { s.lowercase().contains(it) }
        // Every cell of a tag is checked, including the tag name.
        return hit(event.content) || event.tags.any { tag -> tag.any(::hit) }
    }
}
