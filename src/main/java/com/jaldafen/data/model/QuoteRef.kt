/*
 * References from one note to another. So far only the address of an addressable event
 * (kind:pubkey:d), which naddr entities decode to.
 */
package com.jaldafen.data.model

object QuoteRef {

    /** The address of an addressable event: its kind, author and d tag. */
    data class Coordinate(val kind: Int, val pubkey: String, val dTag: String)

    /** Decodes the NIP-19 forms a quote names: note and nevent to an event id, naddr to its address. */
    interface Decoder {
        fun noteToHex(noteBech: String): String?
        fun neventToHex(nevent: String): String?
        fun naddrToCoordinate(naddr: String): Coordinate?
    }

    private val entityPattern =
        Regex("(?:nostr:)?((?:note|nevent|naddr|npub|nprofile)1[02-9ac-hj-np-z]+)", RegexOption.IGNORE_CASE)

    /** The NIP-19 entities (note1, nevent1, naddr1, npub1, nprofile1) in [text], bare or after "nostr:", each once, in order. */
    fun identifiers(text: String): List<String> =
        entityPattern.findAll(text).map { it.groupValues[1] }.distinct().toList()

    /** The coordinate an address "kind:pubkey:d" names, or null when its kind is not a number or a part is missing. */
    fun parse(address: String): Coordinate? {
        val parts = address.split(':', limit = 3)
        if (parts.size < 3) return null
        val kind = parts[0].toIntOrNull() ?: return null
        return Coordinate(kind, parts[1], parts[2])
    }

    /** The address "kind:pubkey:d" of [coordinate], the form [parse] reads. */
    fun format(coordinate: Coordinate): String = "${coordinate.kind}:${coordinate.pubkey}:${coordinate.dTag}"

    /** What a NIP-18 quote names: an event by its hex id, or an addressable event by its coordinate. */
    sealed interface Key {
        data class Event(val hexId: String) : Key
        data class Address(val coordinate: Coordinate) : Key
    }

    /**
     * The key a quote (a `q` tag value) names: "kind:pubkey:d" an address, 64 lowercase hex digits
     * an event; null for anything else.
     */
    fun key(value: String): Key? = when {
        ':' in value -> parse(value)?.let { Key.Address(it) }
        value.length == 64 && value.all { it in '0'..'9' || it in 'a'..'f' } -> Key.Event(value)
        else -> null
    }

    /** An event a note1 or nevent1 names: its id in hex, and its author when the entity carries one. */
    data class EventPointer(val id: String, val author: String?)

    /**
     * The notes pasted into [text] as note1 or nevent1 entities (bare or after "nostr:"), each
     * once, in order, decoded by [decodeNote] and [decodeNevent]; entities that don't decode are
     * left out.
     */
    fun pastedNotes(
        text: String,
        decodeNote: (String) -> String?,
        decodeNevent: (String) -> EventPointer?,
    ): List<EventPointer> =
        identifiers(text).mapNotNull { entity ->
            when {
                entity.startsWith("note1", ignoreCase = true) -> decodeNote(entity)?.let { EventPointer(it, null) }
                entity.startsWith("nevent1", ignoreCase = true) -> decodeNevent(entity)
                else -> null
            }
        }.distinctBy { it.id }

    /**
     * The NIP-18 quote tags ["q", id, "", author] for [pointers] whose id is not in [eTags] yet;
     * each tagged id is added to [eTags], so a note is tagged once. The author is the pointer's,
     * else that of the note [findNote] gives, else empty.
     */
    fun pastedQuoteTags(
        pointers: List<EventPointer>,
        eTags: MutableList<String>,
        findNote: (String) -> FeedNote?,
    ): List<List<String>> {
        val tags = ArrayList<List<String>>()
        for (pointer in pointers) {
            if (pointer.id in eTags) continue
            eTags.add(pointer.id)
            tags.add(listOf("q", pointer.id, "", pointer.author ?: findNote(pointer.id)?.pubkey ?: ""))
        }
        return tags
    }

    /** The addressable kinds an naddr link opens: long-form articles, live events and listings. */
    fun isLinkableKind(kind: Int): Boolean = kind == 30023 || kind == 30311 || kind == 30402

    /**
     * An article block's quoted notes (ArticleCard, when the article quotes events): the block's
     * text without its note1/nevent1 entities (bare or after "nostr:") and the hex ids that
     * [decoder] gives them, each once, in order; null when no entity in the block decodes. Written
     * from that caller (a reading).
     */
    fun articleQuoteSplit(block: String, decoder: Decoder): Pair<String, List<String>>? {
        val ids = ArrayList<String>()
        val text = entityPattern.replace(block) { match ->
            val entity = match.groupValues[1]
            val id = when {
                entity.startsWith("note1", ignoreCase = true) -> decoder.noteToHex(entity)
                entity.startsWith("nevent1", ignoreCase = true) -> decoder.neventToHex(entity)
                else -> null
            }
            if (id == null) {
                match.value
            } else {
                if (id !in ids) ids.add(id)
                ""
            }
        }
        return if (ids.isEmpty()) null else Pair(text.trim(), ids)
    }
}
