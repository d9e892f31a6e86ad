/*
 * Runs the payment block and writes its result to the error flow, turning every failure except
 * cancellation into a message there instead of rethrowing. A WalletRefusedException and the listed
 * wallet error kinds also clear the stored request for sendRequest.id; timeouts, account changes
 * and other failures keep it.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class PaymentSendCoroutine(
    private val viewModel: SharePortalPayViewModel,
    private val block: suspend () -> String?,
    private val sendRequest: AccountKey
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val portalPrefs = viewModel.portalPrefs
        val errorFlow = viewModel.errorFlow
        val sendingFlow = viewModel.sendingFlow
        val countFlow = viewModel.countFlow
        try {
            errorFlow.value = block()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being shown as a
            // payment error.
            throw e
        } catch (e: NotConfirmedException) {
            // The stored request is kept, since the payment may still complete.
            errorFlow.value =
                "Your wallet didn't confirm in time. The payment may still go through, so check History before paying again."
        } catch (e: WalletRefusedException) {
            portalPrefs.removeAttempts(sendRequest.id)
            errorFlow.value = e.message ?: "Nothing was sent."
        } catch (e: NwcException) {
            // Only these error kinds clear the stored request.
            if (e.code in listOf(
                    "INSUFFICIENT_BALANCE", "QUOTA_EXCEEDED", "RATE_LIMITED",
                    "RESTRICTED", "UNAUTHORIZED", "NOT_IMPLEMENTED"
                )
            ) {
                portalPrefs.removeAttempts(sendRequest.id)
            }
            errorFlow.value = e.message ?: "Your wallet refused the payment."
        } catch (e: PostingAccount.AccountChangedException) {
            errorFlow.value = "The account changed, so nothing was sent."
        } catch (e: Exception) {
            errorFlow.value = e.message ?: "Payment failed."
        } finally {
            // Runs on every exit, cancellation included, so the sending flag is always reset.
            countFlow.value = countFlow.value + 1
            sendingFlow.value = false
        }
    }
}
