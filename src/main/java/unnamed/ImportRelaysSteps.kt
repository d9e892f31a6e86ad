/*
 * The pieces of the setup wizard's relay check step (ComposeUtils3.ImportRelaysScreen and its
 * RelayRow) that no file held, written from that screen's calls: the check it starts when it is
 * first drawn (each of the user's relays asked for one note, the answer read by
 * RelayMessageHandler7 and shown as the row's state), a row's switch, the relay input's add action,
 * placeholder and button, "Check again", the media option under the list and the edit toggle.
 */
@file:JvmName("ImportRelaysSteps")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The colour of a row still being checked. */
@JvmField
val relayCheckingColor: Long = AppColors.secondaryText()

/** The row's semantics while it shows no switch (merged, nothing added). */
@JvmField
val relayRowSemantics: (SemanticsPropertyReceiver) -> Unit = {}

/** The row switch's description: the relay's address. */
fun relaySwitchSemantics(host: String): (SemanticsPropertyReceiver) -> Unit = { it.contentDescription = "Import from $host" }

/** The step's first drawing checks the user's relays. */
fun relayCheckEffect(viewModel: OnboardingViewModel): suspend CoroutineScope.() -> Unit = { checkRelays(viewModel) }

/**
 * Checks the relays of the rows (the user's own relays when there are no rows yet), each at once:
 * the rows start as checking and each takes its probe's state, chosen when it answered in time.
 */
suspend fun checkRelays(viewModel: OnboardingViewModel) {
    viewModel.relayCheckRunning.value = true
    @Suppress("UNCHECKED_CAST")
    val rows = viewModel.relayChecks.value as List<RelayRowState>
    val urls = if (rows.isEmpty()) viewModel.keyRepository.configFlow.value.readRelays.map { RelayRowState(it, true, e98.a, false) }
    else rows.map { RelayRowState(it.a, it.b, e98.a, false) }
    viewModel.relayChecks.value = urls
    try {
        coroutineScope {
            urls.map { row -> async { updateRow(viewModel, row.a, probeRelay(row.a)) } }.awaitAll()
        }
    } finally {
        viewModel.relayCheckRunning.value = false
    }
}

/**
 * One row of the relay list checked (RelayListRefresher): its probe's state put on the row. The
 * probe asks the relay for any note, so [pubkey] isn't needed for it.
 */
suspend fun OnboardingViewModel.checkRelay(row: RelayRowState, pubkey: String) {
    updateRow(this, row.a, probeRelay(row.a))
}

private fun updateRow(viewModel: OnboardingViewModel, url: String, state: l98) {
    @Suppress("UNCHECKED_CAST")
    val rows = viewModel.relayChecks.value as List<RelayRowState>
    viewModel.relayChecks.value = rows.map {
        if (it.a == url) RelayRowState(it.a, it.b, state, state is i98 || state is k98) else it
    }
}

/**
 * One relay asked for one note: the answer (EOSE in time, CLOSED) as RelayMessageHandler7 reads
 * it; no answer within 6 s, or no connection, is "not answering".
 */
suspend fun probeRelay(url: String): l98 = coroutineScope {
    val result = CompletableDeferred<Any>()
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val subscriptionId = "check" + System.nanoTime()
    val socket = runCatching {
        NetworkConfig.httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("[\"REQ\",\"$subscriptionId\",{\"kinds\":[1],\"limit\":1}]")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                messages.tryEmit(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                result.complete(h98.a)
            }
        })
    }.getOrNull() ?: return@coroutineScope h98.a
    @Suppress("UNCHECKED_CAST")
    val handler = RelayMessageHandler7(this, subscriptionId, Ref.BooleanRef(), result, System.nanoTime()) as FlowCollector<String>
    val reader = launch { messages.collect(handler) }
    val answer = try {
        withTimeoutOrNull(6_000) { result.await() }
    } finally {
        reader.cancel()
        socket.close(1000, null)
    }
    when (answer) {
        is RelayProbeFast -> i98(answer.seconds, answer.sawEvent)
        is RelayProbeSlow -> k98(answer.seconds, answer.sawEvent)
        RelayProbeAuthRequired -> g98.a
        RelayProbeClosed -> j98.a
        is l98 -> answer
        else -> h98.a
    }
}

/** A row's switch: the row chosen for the import or not. */
fun setRelayChosen(viewModel: OnboardingViewModel, row: RelayRowState): (Boolean) -> Unit = { chosen ->
    @Suppress("UNCHECKED_CAST")
    val rows = viewModel.relayChecks.value as List<RelayRowState>
    viewModel.relayChecks.value = rows.map { if (it == row) RelayRowState(it.a, it.b, it.c, chosen) else it }
}

/**
 * The relay input's add: a wss:// address (the scheme added when missing) joins the rows and is
 * checked; anything else is said under the list.
 */
fun addRelayAction(viewModel: OnboardingViewModel, input: MutableState<String>): () -> Unit = add@{
    val typed = input.value.trim()
    if (typed.isEmpty()) return@add
    val url = if (typed.startsWith("wss://") || typed.startsWith("ws://")) typed else "wss://$typed"
    if (url.substringAfter("://").isBlank() || url.contains(' ')) {
        viewModel.relayCheckMessage.value = "That doesn't look like a relay address."
        return@add
    }
    viewModel.relayCheckMessage.value = null
    input.value = ""
    @Suppress("UNCHECKED_CAST")
    val rows = viewModel.relayChecks.value as List<RelayRowState>
    if (rows.any { it.a == url }) return@add
    viewModel.relayChecks.value = rows + RelayRowState(url, false, e98.a, false)
    viewModel.viewModelScope.launch { updateRow(viewModel, url, probeRelay(url)) }
}

/** The relay input's placeholder. */
@JvmField
val relayInputPlaceholder: @Composable () -> Unit = { Text("wss://relay.example.com") }

/** The relay input's trailing button, which runs the same add. */
fun addRelayButton(onAdd: () -> Unit, input: MutableState<String>): @Composable () -> Unit = {
    TextButton(onClick = onAdd, enabled = input.value.isNotBlank()) { Text("Add") }
}

/** "Check again", shown while no row is ready. */
fun checkAgainAction(viewModel: OnboardingViewModel): () -> Unit = {
    viewModel.viewModelScope.launch { checkRelays(viewModel) }
}

@JvmField
val checkAgainLabel: @Composable RowScope.() -> Unit = { Text("Check again", fontSize = 15.sp) }

/** The option under the list: the media of the imported notes copied too. */
fun copyMediaAction(viewModel: OnboardingViewModel): (Boolean) -> Unit = { viewModel.mirrorEnabledState.value = it }

@Composable
fun CopyMediaRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, textColor: Long, checkColor: Long) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onCheckedChange, colors = CheckboxDefaults.colors(checkedColor = Color(checkColor.toULong())))
        Text("Also copy the photos and files of my notes", color = Color(textColor.toULong()), fontSize = 14.sp)
    }
}

/** The last button: the rows' switches and the relay input shown, or put away. */
fun toggleRelayEditing(editing: MutableState<Boolean>): () -> Unit = { editing.value = !editing.value }

fun relayEditingLabel(editing: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    Text(if (editing.value) "Done" else "Choose relays", fontSize = 15.sp)
}
