/*
 * VaultUiKt2.VaultScreen's ON_RESUME callback (kind 23): back on the screen, the vault resubscribes
 * if its relay is connected and the activity feed reads again. No file held it; written from that
 * caller.
 */
package unnamed

class ViewModelPairLambda(
    @JvmField val viewModel: VaultViewModel,
    @JvmField val activityModel: VaultActivityRepository,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.subscribeIfConnected()
        activityModel.requestRefresh()
        return Unit
    }
}
