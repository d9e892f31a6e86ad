/*
 * The zap that FeedViewModel.sendZapRequest launches (the zap dialog's send: the target's pubkey,
 * the amount, the target's event id and the comment): [amount] sats to [pubkey] for the note
 * [eventId] through the app's zap client (FileProviderRef.sendZap), under ToastManager's zap toast
 * (pending while it runs, then sent, declined or failed), named by the recipient's profile.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.service.RelayClientHolder
import kotlinx.coroutines.CoroutineScope

class FetchOlder(
    private val viewModel: FeedViewModel,
    private val eventId: String,
    private val amount: Int,
    private val pubkey: String,
    private val comment: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val profile = (vm.nostrService.profiles.value as Map<*, *>)[pubkey] as? FeedProfile
        val name = profile?.bestName ?: pubkey.take(8)
        val zapClient = FileProviderRef(vm.nostrService, RelayClientHolder(vm.settingsHolder), vm.settingsHolder, vm.feedRepository, vm.toastManager)
        vm.toastManager.zapWithRetry(name, amount) {
            zapClient.sendZap(eventId, pubkey, amount, comment.orEmpty(), null, null)
        }
    }
}
