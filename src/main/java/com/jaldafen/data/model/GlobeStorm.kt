/*
 * Builds and recognises the relay traffic of the globe's arc subscription. filters makes the REQ
 * filter objects from a Show and an author list. subscriptionOf and closes read sent REQ frames
 * back to produce matching CLOSE frames, and isGlobeMessage and isGlobeSubscription sort incoming
 * frames by the arcs- id prefix. The rest is pure drawing budgets: opacity bands and frame pacing.
 * The only shared state is one Json instance used for parsing.
 */
package com.jaldafen.data.model

import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

/** Decisions for the live arc layer of [GlobeArcs] — THE STORM: the REQ filters of
 *  its `arcs-` subscription, recognising and closing that subscription, and
 *  drawing budgets.
 *
 *  Like GlobeArcs, nothing here touches Compose or a platform: a screen maps
 *  these decisions to pixels. Relay I/O and the clock stay with the caller. */
object GlobeStorm {

    /** The storm's subscription id prefix; [isGlobeSubscription] and [closes]
     *  key on it. */
    const val SUBSCRIPTION_PREFIX: String = "arcs-"

    /** Samples per arc: 16 above 60, else 40. */
    fun arcSamples(authorEvents: Int): Int = if (authorEvents > 60) 16 else 40

    /** Number of opacity bands, see [band]. */
    const val ALPHA_BANDS: Int = 12

    const val BUSY_LINES: Int = 12

    /** Above this many authors, [filters] sends one filter without an author
     *  condition. */
    const val MAX_AUTHORS: Int = 2000

    /** Authors per filter chunk in [filters]. */
    const val AUTHORS_PER_FILTER: Int = 500

    const val MAX_ARC_FACES: Int = 24

    const val FACE_REFRESH: Double = 0.5

    /** Opacity band 1..[ALPHA_BANDS] for [alpha], or 0 at or below 0.01. */
    fun band(alpha: Double): Int {
        // Any alpha at or below 0.01 is band 0. Just above it, 0.02 × 12 = 0.24 would round to 0,
        // but it is lifted to band 1 below, so a faint alpha keeps a nonzero band.
        if (alpha <= 0.01) return 0
        // Example: 0.3 × 12 = 3.6 rounds to band 4; an alpha above 1.0 is clamped to band 12.
        return (alpha * ALPHA_BANDS).roundToInt().coerceIn(1, ALPHA_BANDS)
    }

    /** The opacity a [band] stands for. */
    fun bandAlpha(band: Int): Double = band / 12.0

    /** CLOSE frames for every storm subscription opened by the REQs in [messages]. */
    fun closes(messages: List<String>): List<String> = messages.mapNotNull { message ->
        subscriptionOf(message)
            ?.takeIf { it.startsWith(SUBSCRIPTION_PREFIX) }
            ?.let { subId ->
                buildJsonArray {
                    // Building the frame with buildJsonArray escapes the id, so an id containing
                    // quotes still gives valid JSON.
                    add(JsonPrimitive("CLOSE"))
                    add(JsonPrimitive(subId))
                }.toString()
            }
    }

    /** Whether a relay frame of [kind] on [subId] belongs to the storm: EVENT, EOSE
     *  or CLOSED of an `arcs-` subscription. */
    fun isGlobeSubscription(kind: String, subId: String): Boolean =
        (kind == "EVENT" || kind == "EOSE" || kind == "CLOSED") && subId.startsWith(SUBSCRIPTION_PREFIX)

    /** A coarse, tolerant check of a relay text frame: false for anything that does
     *  not parse as a JSON array starting with two strings, or is not a storm frame. */
    fun isGlobeMessage(message: String): Boolean {
        // Parse failures and JSON that is not an array both end as false rather than throwing.
        val array = runCatching { json.parseToJsonElement(message) as? JsonArray }
            .getOrNull() ?: return false
        if (array.size < 2) return false
        val kind = (array[0] as? JsonPrimitive)
            ?.takeIf { it.isString }
            ?.content
            ?: return false
        val subId = (array[1] as? JsonPrimitive)
            ?.takeIf { it.isString }
            ?.content
            ?: return false
        return isGlobeSubscription(kind, subId)
    }

    /** The subscription id of a REQ frame, or null when [message] is not a REQ. */
    fun subscriptionOf(message: String): String? {
        val array = runCatching { json.parseToJsonElement(message) as? JsonArray }
            .getOrNull() ?: return null
        // A short or empty array reads as null through getOrNull, so it returns null here rather
        // than throwing.
        if ((array.getOrNull(0) as? JsonPrimitive)?.content != "REQ") return null
        // A numeric or other non-string id fails the isString check, so only string ids are
        // returned.
        return (array.getOrNull(1) as? JsonPrimitive)
            ?.takeIf { it.isString }
            ?.content
    }

    /** The NIP-01 REQ filters for the storm: [authorHexes] in chunks of
     *  [authorsPerFilter], one filter without authors above [maxAuthors], none for
     *  no authors; with [show]'s extras also zap receipts from anyone. */
    fun filters(
        authorHexes: List<String>,
        show: GlobeLive.Show,
        sinceSecs: Long,
        authorsPerFilter: Int = AUTHORS_PER_FILTER,
        maxAuthors: Int = MAX_AUTHORS,
    ): List<JsonObject> {
        // One filter: kinds, since and, when given, authors.
        fun filter(
            since: Long,
            kinds: List<Int>,
            authors: List<String>?,
        ): JsonObject = buildJsonObject {
            // The kinds come from Show.authorKinds: with extras on, these are the GlobeArcs kinds
            // plus the repost kinds and 7.
            put("kinds", JsonArray(kinds.map(::JsonPrimitive)))
            put("since", JsonPrimitive(since))
            authors?.let { put("authors", JsonArray(it.map(::JsonPrimitive))) }
        }

        val kinds = show.authorKinds
        // Example with the defaults: 1200 authors give three filters of 500, 500 and 200 authors;
        // 2500 authors give one filter without authors; 0 authors give none.
        val chunks = when {
            authorHexes.isEmpty() -> emptyList()
            authorHexes.size > maxAuthors -> listOf(filter(sinceSecs, kinds, null))
            else -> authorHexes
                .chunked(authorsPerFilter)
                .map { filter(sinceSecs, kinds, it) }
        }
        // Zap receipts (kind 9735), with no author condition.
        val zaps = if (show.extras) listOf(filter(sinceSecs, listOf(9735), null)) else emptyList()
        // The zap filter always comes last, and with no authors and extras on it is the only
        // filter returned.
        return chunks + zaps
    }

    /**
     * Shared by isGlobeMessage and subscriptionOf, which only call parseToJsonElement on it.
     */
    private val json = Json { configureJson(this) }

    /** The parser's settings: unknown keys are skipped. */
    @JvmStatic
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    /** Frame pacing of the globe loop, in milliseconds per frame. */
    enum class FrameRate(val frameMs: Long) {
        /**
         * The declared order differs from pick's priority order; pick decides which value is used,
         * not the ordinal.
         */
        FINGER(0),
        STORM(16),
        SLOW(33),
        DRIFT(50),
        ;

        companion object {
            /** The first set flag wins, in the order FINGER, STORM, DRIFT;
             *  otherwise SLOW. */
            fun pick(reduced: Boolean, eased: Boolean, twilight: Boolean = false): FrameRate = when {
                // Example: reduced and eased both true gives FINGER; twilight alone gives DRIFT at
                // 50 ms; no flag set gives SLOW at 33 ms.
                reduced -> FINGER
                eased -> STORM
                twilight -> DRIFT
                else -> SLOW
            }
        }
    }
}
