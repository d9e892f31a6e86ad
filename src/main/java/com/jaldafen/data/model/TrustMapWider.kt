/*
 * Builds the wider trust map from plain collections. web folds the seeds' contact lists into a
 * vouch count for each followed pubkey, and that map's key set becomes the graph. hazeLayout and
 * layerLit take that graph and those vouches, along with the root pubkey and the exclusions, and
 * produce the shell, each layer's faces and the lit sets. globeLit merges two lit sets where null
 * restricts no one, and sample caps a list. Nothing is stored between calls, so the functions can
 * run in any order once a WiderWeb exists.
 */
package com.jaldafen.data.model

import java.util.HashMap
import kotlin.math.roundToInt

/**
 * The pure map logic behind the wider trust map: sets, maps and numbers in, collections out.
 *
 * It sits one step wider than [TrustMap]. Instead of only your own follows, it looks at whom the
 * people you already know (the seeds) follow.
 */
object TrustMapWider {

    /** The most pubkeys [sample] hands back. */
    const val SAMPLE_CAP = 120

    // --------------------------- the extended web ---------------------------

    /**
     * Ask every seed who *they* follow. Only contact lists whose owner is one of [seeds] count,
     * each owner once. [seeds] in, the mapped web out. A pure fold.
     *
     * @return the mapped web: [WiderWeb.graph] is everyone some seed follows, never the root;
     *   [WiderWeb.vouches] is how many seeds follow each of them.
     */
    fun web(rootPubkey: String, seeds: List<String>, contacts: List<ContactList>): WiderWeb {
        // Duplicate seeds collapse in the set, so a seed listed twice never doubles its vouches.
        val reach = seeds.toSet()
        val vouches = HashMap<String, Int>()
        // distinct() stops an owner with several contact lists from voting twice, and a seed with
        // no contact list here adds nothing.
        for (seed in contacts.asSequence().map { it.pubkey }.filter { it in reach }.distinct()) {
            // orEmpty() turns a seed with no follow list into zero picks instead of a null to
            // handle.
            for (pick in TrustMap.follows(seed, contacts).orEmpty()) {
                // Example: if seeds A and B both follow C and A also follows the root, vouches end
                // as C=2 and the root never enters.
                if (pick != rootPubkey) vouches[pick] = (vouches[pick] ?: 0) + 1
            }
        }
        // The graph is exactly the vouched keys, so every graph member has a count of at least 1.
        return WiderWeb(graph = vouches.keys.toSet(), vouches)
    }

    /**
     * The web you mapped. [graph] is everyone any seed follows, never the root; [vouches] counts
     * for each of them how many seeds follow them.
     */
    data class WiderWeb(val graph: Set<String>, val vouches: Map<String, Int>)

    // --------------------------- the haze labyrinth ---------------------------

    /**
     * Lay the haze: the [TrustMap.haze] shell next to the face candidates of the everyone, close
     * and further-out layers. A pure function of its inputs.
     *
     * @param limit the shell's own cap, caller-chosen.
     * @param scale multiplies each layer's [TrustMap.faceCandidateCount] before rounding.
     */
    fun hazeLayout(
        graph: Set<String>,
        excluded: Set<String>,
        vouches: Map<String, Int>,
        rootPubkey: String,
        followed: Set<String>,
        scale: Double,
        limit: Int = 2500,
    ): HazeLayout {
        // The shell is hazed from the graph without the excluded people.
        val shell = TrustMap.haze(graph - excluded, limit)
        /**
         * Only these three layers get faces, so FOLLOWING never appears in layerFaces.
         */
        val faces = listOf(TrustMap.Layer.EVERYONE, TrustMap.Layer.CLOSE, TrustMap.Layer.FURTHER_OUT)
            .associateWith {
                // Example: a candidate count of 12 at scale 1.5 asks for 18 faces, and at scale
                // 0.1 it rounds to 1.
                TrustMap.layerFaceCandidates(
                    it, rootPubkey, followed, graph, vouches,
                    (TrustMap.faceCandidateCount(it) * scale).roundToInt(),
                )
            }
        // Seat the shell and every layer's faces by vouches, once for all callers.
        val close = TrustMap.closeByVouches(shell + faces.values.flatten(), vouches)
        return HazeLayout(shell, close, faces)
    }

    /** The labyrinth: the shell, its close-by seating, and each layer's faces. */
    data class HazeLayout(
        val shell: List<String> = emptyList(),
        /** The people of the shell and the faces picked by [TrustMap.closeByVouches] — see [hazeLayout]. */
        val close: Set<String> = emptySet(),
        val layerFaces: Map<TrustMap.Layer, List<String>> = emptyMap(),
    )

    // --------------------------- the defense ---------------------------

    /** The union of [base] and [extra]; when one of them is `null`, the other is returned. */
    fun globeLit(base: Set<String>?, extra: Set<String>?): Set<String>? = when {
        /**
         * A null extra returns base unchanged, so two nulls give null.
         */
        extra == null -> base
        /**
         * With both present, every pubkey from either set appears once.
         */
        base != null -> base union extra
        else -> extra
    }

    /**
     * The people lit for [layer] alone. `null` for [TrustMap.Layer.EVERYONE], which restricts no
     * one.
     */
    fun layerLit(
        layer: TrustMap.Layer,
        rootPubkey: String,
        graph: Set<String>,
        excluded: Set<String>,
        vouches: Map<String, Int>,
    ): Set<String>? = when (layer) {
        TrustMap.Layer.EVERYONE -> null
        // FOLLOWING lights the whole graph minus the root, and excluded and vouches play no part
        // here.
        TrustMap.Layer.FOLLOWING -> graph - rootPubkey
        // Close and further-out take their people from layerPeople's web, turned into a set so
        // repeats count once.
        TrustMap.Layer.CLOSE, TrustMap.Layer.FURTHER_OUT ->
            TrustMap.layerPeople(layer, rootPubkey, graph, excluded, vouches).web.toSet()
    }

    /** A haze sample of at most [SAMPLE_CAP] of [pubkeys]. */
    fun sample(pubkeys: List<String>): List<String> = TrustMap.haze(pubkeys.toSet(), SAMPLE_CAP)
}
