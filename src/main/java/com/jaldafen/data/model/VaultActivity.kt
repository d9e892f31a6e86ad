/*
 * One line of the vault's Activity feed: what happened (its kind), the event it is about (its id),
 * who did it (its actors) and when. Event is a raw note as the vault stores it. refreshSince gives
 * the floor of the next relay read from the newest held event, so a refresh asks only for what is
 * newer; a newest time ahead of the clock is pulled back to now, so one future-dated event can't
 * hide everything that follows it.
 */
package com.jaldafen.data.model

/** One line of the Activity feed. */
data class VaultActivity(
    val id: String,
    val kind: Kind,
    /** The pubkeys (hex) who reacted, replied, zapped or followed; several when lines were grouped. */
    val actors: List<String>,
    val createdAt: Long,
    /** A reaction line's reactions (their contents: an emoji or a :shortcode:). */
    val emojis: List<String> = emptyList(),
    /** The custom emojis that the line's events tag, shortcode to image URL. */
    val customEmojis: Map<String, String> = emptyMap(),
    /** A zap line's amount, in sats. */
    val sats: Long = 0L,
    /** The id of the note that the line is about, opened on a tap; null for a line about the user. */
    val openId: String? = null,
    /** The text shown under the line (the reply, mention or quoted note's content); empty for none. */
    val preview: String = "",
    /** The image URLs of the note that the line shows. */
    val images: List<String> = emptyList(),
    /** True when the line is about one of the user's own posts. */
    val aboutYourPost: Boolean = false,
) {
    /** What a line tells of. */
    enum class Kind { REPLY, MENTION, QUOTE, REACTION, REPOST, ZAP, ARTICLE, HIGHLIGHT, FOLLOW }

    /** A stored NIP-01 event, as parsed from relay JSON. */
    data class Event(
        val id: String,
        val pubkey: String,
        val kind: Int,
        val createdAt: Long,
        val content: String,
        val tags: List<List<String>>,
    )

    /** A follower of the account inside its web of trust, and when they followed (unix seconds). */
    data class Follow(val pubkey: String, val followedAt: Long)

    companion object {
        /**
         * The JSON reading of the vault's stored events (ResultDispatcher kind 10, the builder
         * lambda of a Json { }): unknown keys are skipped and lenient input is taken, as a relay's
         * events carry fields that the vault doesn't read. Written from that use (a reading).
         */
        @JvmStatic
        fun configure(builder: kotlinx.serialization.json.JsonBuilder): Any {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            return Unit
        }

        private val json = kotlinx.serialization.json.Json { configure(this) }

        /**
         * A stored event from its JSON text (ResultDispatcher kind 11): its id, pubkey, kind,
         * created_at, content and tags; null when the text is not such an event. Written from that
         * use (a reading).
         */
        fun fromText(text: String): Event? = try {
            val o = json.parseToJsonElement(text) as? kotlinx.serialization.json.JsonObject
            o?.let {
                fun str(key: String) = (it[key] as? kotlinx.serialization.json.JsonPrimitive)?.content
                val id = str("id") ?: return@let null
                val pubkey = str("pubkey") ?: return@let null
                Event(
                    id, pubkey, str("kind")?.toIntOrNull() ?: return@let null,
                    str("created_at")?.toLongOrNull() ?: 0L, str("content") ?: "",
                    (it["tags"] as? kotlinx.serialization.json.JsonArray)?.mapNotNull { tag -> fromTag(tag.toString()) } ?: emptyList(),
                )
            }
        } catch (e: Exception) {
            null
        }

        /**
         * One tag from its JSON text (ResultDispatcher kind 12), e.g. ["p","<hex>"] as its strings;
         * null when the text is not an array of strings. Written from that use (a reading).
         */
        fun fromTag(text: String): List<String>? = try {
            (json.parseToJsonElement(text) as? kotlinx.serialization.json.JsonArray)?.map {
                (it as kotlinx.serialization.json.JsonPrimitive).content
            }
        } catch (e: Exception) {
            null
        }

        /**
         * Who did it, for the line's text: one actor's name, two joined by "and", more as the first
         * name and how many others; [nameOf] gives a pubkey's shown name.
         */
        fun who(actors: List<String>, nameOf: (String) -> String): String = when (actors.size) {
            0 -> ""
            1 -> nameOf(actors[0])
            2 -> nameOf(actors[0]) + " and " + nameOf(actors[1])
            else -> nameOf(actors[0]) + " and " + (actors.size - 1) + " others"
        }

        /**
         * The `since` of the next read: the newest held event's time, but never later than
         * [nowSec]. Null when nothing is held yet, so the read is not bounded.
         */
        fun refreshSince(newest: Long?, nowSec: Long): Long? = newest?.let { minOf(it, nowSec) }

        /** Now, in whole seconds since the epoch: the clock that event times are read against. */
        fun nowSeconds(): Long = System.currentTimeMillis() / 1000L

        /**
         * True for an event dated more than a minute after [nowSec]. A clock a minute fast is let
         * through, as the live subscription lets it through; anything later is dropped.
         */
        fun isFuture(createdAt: Long, nowSec: Long): Boolean = createdAt > nowSec + 60L

        /**
         * The Activity feed's lines from the held [events] (each an [Event]): a reaction (7), a
         * repost (6, 16), a zap receipt (9735), a reply, mention or quote (1, 1111, 1068), an
         * article (30023) or a highlight (9802), each becomes one line; other kinds and the
         * account's own events make none. An event that [blocked] or [silent] answers true for is
         * left out. [pendingList] gives the new followers, one FOLLOW line each. With [notesOnly]
         * only events of [noteKinds] count and no follower line is added; with [collapse] the
         * reactions, reposts and zaps about one note are one line with all their actors. Newest
         * first.
         */
        fun build(
            events: List<*>,
            activeAccountNpub: String,
            noteKinds: Set<Int>,
            pendingList: List<Follow> = emptyList(),
            blocked: (Event) -> Boolean,
            silent: (Event) -> Boolean,
            notesOnly: Boolean = false,
            collapse: Boolean = false,
        ): List<VaultActivity> {
            val lines = ArrayList<VaultActivity>()
            for (item in events) {
                val event = item as? Event ?: continue
                if (event.pubkey.equals(activeAccountNpub, ignoreCase = true)) continue
                if (notesOnly && event.kind !in noteKinds) continue
                if (blocked(event) || silent(event)) continue
                lineOf(event)?.let { lines.add(it) }
            }
            if (!notesOnly) {
                for (follow in pendingList) {
                    lines.add(VaultActivity("follow:" + follow.pubkey, Kind.FOLLOW, listOf(follow.pubkey), follow.followedAt))
                }
            }
            val shown = if (collapse) collapsed(lines) else lines
            return shown.sortedByDescending { it.createdAt }
        }

        private fun tagValue(event: Event, name: String): String? =
            event.tags.lastOrNull { it.size >= 2 && it[0] == name }?.get(1)

        /** The line that [event] makes, or null for a kind that the feed doesn't show. */
        private fun lineOf(event: Event): VaultActivity? {
            val about = tagValue(event, "e")
            return when (event.kind) {
                7 -> VaultActivity(event.id, Kind.REACTION, listOf(event.pubkey), event.createdAt,
                    emojis = listOf(event.content.ifEmpty { "+" }), openId = about, aboutYourPost = about != null)
                6, 16 -> VaultActivity(event.id, Kind.REPOST, listOf(event.pubkey), event.createdAt,
                    openId = about, aboutYourPost = about != null)
                9735 -> {
                    // The zapper is the zap request's author (the receipt's description); the
                    // amount is its "amount" tag, in millisats.
                    val request = tagValue(event, "description")
                    val zapper = request?.let { Regex("\"pubkey\"\\s*:\\s*\"([0-9a-fA-F]{64})\"").find(it)?.groupValues?.get(1) }
                    val msats = request?.let { Regex("\\[\\s*\"amount\"\\s*,\\s*\"(\\d+)\"").find(it)?.groupValues?.get(1)?.toLongOrNull() } ?: 0L
                    VaultActivity(event.id, Kind.ZAP, listOf(zapper ?: event.pubkey), event.createdAt,
                        sats = msats / 1000L, openId = about, aboutYourPost = about != null)
                }
                1, 1111, 1068 -> {
                    val kind = when {
                        about != null -> Kind.REPLY
                        tagValue(event, "q") != null -> Kind.QUOTE
                        else -> Kind.MENTION
                    }
                    VaultActivity(event.id, kind, listOf(event.pubkey), event.createdAt,
                        openId = event.id, preview = event.content, aboutYourPost = kind != Kind.MENTION)
                }
                30023 -> VaultActivity(event.id, Kind.ARTICLE, listOf(event.pubkey), event.createdAt,
                    openId = event.id, preview = tagValue(event, "title") ?: "")
                9802 -> VaultActivity(event.id, Kind.HIGHLIGHT, listOf(event.pubkey), event.createdAt,
                    openId = event.id, preview = event.content)
                else -> null
            }
        }

        /** The reactions, reposts and zaps about one note as one line each (actors in order, each once). */
        private fun collapsed(lines: List<VaultActivity>): List<VaultActivity> {
            val grouped = LinkedHashMap<String, VaultActivity>()
            val out = ArrayList<VaultActivity>()
            for (line in lines.sortedByDescending { it.createdAt }) {
                val groups = line.kind == Kind.REACTION || line.kind == Kind.REPOST || line.kind == Kind.ZAP
                if (!groups || line.openId == null) {
                    out.add(line)
                    continue
                }
                val key = line.kind.name + ":" + line.openId
                val held = grouped[key]
                grouped[key] = if (held == null) line else held.copy(
                    actors = (held.actors + line.actors).distinct(),
                    emojis = held.emojis + line.emojis,
                    sats = held.sats + line.sats,
                )
            }
            return out + grouped.values
        }
    }
}
