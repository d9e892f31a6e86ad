/*
 * The onboarding tutorials' pieces that the tip card and the tip overlay
 * (JaldaFenHelpers2.renderTipCard / renderTipOverlay) read: one step of a tutorial, its card's
 * anchor, and the side of the card that its arrow stands on.
 */
package unnamed

/**
 * One step of a tutorial: the card's [title] and [body], and the [key] of the on-screen target it
 * explains, or null for a step that points at nothing (the overlay then shows it as a plain card).
 */
data class TipStep(
    @JvmField val key: String?,
    @JvmField val title: String,
    @JvmField val body: String,
)

/** The side of the tip card that its arrow stands on: the card's top (TOP) or its bottom (BOTTOM). */
enum class TipPlacement { TOP, BOTTOM }

/**
 * The anchor of a tip card on its target. The card's shape (TipShape) draws its arrow on the
 * [placement] side, and renderTipCard adds 10 of padding on that side to make room for it.
 */
data class TipAnchor(
    @JvmField val placement: TipPlacement,
)
