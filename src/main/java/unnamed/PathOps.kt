/*
 * A pay target as SharePortalPayViewModel.matchesLightningAddress reads it: the recipient's npub
 * (null when unknown), the kind of target, and the lightning address (lud16) that the recipient's
 * cached profile must name.
 */
package unnamed

data class PathOps(
    @JvmField val npub: String?,
    @JvmField val mode: Mode,
    @JvmField val address: String?,
)
