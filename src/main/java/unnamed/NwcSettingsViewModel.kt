/*
 * The NWC wallet settings screen's model. So far it holds the wallet history: pages of 20
 * transactions loaded by BackgroundJob mode 2, whether more can be loaded, and the error or
 * "unsupported" flag that a wallet refusing list_transactions leaves.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.service.NwcClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class NwcSettingsViewModel : ViewModel() {
    /** The connected wallet, or null when none is connected. */
    @JvmField var wallet: NwcClient? = null
    @JvmField val history = MutableStateFlow<List<WalletTransaction>>(emptyList())
    @JvmField val historyLoading = MutableStateFlow(false)
    @JvmField val historyHasMore = MutableStateFlow(false)
    @JvmField val historyError = MutableStateFlow<String?>(null)
    /** True when the wallet doesn't offer its history (NOT_IMPLEMENTED, RESTRICTED, UNAUTHORIZED). */
    @JvmField val historyUnsupported = MutableStateFlow(false)
    /** A reload asked for while a page was loading; it runs when that page is done. */
    @JvmField var reloadPending = false
    /** The offset of the next page. */
    @JvmField var nextOffset = 0
    /** True while a payment or a connect runs: a second tap is ignored meanwhile. */
    @JvmField val busy = MutableStateFlow(false)
    /** The last failure and the last success of a send or withdrawal, shown once as a banner. */
    @JvmField val errorMessage = MutableStateFlow<String?>(null)
    @JvmField val successMessage = MutableStateFlow<String?>(null)
    /** Set once a withdrawal has gone through. */
    @JvmField val completed = MutableStateFlow(false)

    fun setCompleted(value: Boolean) {
        completed.value = value
    }

    /** A sent payment shows up in the history: its first page is loaded again. */
    fun onPaymentSent() {
        loadHistory(true)
    }

    /** Loads the first page again when [reset], else the next page. */
    fun loadHistory(reset: Boolean) {
        if (historyLoading.value) {
            if (reset) reloadPending = true
            return
        }
        if (reset) nextOffset = 0
        historyLoading.value = true
        historyError.value = null
        val job = BackgroundJob(2, this, reset, nextOffset)
        viewModelScope.launch { job.run() }
    }

    /** The wallet's balance in sats (NIP-47 get_balance), null until read or when it failed. */
    @JvmField val balance = MutableStateFlow<Long?>(null)
    @JvmField var balanceJob: Job? = null

    /**
     * Reads the wallet's balance again. A refresh already running is kept unless [reRegister]
     * (after a payment), which cancels it and starts a new request.
     */
    @JvmOverloads
    fun refreshBalance(reRegister: Boolean = false) {
        val client = wallet ?: return
        if (balanceJob?.isActive == true) {
            if (!reRegister) return
            balanceJob?.cancel()
        }
        balanceJob = viewModelScope.launch {
            try {
                val request = buildJsonObject { put("method", "get_balance") }
                val response = client.sendRequest(request.toString(), 30_000L)
                // The wallet answers in millisats.
                val msats = (response.result?.get("balance") as? JsonPrimitive)?.longOrNull
                balance.value = if (response.error == null && msats != null) msats / 1000 else null
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                balance.value = null
            }
        }
    }

    /** Clears what a finished send or withdrawal left: its error and success banners. */
    fun clearInputs() {
        errorMessage.value = null
        successMessage.value = null
    }

    /** Called with each page as it arrives: the next page starts after it. */
    fun onHistoryPage(page: List<WalletTransaction>) {
        nextOffset += page.size
    }
}
