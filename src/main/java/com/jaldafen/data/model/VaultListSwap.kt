/*
 * When the Activity feed's lists are swapped for new ones. A refresh that finds nothing to show
 * while reads are still pending (or nothing at all and nothing loading) holds the old lists for a
 * while, so the page doesn't flash empty between a reset and the first read; past HOLD_MS it
 * publishes whatever it has.
 */
package com.jaldafen.data.model

/** The Activity feed's hold-before-publish rule. */
object VaultListSwap {
    /** How long a holding refresh keeps the old lists, in milliseconds (a reading: no file gives it). */
    const val HOLD_MS = 1500L

    /** Whether a refresh publishes: always when not [holding], else once it has held [heldMs] for HOLD_MS. */
    fun publishes(holding: Boolean, heldMs: Long?): Boolean =
        !holding || (heldMs != null && heldMs >= HOLD_MS)
}
