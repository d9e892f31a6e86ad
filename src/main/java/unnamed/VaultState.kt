package unnamed

/**
 * The device vault's run state, as the status card shows it: RUNNING and IMPORTING both read as
 * running, then starting, paused, and NEEDS_FIX (the card's "needs a restart", with the
 * unclean-shutdown or lock-held hint). The card picks its title and hint by ordinal, so the order
 * is fixed.
 */
enum class VaultState {
    RUNNING,
    IMPORTING,
    STARTING,
    PAUSED,
    NEEDS_FIX,
}
