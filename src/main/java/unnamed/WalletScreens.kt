/*
 * The lightning wallet tab of the wallet screen (ComposeSectionLambda kind 3 shows it under the tab
 * row while SelectedItem.LIGHTNING is selected; the other tab is NwcSettingsScreens.NwcSettingsBody).
 * No file held it; it is written from its caller in its plainest form: with a wallet connected it
 * reads the balance and the first page of the history from the view model and lists them; without
 * one it says so and offers the NWC tab (the caller's callback switches to it). The navigation
 * callback is passed on by the caller; nothing in this tab navigates yet. Below the history, a
 * lightning address or LNURL is looked up (NwcSettingsViewModel.lookUpLnurl), and a withdraw link
 * offers its sats to the wallet; a pasted invoice shows as the invoice card (InvoiceDetailsContent
 * kind 2), whose Pay, once confirmed, pays it from the wallet (NwcSettingsViewModel.payInvoice).
 */
@file:JvmName("WalletScreens")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Composable
fun show(viewModel: NwcSettingsViewModel, onNavigate: (Any?) -> Unit, onOpenNwc: () -> Unit) {
    val hasWallet by viewModel.hasWallet.collectAsState()
    val balance by viewModel.balance.collectAsState()
    val history by viewModel.history.collectAsState()
    val historyError by viewModel.historyError.collectAsState()
    // The balance and the first history page are read when the tab opens with a wallet.
    LaunchedEffect(hasWallet) {
        if (hasWallet) {
            viewModel.refreshBalance()
            viewModel.loadHistory(true)
        }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (!hasWallet) {
            Text("No wallet connected")
            Button(onClick = onOpenNwc) { Text("Connect a wallet") }
        } else {
            Text(balance?.let { "$it sats" } ?: "Balance unavailable")
            historyError?.let { Text(it) }
            for (tx in history) {
                Text("${tx.type} ${tx.amountMsat / 1000} sats" + (tx.description?.let { " · $it" } ?: ""))
            }
            var link by remember { mutableStateOf("") }
            val offer by viewModel.lnurlResult.collectAsState()
            val error by viewModel.errorMessage.collectAsState()
            val success by viewModel.successMessage.collectAsState()
            OutlinedTextField(link, { link = it }, Modifier.fillMaxWidth(), label = { Text("Lightning address or LNURL") })
            val invoice = remember(link) { LightningInvoice.parse(link) }
            if (invoice != null) InvoiceCard(viewModel, link.trim(), invoice) else Button(onClick = { viewModel.lookUpLnurl(link) }) { Text("Look up") }
            when (val found = offer) {
                is LnurlWithdrawItem -> Button(onClick = { viewModel.withdraw(found) }) {
                    Text("Withdraw ${found.withdraw.maxWithdrawable / 1000} sats from ${found.host}")
                }
                is LnurlReadyState -> Text("${found.host} takes payments")
                else -> {}
            }
            error?.let { Text(it) }
            success?.let { Text(it) }
        }
    }
}

/** The invoice card for [bolt11]: its amount and expiry, Pay (after a confirmation) and Copy. */
@Composable
private fun InvoiceCard(viewModel: NwcSettingsViewModel, bolt11: String, parsed: LightningInvoice) {
    val payment = remember(bolt11) { mutableStateOf<Any?>(IdleState.INSTANCE) }
    LaunchedEffect(bolt11) {
        viewModel.invoicePayment.value = IdleState.INSTANCE
        viewModel.invoicePayment.collect { payment.value = it }
    }
    val now = remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
    val showConfirm = remember(bolt11) { mutableStateOf(false) }
    val copied = remember(bolt11) { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    val busy by viewModel.busy.collectAsState()
    val connected = viewModel.wallet != null
    val expired = now.longValue >= parsed.expiresAt
    val payable = connected && !expired && !busy && payment.value != PaidState
    InvoiceDetailsContent(
        Invoice(parsed.amount ?: UnspecifiedAmount, parsed.expiresAt, null), expired, connected, payment, now, payable,
        clipboard, CopyCallback { it.setText(AnnotatedString(bolt11)) }, showConfirm, copied, false,
    ).invoke(currentComposer, 0)
    if (showConfirm.value) {
        AlertDialog(
            onDismissRequest = { showConfirm.value = false },
            confirmButton = { TextButton(onClick = { showConfirm.value = false; viewModel.payInvoice(bolt11) }) { Text("Pay") } },
            dismissButton = { TextButton(onClick = { showConfirm.value = false }) { Text("Cancel") } },
            text = { Text("Pay this invoice from your wallet?") },
        )
    }
}
