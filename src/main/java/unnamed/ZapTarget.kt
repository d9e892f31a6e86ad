/*
 * Whom a zap dialog pays: the recipient's [pubkey] and the zapped note's [eventId], or null for a
 * zap of the profile itself. The dialog's state holds it while open; sending (ComposeSlotLambda
 * 0 and 27) clears that state and hands both to the view model's zap request.
 */
package unnamed

data class ZapTarget(
    @JvmField val pubkey: String,
    @JvmField val eventId: String?,
)
