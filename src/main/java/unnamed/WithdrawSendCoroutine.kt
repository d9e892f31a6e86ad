/*
 * Runs an LNURL withdraw: gets an invoice from the relay client, hands it to the withdraw service
 * on the IO dispatcher, and reports the outcome through the view model's loading, error and
 * success state. Five seconds after a withdrawal goes through, the history and balance are read
 * again (DelayedRefreshJob kind 1).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.service.LNURLWithdrawResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun withdrawSend(viewModel: NwcSettingsViewModel, speedOrDef: Long, wResponse: LNURLWithdrawResponse, address: String, amount: Long, onComplete: () -> Unit) {
    viewModel.busy.value = true
    viewModel.errorMessage.value = null
    viewModel.successMessage.value = null
    try {
        val invoice = checkNotNull(viewModel.wallet) { "No wallet connected" }.makeInvoice(speedOrDef, wResponse.defaultDescription)
        withContext(Dispatchers.IO) {
            sendWithdrawInvoice(wResponse, invoice)
        }
        viewModel.successMessage.value = "$address is sending you ${String.format("%,d", amount)} sats. It shows up in History once it lands."
        onComplete()
        // The sats land later: the history and the balance are read again five seconds on.
        viewModel.viewModelScope.launch { DelayedRefreshJob(viewModel, 1).run() }
    } catch (e: Exception) {
        viewModel.errorMessage.value = e.message ?: "Withdrawal failed"
        // Returning here skips the delayed reset below, so a failed attempt keeps its inputs,
        // while finally still clears the loading flag.
        return
    } finally {
        viewModel.busy.value = false
    }
    delay(4000)
    viewModel.clearInputs()
    viewModel.setCompleted(true)
}
