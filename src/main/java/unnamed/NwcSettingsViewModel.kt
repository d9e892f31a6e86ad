/*
 * The NWC wallet settings screen's model. So far it holds the wallet history: pages of 20
 * transactions loaded by BackgroundJob mode 2, whether more can be loaded, and the error or
 * "unsupported" flag that a wallet refusing list_transactions leaves. It also holds the wallet
 * link's backup on the user's own relays (WalletBackupRepository): the backup's status, a busy
 * flag and a message for the backup section, checked once at start; the section's buttons check
 * again (interactive to let the signer open it), save or clear it, or adopt the saved link.
 * A pasted lightning address or LNURL is looked up (NostrWebTask kind 1 or 2), and a withdraw
 * link's sats are taken into the wallet (withdrawSend); a pasted invoice is paid from the wallet
 * (PaymentCoroutine.sendPayment), its card following the payment. The balance is read again
 * whenever the configured wallet link changes (DelayedRefreshJob kind 0).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.NwcBackup
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NwcClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class NwcSettingsViewModel(
    private val configStore: ConfigStore2,
    @JvmField val nostrClient: NostrService,
    @JvmField val backupService: WalletBackupRepository,
) : ViewModel() {
    /** The connected wallet, or null when none is connected: the client of the config's NWC URI, made again when it changes. */
    private var walletUri: String? = null
    var wallet: NwcClient? = null
        get() {
            val uri = configStore.configFlow.value.nwcURI?.trim()?.takeIf { it.isNotEmpty() }
            if (uri != walletUri) { walletUri = uri; field = uri?.let { FileProviderRef.walletFor(it) } }
            return field
        }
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

    /** Whether the wallet section is expanded (ViewModelAction kinds 0 and 1 open and close it). */
    @JvmField val sectionExpanded = MutableStateFlow(false)

    fun setSectionExpanded(value: Boolean) {
        sectionExpanded.value = value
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

    /** The app's configuration: the NWC URI field and the default zap amount read it. */
    @JvmField val config: StateFlow<HavenConfig> = configStore.configFlow

    /** True while an account is set (active or owner), so a backup can be kept on its relays. */
    @JvmField val hasWallet: StateFlow<Boolean> = configStore.configFlow
        .map { it.activeOrOwnerNpub().isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, configStore.configFlow.value.activeOrOwnerNpub().isNotBlank())

    /** What the account's relays hold of the wallet backup; Unknown until a check answers. */
    @JvmField val backupStatus = MutableStateFlow<NwcBackup.Status>(NwcBackup.Status.Unknown)

    /** True while a backup check, save or clear runs: the section's buttons are disabled meanwhile. */
    @JvmField val backupBusy = MutableStateFlow(false)

    /** The last backup save or clear failure, shown under the backup section; null when none. */
    @JvmField val backupMessage = MutableStateFlow<String?>(null)

    init {
        checkBackup(false)
    }

    /** Stores the URI field's text as the configured NWC URI. */
    fun setNwcUri(uri: String) {
        configStore.applyUpdate { it.copy(nwcURI = uri) }
    }

    /** Stores the amount field's number as the default zap amount (the sats a plain tap on zap sends). */
    fun setDefaultZapAmount(amount: Int) {
        configStore.applyUpdate { it.copy(defaultZapAmount = amount) }
    }

    /**
     * Reads the account's wallet backup again (WalletBackupRepository.readWalletBackup). When
     * [interactive], the signer may be asked to open it (a bunker, or Amber with its prompt).
     */
    fun checkBackup(interactive: Boolean) {
        viewModelScope.launch {
            backupBusy.value = true
            try {
                backupStatus.value = backupService.readWalletBackup(nostrClient.resolveActiveNpub(), interactive)
            } finally {
                backupBusy.value = false
            }
        }
    }

    /**
     * Saves the configured NWC URI to the account's relays ([save]), or clears the backup there,
     * for the account locked now (NwcBackupSaveRunner).
     */
    fun setSaveToAccount(save: Boolean) {
        val uri = config.value.nwcURI?.trim() ?: ""
        val lock = SigningHelper.currentLock(nostrClient)
        viewModelScope.launch { NwcBackupSaveRunner(this@NwcSettingsViewModel, save, uri, lock).run() }
    }

    /** Takes the wallet URI saved on the account as this device's NWC URI. */
    fun useSavedWallet() {
        val saved = backupStatus.value as? NwcBackup.Status.Saved ?: return
        setNwcUri(saved.uri)
    }

    /** What the last looked-up lightning address or LNURL offers: a pay or a withdraw link; null before a look-up. */
    @JvmField val lnurlResult = MutableStateFlow<LnurlResult?>(null)

    /**
     * Looks up [input] off the main thread: a name@host lightning address (NostrWebTask kind 1) or
     * a bech32 LNURL (kind 2). What it offers goes to [lnurlResult], a failure to [errorMessage].
     */
    fun lookUpLnurl(input: String) {
        val text = input.trim()
        if (text.isEmpty() || busy.value) return
        viewModelScope.launch {
            busy.value = true
            errorMessage.value = null
            lnurlResult.value = null
            try {
                @Suppress("UNCHECKED_CAST")
                lnurlResult.value = withContext(Dispatchers.IO, NostrWebTask(text, null, if (text.contains('@')) 1 else 2) as suspend CoroutineScope.() -> LnurlResult)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorMessage.value = if (e is InvalidLnurlInput) "Not a lightning address or LNURL" else e.message ?: "The look-up failed"
            } finally {
                busy.value = false
            }
        }
    }

    /** Takes the most that the withdraw link [offer] gives into the connected wallet; the offer is cleared once sent. */
    fun withdraw(offer: LnurlWithdrawItem) {
        if (busy.value) return
        val msats = offer.withdraw.maxWithdrawable
        viewModelScope.launch { withdrawSend(this@NwcSettingsViewModel, msats, offer.withdraw, offer.host, msats / 1000) { lnurlResult.value = null } }
    }

    /** The pasted invoice's payment, as its card shows it: idle, paying, paid or the failure. */
    @JvmField val invoicePayment = MutableStateFlow<PaymentState>(IdleState.INSTANCE)

    /** Pays [invoice] from the connected wallet (PaymentCoroutine.sendPayment); [invoicePayment] follows it. */
    fun payInvoice(invoice: String) {
        if (busy.value) return
        viewModelScope.launch {
            invoicePayment.value = PayingState
            PaymentCoroutine.sendPayment(this@NwcSettingsViewModel, invoice.trim())
            invoicePayment.value = errorMessage.value?.let { FailureResult(it) } ?: PaidState
        }
    }

    /** The config store: DelayedRefreshJob follows its wallet link; the wallet tour reads its currentUri(). */
    @JvmField val repository: ConfigStore2 = configStore

    init {
        // The wallet-connect tour starts for this user when the settings open (BackgroundTaskCoroutine's last kind).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = BackgroundTaskCoroutine(this, null, 8.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads again what the screen shows of the wallet: its history's first page. */
    fun reloadSettings() {
        loadHistory(true)
    }

    /** Reads the wallet's balance again ([refreshBalance]). */
    fun refreshStatus(reRegister: Boolean) {
        refreshBalance(reRegister)
    }

    init {
        // The balance follows the wallet link: read again whenever the configured link changes.
        viewModelScope.launch { DelayedRefreshJob(this@NwcSettingsViewModel, 0).run() }
    }
}
