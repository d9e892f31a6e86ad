/*
 * Making an invoice to receive a payment through the linked wallet (ZapRequestCoroutine kind 6):
 * the wallet client that makes it, the invoice made last, the error shown, and whether one is
 * being made.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.jaldafen.service.NwcClient
import kotlinx.coroutines.flow.MutableStateFlow

class InvoiceViewModel(@JvmField val invoiceService: NwcClient) : ViewModel() {
    /** The bolt11 invoice made last; null before the first. */
    @JvmField val invoice = MutableStateFlow<Any?>(null)
    @JvmField val errorMessage = MutableStateFlow<String?>(null)
    @JvmField val isLoading = MutableStateFlow(false)
}
