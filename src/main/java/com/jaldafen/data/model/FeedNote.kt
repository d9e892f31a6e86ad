/*
 * One note of the feed, built from a raw event by fromEvent. The event's own id, author, content,
 * tags and kind are kept as they came; createdAt turns the event's seconds into a Date. A repost
 * (kind 6 or 16) also names the reposted event, so effectiveEventId and displayKind describe the
 * note it shows rather than the wrapper. parentEventId reads the reply tags: NIP-22's e tag for a
 * comment (kind 1111), NIP-10's reply, then root, then last positional e tag for a text note.
 */
package com.jaldafen.data.model

import com.jaldafen.service.CustomEmoji
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class FeedNote(
    val id: String,
    val pubkey: String,
    val content: String,
    val tags: List<List<String>>,
    @Serializable(with = EpochMillisSerializer::class) val createdAt: Date,
    val kind: Int,
    /** The id of the reposted event when this is a repost, else null. */
    val repostedEventId: String? = null,
    /** The kind of the reposted event when this is a repost and the kind is known, else null. */
    val repostedKind: Int? = null,
) {
    /** The id of the event this note shows: the reposted event for a repost, else its own id. */
    val effectiveEventId: String get() = repostedEventId ?: id

    /** The author of the event this note shows: for a repost the reposted author (its first p tag) when named, else its own author. */
    val effectiveAuthor: String get() = if (repostedEventId != null) tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1) ?: pubkey else pubkey

    /** The kind this note is drawn as: the reposted event's kind for a repost, else its own kind. */
    val displayKind: Int get() = repostedKind ?: kind

    /** The id of the event this note replies to, or null when it is not a reply. */
    val parentEventId: String? get() = NIP10Thread.parentEventId(kind, tags)

    /** The id of the thread's root note: the root that the tags name, else this note itself. */
    val threadRootId: String get() = NIP10Thread.rootEventId(kind, tags) ?: id

    /** The ids of the events this note quotes: its NIP-18 `q` tags naming an event id, each once. */
    val quotedEventIds: List<String>
        get() = tags.filter { it.size >= 2 && it[0] == "q" && it[1].isNotEmpty() && ':' !in it[1] }
            .map { it[1] }.distinct()

    /** A repost that carries no copy of the reposted event, which must then be fetched by id. */
    val isBareRepost: Boolean get() = repostedEventId != null && content.isBlank()

    /** Who reposted: for a repost, its own author (the wrapper's pubkey); null for any other note. */
    val repostedBy: String? get() = if (repostedEventId != null) pubkey else null

    /** The note's custom emoji by shortcode, read from its "emoji" tags (CustomEmoji.Companion.buildEmojiMap). */
    @Suppress("UNCHECKED_CAST")
    val customEmojis: Map<String, CustomEmoji> get() = CustomEmoji.Companion.buildEmojiMap(tags) as Map<String, CustomEmoji>

    /** A note that replies to another one (it names a parent event). */
    val isReply: Boolean get() = parentEventId != null

    /** The author a reply answers: its first p tag naming a pubkey; null for a note that is no reply. */
    val replyToPubkey: String? get() = if (isReply) tags.firstOrNull { it.size >= 2 && it[0] == "p" && it[1].isNotEmpty() }?.get(1) else null

    /** The http(s) links in the content, in order and each once, without trailing punctuation. */
    val linkURLs: List<String>
        get() = linksIn(content)

    /**
     * The links that the note shows as media, in content order: an image or video by its file
     * extension, or a link that an imeta tag describes.
     */
    val mediaURLs: List<String>
        get() {
            val described = tags.filter { it.firstOrNull() == "imeta" }
                .mapNotNull { tag -> tag.firstOrNull { it.startsWith("url ") }?.removePrefix("url ") }
                .toSet()
            return linkURLs.filter { it in described || MEDIA_EXTENSION.containsMatchIn(it) }
        }

    /** The other links, which the note previews as link cards. */
    val cardLinkURLs: List<String>
        get() {
            val media = mediaURLs.toSet()
            return linkURLs.filter { it !in media }
        }

    /**
     * [isNoiseOrSpam] of this note's content and tags; a repost, whose content may be empty, is
     * judged by its mentions only.
     */
    fun isNoiseOrSpam(): Boolean =
        if (repostedEventId != null) mentionCount(tags) > MAX_MENTIONS else isNoiseOrSpam(content, tags)

    companion object {
        /** More distinct "p" mentions than this mark a note as mass-mention spam. */
        private const val MAX_MENTIONS = 30

        /**
         * The note a quote of [note] should point at: for a bare repost the reposted note, found
         * through [lookup] (the repost itself while that note is unknown); any other note itself.
         */
        fun quoteTarget(note: FeedNote, lookup: (String) -> FeedNote?): FeedNote {
            val reposted = note.repostedEventId
            if (!note.isBareRepost || reposted == null) return note
            return lookup(reposted) ?: note
        }

        /**
         * True for a note not worth showing: noise (no text at all once trimmed) or mass-mention
         * spam (more than [MAX_MENTIONS] distinct pubkeys tagged with "p").
         */
        fun isNoiseOrSpam(content: String, tags: List<List<String>>): Boolean {
            if (content.isBlank()) return true
            return mentionCount(tags) > MAX_MENTIONS
        }

        private fun mentionCount(tags: List<List<String>>): Int =
            tags.mapNotNullTo(HashSet()) { if (it.size >= 2 && it[0] == "p") it[1] else null }.size

        /** The kinds a timeline asks relays for (FeedSubscriptions.getKindsFilter): text notes and both reposts. */
        val TIMELINE_KINDS: List<Int> = listOf(1, 6, 16)

        /** Kind 6 reposts a text note; kind 16 is the generic repost of any kind. */
        private val REPOST_KINDS = setOf(6, 16)

        private val URL_PATTERN = Regex("https?://[^\\s<>\"]+", RegexOption.IGNORE_CASE)

        /** An image or video file at the end of a link's path (before any query or fragment). */
        private val MEDIA_EXTENSION =
            Regex("\\.(png|jpe?g|gif|webp|avif|mp4|webm|mov|m4v)([?#].*)?$", RegexOption.IGNORE_CASE)

        /**
         * The links in [content] that name an image or video file, in order and each once
         * (FeedComponents.NoteCard joins them with the note's own media URLs).
         */
        fun parseMediaURLs(content: String): List<String> = linksIn(content).filter { MEDIA_EXTENSION.containsMatchIn(it) }

        /** The links in [content] that are not in [media], in order and each once: the note card's link row. */
        fun parseLinkURLs(content: String, media: Set<String>): List<String> = linksIn(content).filter { it !in media }

        /** The http(s) links in [content], in order and each once, without trailing punctuation. */
        private fun linksIn(content: String): List<String> =
            URL_PATTERN.findAll(content).map { it.value.trimEnd('.', ',', ';', ':', '!', '?', ')') }.distinct().toList()

        /**
         * The note ids that [notes] keep in use: each note's own id, the note it reposts, its
         * thread root and parent, and the notes it quotes.
         */
        fun referencedIds(notes: List<FeedNote>): Set<String> {
            val ids = HashSet<String>(notes.size * 4)
            for (note in notes) {
                ids.add(note.id)
                note.repostedEventId?.let { ids.add(it) }
                ids.add(note.threadRootId)
                note.parentEventId?.let { ids.add(it) }
                ids.addAll(note.quotedEventIds)
            }
            return ids
        }

        fun fromEvent(
            id: String,
            pubkey: String,
            content: String,
            tags: List<List<String>>,
            createdAt: Long,
            kind: Int,
        ): FeedNote {
            val isRepost = kind in REPOST_KINDS
            return FeedNote(
                id = id,
                pubkey = pubkey,
                content = content,
                tags = tags,
                createdAt = Date(createdAt * 1000),
                kind = kind,
                repostedEventId = if (isRepost) tags.firstOrNull { it.size >= 2 && it[0] == "e" }?.get(1) else null,
                // NIP-18: kind 6 always reposts a kind 1 note; kind 16 names the kind in its k tag.
                repostedKind = when (kind) {
                    6 -> 1
                    16 -> tags.firstOrNull { it.size >= 2 && it[0] == "k" }?.get(1)?.toIntOrNull()
                    else -> null
                },
            )
        }
    }
}

/** A Date stored as its milliseconds since the epoch. */
internal object EpochMillisSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.jaldafen.data.model.EpochMillis", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
