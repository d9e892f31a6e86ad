/*
 * Drives the pay-to-unlock flow for a gated article, using one ZapGateState and one share list held in
 * Compose state and passed to every handler. The composable runs requestZapPayment with
 * allowPayment false when it first appears and again whenever the note or active pubkey changes.
 * Its buttons then launch handleZapFailure (pay, then checkZapReceipt), refreshZapShares (sync
 * shares and maybe reopen the pay dialog), or requestZapPayment with allowPayment true after an
 * error. Idle, Paying and Checking count as busy: the handlers return early on them and the UI
 * shows a spinner. Pending replaces the whole gate with InlinePreview.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GatedArticle
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

// ── Zap handlers ────────────────────────────────────────────────────────

/**
 * Fetches the article key from the key server. With [allowPayment] and no share
 * paid yet, the cached key is used instead unless auto-check with a local signer
 * is on. Does nothing while a payment or receipt check is running.
 */
suspend fun GatedArticleService.requestZapPayment(
    note: FeedNote,
    article: GatedArticle,
    zapState: MutableState<ZapGateState>,
    paidShares: MutableState<List<GatedArticle.Share>>,
    allowPayment: Boolean,
) {
    // Only Paying and Checking stop this call; the other handlers also treat Idle as busy.
    if (zapState.value is ZapGateState.Paying || zapState.value is ZapGateState.Checking) return
    paidShares.value = unpaidShares(note, article)
    // True when unpaidShares returns fewer entries than the article has shares; for example, 2
    // entries of 3 shares gives true.
    val alreadyPaid = paidShares.value.size < article.shares.size
    if (allowPayment && !alreadyPaid) {
        val config = nostrSigner.configFlow.value
        // This branch is taken unless auto-check is on and the signing mode is "local". It then
        // settles on the cached key as Pending, or None when nothing is cached, without calling
        // fetchDecryptionKey.
        if (!config.fanfaresAutoCheck || config.activeSigningMode() != "local") {
            val cached = loadCachedKey(note, article)
            zapState.value = cached?.let { ZapGateState.Pending(it) } ?: ZapGateState.None
            return
        }
    }
    // Idle marks the fetch as running, so the UI shows a spinner. The catch block below also
    // compares against Idle to tell whether another handler has changed the state since.
    zapState.value = ZapGateState.Idle
    val key = try {
        fetchDecryptionKey(note, article)
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so that leaving the composition does not turn into an error
        // state.
        throw ce
    } catch (e: Exception) {
        // Another action took over the state meanwhile; leave it alone.
        if (zapState.value != ZapGateState.Idle) return
        // A failure while allowPayment is set, or any error that is not an AppException, ends in
        // None, which shows the pay buttons with no message. Only an AppException during the
        // passive load shows its text.
        if (allowPayment || e !is AppException) {
            zapState.value = ZapGateState.None
            return
        }
        zapState.value = ZapGateState.Error(e.message.orEmpty())
        return
    }
    zapState.value = ZapGateState.Pending(key)
}

/**
 * Performs the payment: sets Paying, calls launchUnlock, then re-reads the shares and hands off to
 * checkZapReceipt, which ends in Pending or Error. It returns at once if any busy state is set.
 */
suspend fun GatedArticleService.handleZapFailure(
    note: FeedNote,
    article: GatedArticle,
    zapState: MutableState<ZapGateState>,
    paidShares: MutableState<List<GatedArticle.Share>>,
) {
    val s = zapState.value
    if (s is ZapGateState.Idle || s is ZapGateState.Paying || s is ZapGateState.Checking) return
    // Paying is set before the suspending call, so a second tap meets the guard above.
    zapState.value = ZapGateState.Paying
    try {
        launchUnlock(note, article)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        paidShares.value = unpaidShares(note, article)
        // If fewer shares come back than the article has after a failed payment, some share counts
        // as paid. The user is then told to check their wallet instead of seeing the bare error.
        val paid = paidShares.value.size < article.shares.size
        val message = e.message.orEmpty()
        zapState.value = ZapGateState.Error(
            if (paid)
                "The zap may not have gone through ($message). Check your " +
                    "wallet: if it paid, tap Check again; if not, tap Pay again."
            else message,
        )
        return
    }
    // The share list is refreshed before the receipt check, so it is current if the check ends in
    // Error.
    paidShares.value = unpaidShares(note, article)
    checkZapReceipt(note, article, zapState)
}

/**
 * Runs syncPaidShares, recomputes the share list and resets the state to None; it is skipped while
 * any busy state is set.
 */
suspend fun GatedArticleService.refreshZapShares(
    note: FeedNote,
    article: GatedArticle,
    zapState: MutableState<ZapGateState>,
    paidShares: MutableState<List<GatedArticle.Share>>,
    needsConnect: MutableState<Boolean>,
) {
    val s = zapState.value
    if (s is ZapGateState.Idle || s is ZapGateState.Paying || s is ZapGateState.Checking) return
    syncPaidShares(note, article)
    paidShares.value = unpaidShares(note, article)
    zapState.value = ZapGateState.None
    // A non-empty list reopens the pay confirmation dialog. An empty list leaves the user at None
    // with no dialog.
    needsConnect.value = paidShares.value.isNotEmpty()
}

/**
 * Asks the key server for the key after a payment. A receipt the server has
 * not seen yet gets its own message, since the zap itself went through.
 */
suspend fun GatedArticleService.checkZapReceipt(
    note: FeedNote,
    article: GatedArticle,
    zapState: MutableState<ZapGateState>,
) {
    // Checking is set before the suspending fetch, so the other handlers' guards reject taps and
    // the spinner shows.
    zapState.value = ZapGateState.Checking
    val key = try {
        requestKeyWithRetry(note, article)
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: ReceiptPendingException) {
        zapState.value = ZapGateState.Error(
            "Your zap went through, but the key server hasn't seen the receipt " +
                "yet. Tap Check again in a minute. It won't charge you again.",
        )
        return
    } catch (e: Exception) {
        zapState.value = ZapGateState.Error(e.message.orEmpty())
        return
    }
    zapState.value = ZapGateState.Pending(key)
}


// ── Composable ──────────────────────────────────────────────────────────

@Composable
fun renderZapArticle(
    note: FeedNote,
    article: GatedArticle,
    service: GatedArticleService,
    profile: FeedProfile?,
    style: TextStyle,
) {
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    val activeUn = service.relay.resolveActiveNpub()
    // Keyed on the note id and the active pubkey, so switching note or account resets the state to
    // Idle and shows the spinner until the effect below finishes.
    val zapState = remember(note.id, activeUn) { mutableStateOf<ZapGateState>(ZapGateState.Idle) }
    val paidShares =
        remember(note.id, activeUn) { mutableStateOf<List<GatedArticle.Share>>(service.unpaidShares(note, article)) }
    // These two flags are not keyed, so they keep their values when the note or the account
    // changes.
    val needsConnect = remember { mutableStateOf(false) }
    val showSyncDialog = remember { mutableStateOf(false) }

    // The passive load never takes the cached-key branch, and it shows an AppException's message
    // as an Error.
    LaunchedEffect(note.id, activeUn) {
        service.requestZapPayment(note, article, zapState, paidShares, allowPayment = false)
    }

    val partlyPaid = paidShares.value.size < article.shares.size
    // Sums the sats over the current list; for example, shares of 100 and 50 give 150. This total
    // is the amount shown in the buttons and the dialog.
    val paidSats = paidShares.value.sumOf { it.sats }
    val authorName = profile?.bestName ?: "the author"
    val payable = article.payableInApp
    // Idle counts as busy, so the spinner also covers the first fetch.
    val busy = zapState.value is ZapGateState.Idle || zapState.value is ZapGateState.Paying ||
        zapState.value is ZapGateState.Checking

    val value = zapState.value
    // Pending returns early, so neither the dialogs nor the gate are drawn.
    if (value is ZapGateState.Pending) {
        InlinePreview(value.message, style)
        return
    }

    // Confirming launches handleZapFailure, which starts the payment.
    if (needsConnect.value) {
        AlertDialog(
            onDismissRequest = { needsConnect.value = false },
            confirmButton = {
                TextButton(onClick = {
                    needsConnect.value = false
                    scope.launch { service.handleZapFailure(note, article, zapState, paidShares) }
                }) { Text("Pay $paidSats sats") }
            },
            dismissButton = {
                TextButton(onClick = { needsConnect.value = false }) { Text("Cancel") }
            },
            title = {
                Text("Pay $paidSats sats to $authorName for ${article.shares.size} shares?")
            },
            text = { Text("Once decrypted, this card won't ask again.") },
        )
    }

    if (showSyncDialog.value) {
        AlertDialog(
            onDismissRequest = { showSyncDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showSyncDialog.value = false
                    scope.launch {
                        // This may set needsConnect again, which reopens the pay dialog when
                        // shares remain.
                        service.refreshZapShares(note, article, zapState, paidShares, needsConnect)
                    }
                }) { Text("Check again") }
            },
            dismissButton = {
                TextButton(onClick = { showSyncDialog.value = false }) { Text("Cancel") }
            },
            title = { Text("Check for payment") },
            text = { Text("Look for a zap you already sent before paying again.") },
        )
    }

    // The gate stands where the article's text would be: one column in the article's text style.
    ProvideTextStyle(style) { Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (busy) {
            CircularProgressIndicator()
        } else {
            // The value here was read during this composition, and the click lambdas below use
            // that same value.
            if (value is ZapGateState.Error) Text(value.message)
            // In-app payable articles open the confirm dialog. Other articles open the author's
            // lightning address (lud16) externally, and nothing happens when there is none.
            Button(onClick = {
                if (payable) needsConnect.value = true
                else profile?.lud16?.takeIf { it.isNotBlank() }?.let { uriHandler.openUri("lightning:$it") }
            }) {
                Text(
                    if (partlyPaid) "Pay the remaining $paidSats sats to $authorName"
                    else "Pay $paidSats sats to $authorName",
                )
            }
            // After an Error this retries with allowPayment true, which may settle on the cached
            // key. In any other state it opens the sync dialog.
            TextButton(onClick = {
                if (value is ZapGateState.Error) {
                    scope.launch {
                        service.requestZapPayment(
                            note, article, zapState, paidShares, allowPayment = true,
                        )
                    }
                } else {
                    showSyncDialog.value = true
                }
            }) { Text("Check again") }
        }
    } }
}
