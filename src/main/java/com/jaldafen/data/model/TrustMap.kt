/*
 * The trust map: your web of trust read from contact lists, in layers. FOLLOWING is the people
 * you follow; CLOSE the people of your web whom at least CLOSE_VOUCHES of your follows follow
 * ("Followed by 10+ people you follow"); FURTHER_OUT the rest of the web; EVERYONE all of it. A
 * person's vouches are how many of your follows follow them. The haze is the faint shell of the
 * globe, a sample of the web; a layer's faces are its best-vouched people. Ties between equal
 * vouches go by pubkey, so the same web always gives the same faces.
 */
package com.jaldafen.data.model

/** Pure web-of-trust logic: contact lists, vouches and sets in, people out. */
object TrustMap {

    /** The vouches that put a person in [Layer.CLOSE]. */
    const val CLOSE_VOUCHES = 10

    /** How many faces a layer asks for before the caller's scale. */
    const val FACE_CANDIDATES = 12

    /** The kinds that count as engagement between two people: notes (replies), reposts, reactions, zap receipts. */
    val ENGAGEMENT_KINDS: List<Int> = listOf(1, 6, 7, 9735)

    /** The layers of the map, each with the title its picker and rows show. */
    enum class Layer(val title: String) {
        EVERYONE("Everyone"), FOLLOWING("Following"), CLOSE("Close"), FURTHER_OUT("Further out")
    }

    /**
     * The filters of the trust screen's people list, each with the title its row shows: TALK keeps
     * the people you talk with (replies, reposts, likes and zaps, either way), FOLLOWS_BACK those
     * who follow you back.
     */
    enum class Filter(val title: String) {
        TALK("Talk"), FOLLOWS_BACK("Follows back");

        /** The line shown when this filter alone is on: how many people it keeps ("3 you talk with", "1 follows you back"). */
        fun count(n: Int): String {
            val number = java.text.NumberFormat.getIntegerInstance().format(n)
            return when (this) {
                TALK -> "$number you talk with"
                FOLLOWS_BACK -> if (n == 1) "$number follows you back" else "$number follow you back"
            }
        }
    }

    /** Where a person stands from you: someone you follow, someone in your web, or someone beyond it. */
    enum class Tier { FOLLOW, WEB, OUTSIDE }

    /** One person of the people search's results, with where they stand from you (the trust screen's people list tags it). */
    data class PersonHit(val pubkey: String, val tier: Tier)

    /**
     * The people of one layer who sit in the web beyond your follows, best-vouched first, and
     * ([following]) those of it you follow, the trust people list's first group (TrustWebFeedAction
     * reads it; [layerPeople] gives none, as its callers leave your follows out).
     */
    data class LayerPeople(val web: List<String>, val following: List<String> = emptyList())

    /** A chain of trust to someone: the person you follow ([bridge]) and the one through whom it runs ([via]). */
    data class Chain(val bridge: String, val via: String)

    /**
     * Whom [pubkey] follows: the `p` tags of its newest contact list in [contacts], each once, in
     * list order. Null when [contacts] hold no list of [pubkey].
     */
    fun follows(pubkey: String, contacts: List<ContactList>): List<String>? {
        val newest = contacts.filter { it.pubkey == pubkey }.maxByOrNull { it.createdAt } ?: return null
        return newest.tags.filter { it.size >= 2 && it[0] == "p" && it[1].isNotEmpty() }.map { it[1] }.distinct()
    }

    /**
     * The next follow lists to read when looking for the bridges to [post]: up to 40 of [follows]
     * whose lists aren't in [fetched] yet (never [post] itself), as one filter; empty when none are
     * left.
     */
    fun nextBatch(post: String, follows: List<String>, fetched: Set<String>): List<FollowListFilter> {
        val next = follows.asSequence().filter { it != post && it !in fetched }.distinct().take(40).toList()
        return if (next.isEmpty()) emptyList() else listOf(FollowListFilter(next, null, next.size))
    }

    /**
     * The haze: at most [limit] of [pubkeys]. Keys are taken in key order, which for hex keys is a
     * fair, stable sample: the same set always gives the same haze.
     */
    fun haze(pubkeys: Set<String>, limit: Int): List<String> = pubkeys.sorted().take(limit)

    /**
     * The people whose faces to load first: [follows] (each once) by how often they engaged with
     * you in [engagement], most first, then by pubkey, [FACE_CANDIDATES] of them.
     */
    fun faceCandidates(follows: Collection<String>, engagement: Map<String, Int>): List<String> =
        follows.distinct().sortedWith(compareByDescending<String> { engagement[it] ?: 0 }.thenBy { it }).take(FACE_CANDIDATES)

    /** The faces [layer] asks for; the whole web shows twice as many as a single layer. */
    fun faceCandidateCount(layer: Layer): Int =
        if (layer == Layer.EVERYONE) FACE_CANDIDATES * 2 else FACE_CANDIDATES

    /**
     * True on a device that should draw the lighter trust web: one the platform flags as low-RAM, or
     * one with less than [LITE_MEMORY_BYTES] of memory ([totalMem] 0 is unknown, not lite). A
     * reading: SpreadMode.isLiteDevice passes these two, and no file gives the bound.
     */
    fun isLite(totalMem: Long, lowRam: Boolean): Boolean =
        lowRam || (totalMem in 1 until LITE_MEMORY_BYTES)

    /** The memory below which a device counts as lite: 3 GiB. */
    const val LITE_MEMORY_BYTES = 3L * 1024 * 1024 * 1024

    /**
     * Up to [count] faces for [layer] from [graph], best-vouched first, never the root. FOLLOWING
     * takes the [followed] people; CLOSE and FURTHER_OUT take the others by their vouches.
     */
    fun layerFaceCandidates(
        layer: Layer,
        rootPubkey: String,
        followed: Set<String>,
        graph: Set<String>,
        vouches: Map<String, Int>,
        count: Int,
    ): List<String> {
        val people = when (layer) {
            Layer.FOLLOWING -> graph.filter { it in followed && it != rootPubkey }
            else -> web(layer, rootPubkey, graph, followed, vouches)
        }
        return byVouches(people, vouches).take(count.coerceAtLeast(0))
    }

    /**
     * The people of [layer] in [graph] outside [excluded] and the root. FOLLOWING has none: all
     * of its people are followed.
     */
    fun layerPeople(
        layer: Layer,
        rootPubkey: String,
        graph: Set<String>,
        excluded: Set<String>,
        vouches: Map<String, Int>,
    ): LayerPeople = LayerPeople(byVouches(web(layer, rootPubkey, graph, excluded, vouches), vouches))

    /** Those of [people] whose vouches reach [CLOSE_VOUCHES], each once, in the given order. */
    fun closeByVouches(people: Collection<String>, vouches: Map<String, Int>): Set<String> =
        people.filterTo(LinkedHashSet()) { (vouches[it] ?: 0) >= CLOSE_VOUCHES }

    /** The web the feed filters by: the synced [trusted] set with the people you [follow] added, each once. */
    fun web(trusted: Set<String>, follow: Collection<String>): Set<String> = LinkedHashSet(trusted).apply { addAll(follow) }

    /** [people] without anyone in [blocked], in the given order. */
    fun withoutBlocked(people: Set<String>, blocked: Collection<String>): Set<String> =
        people.filterTo(LinkedHashSet()) { it !in blocked }

    /** The web side of [layer]: [graph] without [excluded] and the root, cut by vouches. */
    private fun web(
        layer: Layer,
        rootPubkey: String,
        graph: Set<String>,
        excluded: Set<String>,
        vouches: Map<String, Int>,
    ): List<String> = graph.filter { key ->
        val v = vouches[key] ?: 0
        key != rootPubkey && key !in excluded && when (layer) {
            Layer.EVERYONE -> true
            Layer.FOLLOWING -> false
            Layer.CLOSE -> v >= CLOSE_VOUCHES
            Layer.FURTHER_OUT -> v < CLOSE_VOUCHES
        }
    }

    private fun byVouches(people: List<String>, vouches: Map<String, Int>): List<String> =
        people.sortedWith(compareByDescending<String> { vouches[it] ?: 0 }.thenBy { it })

    /**
     * The globe's per-role weights (GlobeScene.weightOf): [follows] for the people you follow and
     * the ring, [close] for the close haze, [further] for the haze further out. Written from its
     * caller (issue 44).
     */
    data class Weights(val follows: Double, val close: Double, val further: Double)

    /** A label's spot on the globe's screen: [id]'s face at ([x], [y]) with radius [r] px (GlobeScene.update). */
    data class FaceSpot(val id: String, val x: Double, val y: Double, val r: Double)

    /**
     * Seats faces without overlap (GlobeScene.update, written from its caller): the [always] ids
     * are seated first, then [pins] (the faces seated last frame, so they keep their place), then
     * the rest of [spots] in their order; a spot is seated when its circle overlaps no seated one
     * nor any of [fixed] (the focus). Gives the seated ids.
     */
    fun seatFaces(spots: List<FaceSpot>, always: Set<String>, pins: Set<String>, fixed: List<FaceSpot>): Set<String> {
        val taken = ArrayList(fixed)
        val seated = LinkedHashSet<String>()
        fun fits(s: FaceSpot) = taken.none { Math.hypot(it.x - s.x, it.y - s.y) < it.r + s.r }
        for (s in spots) if (s.id in always && s.id !in seated) { seated += s.id; taken += s }
        for (s in spots) if (s.id in pins && s.id !in seated && fits(s)) { seated += s.id; taken += s }
        for (s in spots) if (s.id !in seated && fits(s)) { seated += s.id; taken += s }
        return seated
    }

    /**
     * Where [pubkey] sits on the globe: a unit vector that the key alone decides (two numbers from
     * its SHA-256 spread evenly over the sphere), so the same person is always in the same place.
     */
    fun direction(pubkey: String): Vec3 {
        val d = java.security.MessageDigest.getInstance("SHA-256").digest(pubkey.toByteArray())
        fun unit(o: Int): Double =
            (((d[o].toLong() and 0xff) shl 24) or ((d[o + 1].toLong() and 0xff) shl 16) or
                ((d[o + 2].toLong() and 0xff) shl 8) or (d[o + 3].toLong() and 0xff)).toDouble() / 4294967296.0
        val z = 2.0 * unit(0) - 1.0
        val lon = 2.0 * Math.PI * unit(4)
        val r = Math.sqrt(Math.max(0.0, 1.0 - z * z))
        return Vec3(r * Math.cos(lon), r * Math.sin(lon), z)
    }
}
