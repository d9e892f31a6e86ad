/*
 * Runs payment and view-lifetime suspend routines. sendPayment drives the view model's isPaying,
 * errorMessage and successMessage flows around a client payInvoice call, while submitRelay maps
 * the same call onto result values instead of UI state. attachCompositionContext and bindView tie
 * coroutines to a View: the first clears the view's composition-context tag when its wait ends,
 * and the second keeps submitting frame actions until cancelled.
 */
package unnamed

import com.jaldafen.service.PaymentClient
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

object PaymentCoroutine {
    suspend fun sendPayment(viewModel: NwcSettingsViewModel, invoice: String) {
        val successMessage: MutableStateFlow<String?> = viewModel.successMessage
        val errorMessage: MutableStateFlow<String?> = viewModel.errorMessage
        val isPaying: MutableStateFlow<Boolean> = viewModel.busy
        // Both messages are cleared before the call, so a result from an earlier payment never
        // shows while this one runs.
        isPaying.value = true
        errorMessage.value = null
        successMessage.value = null
        try {
            PaymentClient(checkNotNull(viewModel.wallet) { "No wallet connected" }).pay(invoice)
            successMessage.value = "Payment sent"
            // refresh and reload run only after payInvoice returns; if either throws,
            // successMessage is already set and errorMessage gets set too.
            viewModel.refreshBalance(true)
            viewModel.loadHistory(true)
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "Payment failed"
        } finally {
            isPaying.value = false
        }
    }

    // Any failure, cancellation included, yields an empty list.
    suspend fun loadItems(request: PendingRequest): List<*> {
        return runCatching { StateOwner.load(request.id) }.getOrDefault(emptyList())
    }

    // attachCompositionContext and bindView (library copies of Compose's WindowRecomposer and
    // frame loop) wait in PaymentCoroutineWaiting.kt.

    suspend fun submitRelay(repo: FeedRepository, s: String) =
        try {
            repo.client.payInvoice(s)
            PaySuccess
        } catch (e: WalletRefusedException) {
            PayRejected
        } catch (e: TextError) {
            PayRejected
        } catch (e: Exception) {
            // Cancellation is rethrown rather than wrapped in PayFailure, so the caller's scope
            // still stops.
            if (e is CancellationException) throw e
            PayFailure(e)
        }
}
