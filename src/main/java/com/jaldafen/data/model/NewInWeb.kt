/*
 * Tracks which faces have ever been seen on the web and which ones count as new, and persists both
 * as one JSON blob. Each load calls update with the faces now on the web and the previous state,
 * and gets the next state back. Faces in known are stored shortened; fresh entries keep the full
 * pubkey. toJson and fromJson round-trip the state.
 */
package com.jaldafen.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Remembers WHO we have already seen in the web (so a genuinely new face can
 * be told from one we knew) and which faces are currently new, and WHEN they
 * first appeared. Encoded as a single JSON blob so it can be persisted.
 *
 * A face stays "new for" a week ([NEW_FOR]). Clocks are unix seconds.
 */
data class NewInWeb(
    /** All faces we have EVER sighted, each shortened to 8 chars, so the set
     * stays small while still telling an already-seen face from a new one. */
    val known: Set<String> = emptySet(),
    val fresh: List<Fresh> = emptyList(),
) {
    /** One new face and when we first saw it (unix seconds). */
    data class Fresh(val pubkey: String, val at: Long)

    /**
     * Known keys are written sorted, so the same set always gives the same string; fresh entries
     * keep their list order.
     */
    fun toJson(): String {
        val json = buildJsonObject {
            put("known", buildJsonArray { known.sorted().forEach { add(JsonPrimitive(it)) } })
            put("fresh", buildJsonArray {
                fresh.forEach {
                    add(buildJsonObject {
                        put("pubkey", JsonPrimitive(it.pubkey)); put("at", JsonPrimitive(it.at))
                    })
                }
            })
        }
        return json.toString()
    }

    companion object {
        /**
         * A key shorter than 8 chars is kept whole. Two keys that share their first 8 chars count
         * as the same face.
         */
        private fun shortKey(key: String) = key.take(8)

        /** How long a face counts as new, in seconds (one week). */
        const val NEW_FOR: Long = 60L * 60 * 24 * 7

        const val FACES = 6

        /** Cap on how many new faces the blob keeps. */
        const val KEPT = 40

        fun key(pubkey: String) = "nv-wot-seen:$pubkey"

        /** Null when the blob is missing or corrupt. */
        fun fromJson(s: String?): NewInWeb? {
            // A null input, unparsable text, a missing field or a wrong type makes the parse throw
            // inside runCatching, and the result is null.
            if (s == null) return null
            return runCatching {
                val o = Json.parseToJsonElement(s).jsonObject
                NewInWeb(
                    known = o["known"]!!.jsonArray.mapTo(HashSet()) {
                        it.jsonPrimitive.content
                    },
                    fresh = o["fresh"]!!.jsonArray.map {
                        val e = it.jsonObject
                        Fresh(
                            e["pubkey"]!!.jsonPrimitive.content,
                            e["at"]!!.jsonPrimitive.long,
                        )
                    },
                )
            }.getOrNull()
        }

        /**
         * One load's diff. Pure: takes the faces currently on the web, the
         * previous state (null when there is none) and the current time, and
         * returns the next state. Faces in [received] are left out entirely.
         */
        fun update(
            pubkeys: List<String>,
            web: NewInWeb?,
            now: Long,
            received: Set<String> = emptySet(),
        ): NewInWeb {
            // Received faces are dropped before anything else, so they are never added to known or
            // fresh.
            val live = if (received.isEmpty()) pubkeys else pubkeys.filter { it !in received }
            // No previous state: everything on the web is simply known, nothing is new.
            if (web == null) return NewInWeb(known = live.mapTo(HashSet()) { shortKey(it) })
            val current = live.toHashSet()

            /*
             * A face that was new stays new only while it is still on the web
             * and was first seen less than NEW_FOR ago.
             */
            val carried = web.fresh.filter { it.pubkey in current && now - it.at < NEW_FOR }
            val carriedKeys = carried.mapTo(HashSet()) { it.pubkey }

            // Faces never seen before are stamped with the current time.
            val fresh = live
                .filter { shortKey(it) !in web.known && it !in carriedKeys }
                .map { Fresh(it, now) }

            // New faces come before carried ones, so when there are more than KEPT (40) entries,
            // the carried ones at the end are cut first.
            return NewInWeb(
                // Every face sighted, ever, stored shortened.
                known = web.known + live.map { shortKey(it) },
                fresh = (fresh + carried).take(KEPT),
            )
        }
    }
}
