/*
 * Derives every number for a zap's bolt from one 64-bit seed, which seed hashes from a receipt id.
 * Each call builds a fresh Random from that seed mixed with a call-specific multiplier, so nothing
 * is kept between calls. offsets and flicker also mix in the crackle frame from frame(); fork and
 * forks do not. flicker treats a negative frame as steady, while offsets takes its own stable
 * flag.
 */
package com.jaldafen.data.model

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/** The pure math behind a zap's lightning bolt along an arc: jittered polyline
 *  offsets, flicker and side spurs.
 *
 *  Like [GlobeArcs] / [GlobeStorm], no Compose or Android types. Every value is a
 *  pure function of a [seed], so the same seed always draws the same bolt. */
object GlobeBolt {
    /** Segment count. A bolt is a polyline of [SEGMENTS] + 1 points. */
    const val SEGMENTS: Int = 14

    /** Jitter amplitude of the interior points (≤7%). */
    const val REACH: Double = 0.07

    /** Crackle frames per second, see [frame]. */
    const val FLICKER_RATE: Double = 16.0

    /** FNV-1a 64 of [receiptId]'s UTF-8 bytes: the seed behind [offsets],
     *  [flicker] and [forks]. */
    fun seed(receiptId: String): Long {
        var h = -3750763034362895579L                         // 0xcbf29ce484222325
        for (b in receiptId.encodeToByteArray()) {
            // Masking with 0xFF turns a signed byte such as -61 into 195 before the xor, and the
            // multiply wraps on Long overflow as part of the hash.
            h = (h xor (b.toLong() and 0xFFL)) * 1099511628211L
        }
        return h
    }

    /** The splitmix64-style stream behind [offsets], [flicker] and [fork]. A 53-bit
     *  mantissa gives full double precision. */
    class Random(var state: Long) {
        /** The next jitter term, uniform in [-1, 1). */
        fun next(): Double {
            // State advances by a fixed step on every call, so each call gives a new term, and two
            // Randoms built from the same state give the same sequence.
            state += -7046029254386353131L                    // 0x9E3779B97F4A7C15
            var z = state
            z = (z xor (z ushr 30)) * -4658895280553007687L   // 0xBF58476D1CE4E5B9
            z = (z xor (z ushr 27)) * -7723592293110705685L   // 0x94D049BB133111EB
            // The top 53 bits divided by 2^53 lie in [0, 1); doubling and subtracting 1 maps that
            // to [-1, 1).
            return ((z xor (z ushr 31)) ushr 11) / 9.007199254740992E15 * 2.0 - 1.0
        }
    }

    /** Transverse offset of each drawn point, indices 0..[SEGMENTS], for crackle
     *  [frame]. Endpoints stay at zero; interior points jitter within
     *  ±[REACH]·sin(πt), so the shape swells around the arc's middle.
     *  [stable] gives a steady line: zeros. */
    fun offsets(seed: Long, frame: Int, stable: Boolean): List<Double> {
        // The result has the same length as the animated case, so callers can index 0..SEGMENTS
        // either way.
        if (stable) return List(SEGMENTS + 1) { 0.0 }
        // Each frame reseeds from seed and frame, so asking for the same frame again redraws the
        // same shape.
        val r = Random(seed xor (frame * -2960836687051489901L))
        // Example: j = 7 of 14 gives sin(π/2) = 1, so the offset is within ±0.07; j = 1 gives
        // sin(π/14) ≈ 0.22, so it is within about ±0.016.
        return (0..SEGMENTS).map { j ->
            if (j == 0 || j == SEGMENTS) 0.0
            else r.next() * REACH * sin(j.toDouble() / SEGMENTS * PI)
        }
    }

    /** Luminance multiplier in 0.55..1.0 for crackle [frame]; a negative frame
     *  (see [frame]) gives a steady 1.0. */
    fun flicker(seed: Long, frame: Int): Double =
        if (frame < 0) 1.0
        else Random(seed xor (frame * -6752110988234923001L)).next() * 0.225 + 0.775

    /** Current crackle bucket at [FLICKER_RATE] per second, or -1 when not
     *  [animated]. */
    fun frame(nowSecs: Double, animated: Boolean): Int =
        if (animated) (nowSecs * FLICKER_RATE).toInt() else -1

    /** A secondary spur: anchored at notch [from], offset [turn] × the arrow's
     *  perpendicular, spanning [length] × the arrow's length. */
    data class Fork(val from: Int, val turn: Double, val length: Double)

    /**
     * The draws are consumed in argument order, so reordering them changes every fork. from: (next
     * + 1) / 2 lies in [0, 1), times 4 truncates to 0..3, plus 4. turn: its side comes from one
     * draw's sign and its magnitude 0.45..0.70 from another. length: 0.16..0.24.
     */
    fun fork(seed: Long): Fork {
        /**
         * The seed here does not involve the crackle frame, so a bolt's spurs stay put while its
         * line flickers.
         */
        val r = Random(seed * 2685821657736338717L)           // 0x2545F4914F6CDD1D
        return Fork(from = 4 + ((r.next() + 1.0) / 2.0 * 4.0).toInt(),    // 4..7
            turn = (if (r.next() >= 0.0) 1.0 else -1.0) * (0.45 + abs(r.next()) * 0.25),
            length = 0.16 + abs(r.next()) * 0.08)
    }

    /** One spur, or two once [fraction] reaches 0.5, derived from [seed] — same
     *  seed → same forks. */
    fun forks(seed: Long, fraction: Double): List<Fork> =
        (0 until (if (fraction >= 0.5) 2 else 1)).map { fork(seed + it * -7046029254386353131L) }
}
