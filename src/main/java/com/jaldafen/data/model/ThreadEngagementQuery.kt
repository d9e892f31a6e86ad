/*
 * Splits note ids into deduplicated batches, each turned into a subscription whose filter asks for
 * kinds 6, 7 and 9735 events tagged with those ids. Callers size their wait with timeoutMs and map
 * incoming events back to a note with targetNoteId.
 */
package com.jaldafen.data.model

/**
 * Builds batched relay filters for engagement counts (zaps, reposts, reactions).
 */
object ThreadEngagementQuery {
    /**
     * Ids per subscription, and the event limit each filter requests.
     */
    const val BATCH_SIZE = 10
    const val LIMIT = 500

    val KINDS: List<Int> = listOf(6, 7, 9735)

    data class Request(
        val subscriptionId: String,
        val noteIds: List<String>
    ) {
        // Produces, for example, {"kinds":[6,7,9735],"#e":["a","b"],"limit":500}.
        val filter: String get() = buildString {
            append("""{"kinds":[""")
            append(KINDS.joinToString(","))
            append("""],"#e":[""")
            append(noteIds.joinToString(",") { "\"$it\"" })
            append("""],"limit":$LIMIT}""")
        }
    }

    /**
     * toSet keeps first-seen order while removing duplicates; 23 ids give subscriptions prefix-0
     * to prefix-2 holding 10, 10 and 3 ids.
     */
    fun requests(noteIds: Collection<String>, subPrefix: String): List<Request> =
        noteIds.toSet().toList()
            .chunked(BATCH_SIZE)
            .mapIndexed { index, chunk ->
                Request(subscriptionId = "$subPrefix-$index", noteIds = chunk)
            }

    /** Relay timeout: 6 s plus 2 s per extra batch, capped at 20 s. */
    fun timeoutMs(batchCount: Int): Long =
        (6_000L + (batchCount - 1).coerceAtLeast(0) * 2_000L)
            .coerceAtMost(20_000L)

    /**
     * Returns the id from the last `e` tag that refers to one of [knownIds].
     */
    fun targetNoteId(tags: List<List<String>>, knownIds: Set<String>): String? =
        tags.lastOrNull { it.size >= 2 && it[0] == "e" && it[1] in knownIds }?.get(1)
}
