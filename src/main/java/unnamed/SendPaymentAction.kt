/*
 * Runs one LNURL-pay send for a settings view model: it fetches an invoice off the main thread,
 * checks the invoice amount, passes it to the relay client, then reports the outcome through the
 * view model's sending, error and success flows. The finally block always clears the sending flag,
 * even after early returns.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jaldafen.service.LNURLPayResponse
import com.jaldafen.service.PaymentClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SendPaymentAction(
    private val viewModel: NwcSettingsViewModel,
    private val payResponse: LNURLPayResponse,
    private val expectedSats: Long,
    private val invoice: String,
    private val recipient: String,
    private val onSuccess: () -> Unit,
    private val sentSats: Long
) {
    /**
     * Must be called from a coroutine. On a wallet timeout it shows an error but still calls
     * onSuccess, and it schedules a balance refresh instead of marking the payment sent.
     */
    suspend fun send() {
        viewModel.busy.value = true
        viewModel.errorMessage.value = null
        viewModel.successMessage.value = null
        // Set when the wallet timed out, so the outcome is checked again after sending ends.
        var refreshLater = false
        try {
            val bolt11 = withContext(Dispatchers.IO) {
                // An invoice string that is blank after trimming is passed as null.
                LnurlNetworkClient.fetchLnurlPayInvoice(payResponse.callback, expectedSats, invoice.trim().ifEmpty { null })
            }
            val invoiceMsats = parseInvoiceAmountMillisats(bolt11)
            // A mismatch returns before the relay client is called, so nothing is paid.
            if (invoiceMsats != expectedSats) {
                viewModel.errorMessage.value = "$recipient returned an invoice for a different amount, so nothing was sent."
                return
            }
            try {
                PaymentClient(checkNotNull(viewModel.wallet) { "No wallet connected" }).pay(bolt11)
            } catch (_: WalletRefusedException) {
                refreshLater = true
                viewModel.errorMessage.value = "Your wallet didn't confirm in time. The payment may still go through, so check History before sending again."
                onSuccess()
                return
            }
            viewModel.successMessage.value = "Sent ${"%,d".format(sentSats)} sats to $recipient."
            onSuccess()
            viewModel.onPaymentSent()
            viewModel.refreshBalance(reRegister = true)
        } catch (e: Exception) {
            viewModel.errorMessage.value = e.message ?: "Payment failed"
        } finally {
            viewModel.busy.value = false
            if (refreshLater) {
                // Launched in the view model's scope so the refresh runs three seconds after this
                // call has returned.
                viewModel.viewModelScope.launch {
                    delay(3_000)
                    viewModel.refreshBalance(reRegister = true)
                }
            }
        }
    }
}
