/*
 * Turns relay events into arrivals and paces them into arcs drawn on a globe. An incoming event
 * object goes through arrival, which checks its kind, keys, age and tags, picks the keys it
 * targets and gives it a Sort. A Board then queues the arrivals once per id. Each step it promotes
 * some of them into Lines under a token bucket, and it retires lines past the cap. The renderer
 * asks stage, point and faceAlpha for each line's geometry and fades over time, and requests packs
 * subscription filters into size-limited REQ messages.
 */
package com.jaldafen.data.model

import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Pure logic for the live globe's arcs: reading events into arrivals, the arc geometry and
 * timing, and the [Board] that meters arrivals into drawn lines.
 */
object GlobeArcs {
    const val ZAP_KIND = 9735
    /**
     * Plain event kinds that pass; reposts (REPOST_KINDS), kind 7 and ZAP_KIND are handled
     * separately.
     */
    val KINDS: List<Int> = listOf(1, 1111)

    /** Read the author and what an arriving event targets. Never "self" — the author is
     * never one of its targets. An event whose id or author is not a real key yields null. */
    fun arrival(
        kind: Int?,
        eventId: String?,
        pubkey: String?,
        createdAt: Double?,
        tags: List<List<String>>,
        now: Double = System.currentTimeMillis() / 1000.0,
    ): Arrival? {
        if (kind == null || eventId == null || pubkey == null) return null
        val id = eventId.lowercase()
        val author = pubkey.lowercase()
        // Kinds outside KINDS, REPOST_KINDS and 7 are dropped before any key or tag work.
        if (kind !in KINDS && kind !in REPOST_KINDS && kind != 7) return null
        if (!isKey(id) || !isKey(author)) return null
        // A missing createdAt skips the age check, so undated events are never rejected for age.
        // With MAX_AGE = 180 and now = 1000, an event created at 819 is dropped and one created at
        // 820 passes.
        if (createdAt != null && now - createdAt > MAX_AGE) return null
        // Reactions leave here with whatever GlobeLive.reaction returns, before any reply or p-tag
        // handling.
        if (kind == 7) return GlobeLive.reaction(id, author, tags) // NIP-25 reaction
        // A kind 1111 event counts only when it is a comment on a note.
        if (kind == 1111 && !NIP10Thread.isNoteComment(kind, tags)) return null

        // A reply targets only the author it replies to.
        val replied = repliedTo(kind, tags)
        // A reply to one's own key fails this test. It is still a reply with a resolved key, so it
        // is not dropped below and falls through to the p-tag scan.
        if (replied != null && replied != author) {
            return Arrival(id, author, listOf(replied), sort = Sort.REPLY)
        }
        // A reply whose replied-to author cannot be resolved is dropped.
        if (isReply(kind, tags) && replied == null) return null

        // Collects distinct valid p keys in tag order, skipping the author. With MAX_TARGETS = 1
        // the loop stops at the first key it keeps.
        val targets = mutableListOf<String>()
        for (tag in tags) {
            if (tag.size < 2 || tag[0] != "p") continue
            val key = tag[1].lowercase()
            if (!isKey(key) || key == author || targets.contains(key)) continue
            targets.add(key)
            if (targets.size == MAX_TARGETS) break
        }
        // Repost wins over reply. A kind 1 note without a NIP-10 parent stays NOTE, even when it
        // has p targets.
        val sort = if (kind in REPOST_KINDS) Sort.REPOST
            else if (isReply(kind, tags)) Sort.REPLY else Sort.NOTE
        return Arrival(id, author, targets, sort = sort)
    }

    /**
     * The Bézier control point for an arc from [a] to [b]: the chord's midpoint bowed out by
     * 0.32 of the chord length, away from the centre when the midpoint is off-centre enough,
     * otherwise perpendicular to the chord and [oa].
     */
    fun control(a: Vec3, b: Vec3, oa: Vec3 = Vec3(0.0, 0.0, 1.0)): Vec3 {
        // Worked case: a=(1,0,0), b=(0,1,0) gives mid=(0.5,0.5,0), d≈1.414 and bulge≈0.453. perp
        // is mid itself, length 0.707 > 0.354, so the control point is about (0.82,0.82,0).
        val mid = (a + b) / 2.0
        val d = (b + a * -1.0).length
        // Coincident endpoints have no chord direction, so the midpoint is returned rather than
        // dividing by zero.
        if (d <= 1e-6) return mid
        val bulge = 0.32 * d
        val ab = (b + a * -1.0) / d
        // The part of mid at right angles to the chord, meaning its offset from the centre across
        // the chord.
        val perp = mid + ab * -mid.dot(ab)
        if (perp.length > d * 0.25) return mid + perp.normalized() * bulge
        // Near-antipodal points leave perp too short to trust, so the bow is taken across the
        // chord and oa instead. The code tries the y and then the x axis when the chord is
        // parallel to the previous axis.
        val o = ab.cross(oa).let { if (it.length < 1e-3) ab.cross(Vec3(0.0, 1.0, 0.0)) else it }
            .let { if (it.length < 1e-3) ab.cross(Vec3(1.0, 0.0, 0.0)) else it }
        return mid + o.normalized() * bulge
    }

    /**
     * Quadratic Bézier through control(a, b, oa). t=0 gives a, t=1 gives b, and t=0.5 gives
     * (a+2c+b)/4.
     */
    fun point(a: Vec3, b: Vec3, t: Double, oa: Vec3 = Vec3(0.0, 0.0, 1.0)): Vec3 {
        val c = control(a, b, oa)
        val u = 1 - t
        return a * (u * u) + c * (2 * u * t) + b * (t * t)
    }

    /** A cubic ease so the head *leaves* and *lands*. */
    fun ease(t: Double): Double = t * t * (3 - 2 * t)

    /** One path's draw state: head progress, trail alpha, overall alpha and landing progress. */
    data class Stage(val head: Double, val trail: Double, val alpha: Double, val landing: Double)

    /** A path's draw state at [now]: the eased head, the trail that erases after the head
     * lands, the path-wide fade, and the retirement fade over RETIRE_FADE seconds. */
    fun stage(
        line: Line,
        now: Double,
        settled: Boolean = false,
    ): Stage {
        // Zap lines take their whole stage from GlobeZaps.boltStage and skip the timing below.
        if (line.zap) return GlobeZaps.boltStage(line, now, settled)
        val age = max(0.0, now - line.born)
        // A settled line shows its head fully arrived and measures its landing from birth, not
        // from arrival.
        val head = if (settled) 1.0 else ease(min(1.0, age / TRAVEL))
        val land = if (settled) age else age - TRAVEL
        val landing = if (settled) 0.0 else (land / TRAIL_FADE).coerceIn(0.0, 1.0)
        // Full alpha until TRAVEL+HOLD = 4.6 s, then a linear fall to 0 at 6.8 s.
        val fade = if (age > TRAVEL + HOLD) 1.0 - min(1.0, (age - TRAVEL - HOLD) / FADE) else 1.0
        // Worked case at age 3: land=1, landing≈0.83 and tail≈0.17, while alpha stays 1, so the
        // beam behind the head is mostly erased.
        val tail = if (land > 0) 1.0 - min(1.0, land / TRAIL_FADE) else 1.0
        var alphaEnv = fade
        var tailEnv = tail
        // Retirement can only lower both envelopes, fading them to zero over RETIRE_FADE from the
        // retire instant.
        line.retired?.let {
            val retire = 1.0 - min(1.0, max(0.0, now - it) / RETIRE_FADE)
            alphaEnv = min(alphaEnv, retire)
            tailEnv = min(tailEnv, retire)
        }
        // A 0.25 s fade-in. At age 0.1 alpha is capped at 0.4.
        if (age < 0.25) alphaEnv = min(alphaEnv, age / 0.25)
        return Stage(head, min(tailEnv, alphaEnv), max(0.0, alphaEnv), landing)
    }

    /** Alpha for a line's faces: fades in over 0.8 seconds, never above the line's own alpha. */
    fun faceAlpha(line: Line, now: Double): Double = min(((now - line.born) / 0.8).coerceIn(0.0, 1.0), stage(line, now).alpha)

    const val TAIL_LENGTH = 0.16   // the slice of the path it shows
    const val TRAVEL = 2.0         // seconds for the head to cross
    const val HOLD = 2.6           // seconds fully alive before any dissolve
    const val FADE = 2.2           // seconds dissolving out
    const val TRAIL_FADE = 1.2      // seconds for the behind-the-head beam to erase
    const val RETIRE_FADE = 0.7    // seconds to dissolve a retired arc
    const val MAX_AGE = 60 * 3.0   // seconds: older than this and it never ignites
    const val MAX_TARGETS = 1
    const val RATE = 8.0           // sustained arrivals / second
    const val BURST = 8.0          // a bucket full enough to ignite a fan of them at once
    const val MAX_LINES = 80       // ceiling on living lines and on the waiting queue
    const val MAX_REQUEST_BYTES = 60_000

    /**
     * Ordinal order FOLLOWS < WEB < OUTSIDE is relied on by Board, where a higher ordinal means a
     * more outer and less favoured ring.
     */
    enum class Ring { FOLLOWS, WEB, OUTSIDE;
        val radius: Double get() = when (this) {
            FOLLOWS -> 1.0
            WEB -> 1.3
            OUTSIDE -> 1.62
        }
    }

    /** The kind of act a path shows. */
    enum class Sort { NOTE, REPLY, REPOST, REACTION, ZAP }

    /**
     * The parsed fact of one arriving act: its [id], its [author], the [targets] (resolved `p`
     * keys, capped at MAX_TARGETS, none of them the author), its [ring], its [sort] and its
     * [strength]. The Board pairs each target with the author into a [Line].
     */
    data class Arrival(
        val id: String,
        val author: String,
        val targets: List<String>,
        val ring: Ring = Ring.FOLLOWS,
        val sort: Sort = Sort.NOTE,
        val strength: Double = 0.0,
    )

    /**
     * One drawn path author → target, born at [born]. `retired != null` means the path was
     * retired at that instant and fades out from there.
     */
    class Line(
        val note: String,
        val from: String,
        val to: String,
        val toMe: Boolean,
        val ring: Ring,
        val born: Double,
        val sort: Sort,
        val strength: Double = 0.0,
    ) {
        var retired: Double? = null
        val zap: Boolean get() = sort == Sort.ZAP
    }

    /**
     * Meters arrivals into lines: [add] queues an arrival once per id, [step] promotes waiting
     * arrivals through a token bucket (RATE per second, at most BURST) and retires lines that
     * are gone or over MAX_LINES.
     */
    class Board(
        private val rate: Double = RATE,
        private val burst: Double = BURST,
    ) {
        /**
         * Bound on remembered ids. Older ids are forgotten in arrival order and can be queued
         * again.
         */
        companion object { const val SEEN_CAP = 4096 }

        val lines = ArrayList<Line>()
        private val waiting = ArrayList<Arrival>()
        private val seen = hashSetOf<String>()
        private val seenOrder = ArrayDeque<String>()
        /**
         * The bucket starts full, so the first arrivals can ignite up to BURST at once.
         */
        private var tokens = burst
        /**
         * Null until the first step, so that step adds no refill for elapsed time.
         */
        private var refilled: Double? = null

        /** Queue a newly-arriving act. An id is accepted once (remembering the last SEEN_CAP
         *  ids); past MAX_LINES waiting, one arrival of the outermost ring is dropped. */
        fun add(arrival: Arrival) {
            // Duplicate ids are ignored while still remembered.
            if (!seen.add(arrival.id)) return
            seenOrder.addLast(arrival.id)
            while (seenOrder.size > SEEN_CAP) seen.remove(seenOrder.removeFirst())
            waiting += arrival
            // Over MAX_LINES waiting, the earliest-queued arrival of the most outer ring present
            // is removed, which may be the one just added.
            if (waiting.size > MAX_LINES) {
                val worst = waiting.maxOf { it.ring }
                waiting.removeAt(waiting.indexOfFirst { it.ring == worst })
            }
        }

        /** Too many lines and waiting arrivals to take more? */
        fun isBusy() = waiting.size + lines.size >= 12

        /** Recent distinct pubkeys on living lines — targets and sources both, newest first,
         *  excluding [exclude]. Capped at [max]. */
        fun faceKeys(max: Int, exclude: String): List<String> {
            val out = mutableListOf<String>()
            // Walks newest lines first. Each line offers its source and then its target, and
            // retired lines are skipped.
            for (l in lines.asReversed()) {
                if (l.retired != null) continue
                for (key in listOf(l.from, l.to)) {
                    if (key == exclude || out.contains(key)) continue
                    // The cap is checked only when a new key is about to be added, so the result
                    // never exceeds max.
                    if (out.size >= max) return out
                    out.add(key)
                }
            }
            return out
        }

        /** Full stop: drop every path, the waiting queue, and the bucket charge. */
        fun clear() {
            lines.clear(); waiting.clear(); tokens = burst; refilled = null
        }

        /** Empty, and nothing on the way? */
        fun isIdle() = lines.isEmpty() && waiting.isEmpty()

        /**
         * Advance one tick to [now] and return the arrivals it promoted into lines. Arrivals
         * with no targets aim at [myKey]; waiting arrivals not promoted this tick are dropped.
         */
        fun step(now: Double, myKey: String): List<Arrival> {
            lines.removeAll { GlobeArcs.isGone(it, now) }
            // Refill by elapsed seconds × rate, capped at burst. Worked case: tokens 5, 0.25 s
            // later at rate 8 gives min(8, 5+2) = 7.
            if (refilled != null) tokens = min(burst, tokens + max(0.0, now - refilled!!) * rate)
            refilled = now
            if (waiting.isEmpty()) return emptyList()
            // Whole tokens only. Subtracting the promoted count keeps any fraction for later
            // ticks.
            val take = tokens.toInt()
            val promoted: List<Arrival> =
                if (take >= waiting.size) { val p = waiting.toList(); waiting.clear(); p }
                else { val p = waiting.sortedBy { it.ring }.take(take); waiting.clear(); p }
            tokens -= promoted.size
            for (post in promoted) {
                // An arrival with no targets is drawn toward myKey. The skip below drops it when
                // myKey is its own author.
                for (target in post.targets.ifEmpty { listOf(myKey) }) {
                    if (target == post.author) continue
                    lines.add(
                        Line(
                            post.id, post.author, target, target == myKey, post.ring,
                            now, post.sort, post.strength,
                        ),
                    )
                }
            }
            // Runs after adding, so a burst can briefly push living lines past MAX_LINES before
            // the oldest outer ones are marked retired.
            retireOverCap(now)
            return promoted
        }

        /** Retire living lines beyond MAX_LINES, outermost ring first, oldest first. */
        private fun retireOverCap(now: Double) {
            // Only living lines count toward the cap. Retired ones are still drawn until isGone
            // removes them.
            var excess = lines.count { it.retired == null } - MAX_LINES
            if (excess <= 0) return
            // OUTSIDE first, then WEB, then FOLLOWS. Within a ring the list order means older
            // lines retire first.
            for (ring in Ring.entries.reversed()) {
                for (line in lines) {
                    if (excess <= 0) return
                    if (line.retired == null && line.ring == ring) {
                        line.retired = now
                        excess -= 1
                    }
                }
            }
        }
    }

    /** Whether a line is done: faded out after retirement, or past its lifetime. */
    fun isGone(l: Line, now: Double) = if (l.retired != null && now - l.retired!! >= RETIRE_FADE) true else now - l.born >= (if (l.zap) 1.8699999999999999 else TRAVEL + HOLD + FADE)
    /**
     * Exactly 64 hex digits of either case. Callers lowercase before calling, so stored keys come
     * out lowercase.
     */
    fun isKey(s: String) = s.length == 64 && s.all { (it in '0'..'9') || (it in 'a'..'f') || (it in 'A'..'F') }
    /** Kind 1111 is always a reply; kind 1 only when it has a NIP-10 parent. */
    fun isReply(kind: Int, tags: List<List<String>>): Boolean = kind == 1111 || (kind == 1 && NIP10Thread.parentEventId(kind, tags) != null)
    val REPOST_KINDS: List<Int> = listOf(6, 16)

    /**
     * The key a reply addresses: for kind 1111 the author slot of its first `e` tag, for
     * kind 1 the author slot of the NIP-10 parent's `e` tag; either falls back to the first
     * `p` tag. `null` when nothing resolves to a valid key.
     */
    fun repliedTo(kind: Int, tags: List<List<String>>): String? {
        // Fallback key: the first p tag's value, whatever it is.
        val bare = tags.firstOrNull { it.size >= 2 && it[0] == "p" }?.get(1)
        if (kind == 1111) {
            val ref = tags.firstOrNull { it.size >= 2 && it[0] == "e" }
            // For kind 1111 the fourth slot of the first e tag is tried, then the bare p key.
            return repliedToKey(ref?.getOrNull(3)) ?: repliedToKey(bare)
        }
        if (kind !in KINDS) return null
        // A kind 1 note without a NIP-10 parent is not a reply and resolves to null.
        val parent = NIP10Thread.parentEventId(kind, tags) ?: return null
        val ref = tags.firstOrNull { it.size >= 2 && it[0] == "e" && it[1] == parent }
        // The fifth slot of the e tag whose id matches the parent is tried, then the bare p key.
        return repliedToKey(ref?.getOrNull(4)) ?: repliedToKey(bare)
    }
    private fun repliedToKey(s: String?): String? = s?.lowercase()?.takeIf(::isKey)

    /** Splits [posts] into `REQ` messages for [subscription], each at most [maxBytes] unless a
     *  single filter alone is larger; several batches get `-index` suffixed ids. */
    fun requests(posts: List<JsonObject>, subscription: String, maxBytes: Int = MAX_REQUEST_BYTES): List<String> {
        fun text(index: String, batch: List<JsonObject>) = JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(index)) + batch).toString()
        val batches = ArrayList<List<JsonObject>>(); var current = ArrayList<JsonObject>()
        // A post goes into the current batch unless adding it would push the serialised REQ past
        // maxBytes. A batch always takes at least one post, so one oversized filter forms its own
        // batch.
        for (post in posts) { val next = current + post; if (current.isNotEmpty() && text(subscription, next).toByteArray(Charsets.UTF_8).size > maxBytes) { batches += current; current = arrayListOf(post) } else current = ArrayList(next) }
        if (current.isNotEmpty()) batches += current
        // Sizes are measured with the bare subscription id, so a suffixed id like "sub-10" can add
        // a few bytes beyond maxBytes. A single batch keeps the plain id.
        return batches.mapIndexed { index, batch -> val id = if (batches.size == 1) subscription else "$subscription-$index"; text(id, batch) }
    }

    /** Which ring an author's arcs ride on: follows, the wider web, or outside. */
    fun ring(author: String, follows: Set<String>, webRing: Set<String>): Ring =
        if (author in follows) Ring.FOLLOWS else if (author in webRing) Ring.WEB else Ring.OUTSIDE

    /** Read a relay event object into an [Arrival]; zap receipts go to [GlobeZaps] and need [ov]. */
    fun arrival(
        payload: JsonObject,
        now: Double = System.currentTimeMillis() / 1000.0,
        ov: ((String) -> Boolean)? = null,
    ): Arrival? {
        // A missing or non-integer kind becomes null, which the keyed arrival then rejects.
        val kind = (payload["kind"] as? JsonPrimitive)?.intOrNull
        // Zap receipts without ov yield null.
        if (kind == ZAP_KIND) return ov?.let { com.jaldafen.data.model.GlobeZaps.zap(payload, now, it) }
        return arrival(
            kind,
            (payload["id"] as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content,
            (payload["pubkey"] as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content,
            (payload["created_at"] as? JsonPrimitive)?.doubleOrNull,
            tags(payload["tags"]), now,
        )
    }

    /** The event's tags as string lists; a tag with any non-string entry is skipped. */
    fun tags(tagsElement: JsonElement?): List<List<String>> =
        (tagsElement as? JsonArray)?.mapNotNull { tagElement ->
            (tagElement as? JsonArray)
                ?.map { (it as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content }
                ?.takeIf { values -> values.all { it != null } }
                ?.filterNotNull()
        } ?: emptyList()
}
