/*
 * The vault status card's action button under its hint (VaultStatusKt), case 19: a vault that
 * NEEDS_FIX (a stale lock or an unclean shutdown: "Restarting clears it") is restarted, a PAUSED
 * one ("Start it to catch up") is started. No file held it; written from its caller.
 */
package unnamed

class StatusActionLambdas(
    private val vaultState: VaultState,
    private val onRestart: () -> Unit,
    private val onStart: () -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            19 -> if (vaultState == VaultState.NEEDS_FIX) onRestart() else onStart()
            else -> throw IllegalStateException("StatusActionLambdas: no case $kind")
        }
    }
}
