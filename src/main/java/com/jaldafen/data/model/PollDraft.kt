/*
 * Holds a poll form's state, checks whether it can be published and reduces it to NIP-88 tags.
 * Validation and tag building both read filledOptions, so the same trimming and blank-dropping
 * rules apply to both. tags() writes the option tags first, then the relay hints, then the poll
 * type, and then the optional end time.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.NIP88Poll.PollType

/**
 * Form state for a poll: a question, its options, a choice type and an optional end
 * time, reduced to the NIP-88 poll tag list.
 */
data class PollDraft(
    val question: String = "",
    val options: List<String> = listOf("", ""),
    val type: PollType = PollType.SINGLE,
    val endsAt: Long? = null,
) {

    /** Trimmed options with blanks dropped. */
    val filledOptions: List<String>
        get() = options.map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Options are compared case-insensitively after trimming, so " Yes" and "yes" fold to a
     * one-element set against two options and count as duplicates.
     */
    val hasDuplicateOptions: Boolean
        get() {
            val filled = filledOptions
            return filled.map { it.lowercase() }.toSet().size != filled.size
        }

    val trimmedQuestion: String
        get() = question.trim()

    /**
     * Whether the form can be published right now: a question, between [MIN_OPTIONS] and
     * [MAX_OPTIONS] distinct options, and an end time still in the future if one is set.
     */
    fun isComplete(now: Long = System.currentTimeMillis() / 1000): Boolean =
        trimmedQuestion.length != 0 &&
            filledOptions.size in MIN_OPTIONS..MAX_OPTIONS &&
            !hasDuplicateOptions &&
            (endsAt == null || endsAt > now)

    /**
     * Builds the poll's tag list in a deterministic order: the options, the relay hints,
     * polltype, then endsAt.
     *
     * Each option gets an id from [nextId] that is unique within the poll.
     */
    fun tags(
        relays: List<String>,
        nextId: () -> String = { randomOptionId() },
    ): List<List<String>> = buildList {
        val usedIds = HashSet<String>()
        filledOptions.forEach { option ->
            var id = nextId()
            // Ids are redrawn until unused, so nextId must eventually return a fresh value or this
            // loop never ends.
            while (!usedIds.add(id)) id = nextId()
            add(listOf("option", id, option))
        }
        val usedRelays = HashSet<String>()
        relays
            .map { it.trim() }
            .filter { it.startsWith("wss://") }
            .map { it.lowercase() to it }
            .filter { (normalized, _) -> usedRelays.add(normalized) }
            .take(MAX_RELAYS)
            .forEach { (_, original) -> add(listOf("relay", original)) }
        // Every type other than MULTIPLE is written as singlechoice.
        add(listOf("polltype", if (type == PollType.MULTIPLE) "multiplechoice" else "singlechoice"))
        // With no end time the endsAt tag is omitted entirely.
        endsAt?.let { add(listOf("endsAt", it.toString())) }
    }

    companion object {
        const val MIN_OPTIONS = 2
        const val MAX_OPTIONS = 10

        /** At most this many distinct relay hints are attached to a poll. */
        const val MAX_RELAYS = 4

        private const val ID_ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789"

        /** A random nine-character lowercase alphanumeric option id. */
        fun randomOptionId(): String =
            (1..9).map { ID_ALPHABET.random() }.joinToString("")
    }
}
