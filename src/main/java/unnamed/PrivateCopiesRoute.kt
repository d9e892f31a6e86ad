/*
 * The "private_copies" route (the vault's "See private copies"): the account's private copies, read
 * from the vault with PrivateCopyManager.listPrivateCopies into a ProfileSelectionViewModel's rows,
 * each drawn by ItemRowContent 0 (a tap unlocks it, "Open" opens it, "Details" shows it). Written
 * plainly from the row's caller and the view model it holds.
 */
@file:JvmName("PrivateCopiesRoute")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.jaldafen.JaldaFenApp

/** The route's screen: the copies listed once on entry, their rows, and the picked row's details. */
@Composable
@JvmName("route")
fun privateCopiesRoute(router: NavHostController) {
    val context = LocalContext.current
    val registry = (context.applicationContext as JaldaFenApp).serviceRegistry
    val model: ProfileSelectionViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ProfileSelectionViewModel(registry.privateCopyManager.get() as PrivateCopyManager, registry.nostrService()) as T
    })
    // The rows read the state as a MutableState (ItemRowContent casts it), so it is mirrored into one.
    val ui: MutableState<AccountUiState> = remember { mutableStateOf(model.state.value as AccountUiState) }
    val details: MutableState<AccountEntry?> = remember { mutableStateOf(null) }
    LaunchedEffect(model) { loadPrivateCopies(model) }
    LaunchedEffect(model) { model.state.collect { ui.value = it as AccountUiState } }
    val state = ui.value
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { router.popBackStack() }) { Text("Back") }
        Text("Private copies")
        state.message?.let { Text(it) }
        val rows = state.entries as List<*>
        if (rows.isEmpty() && state.message == null) Text("No private copies yet.")
        val row = remember(rows, model) { ItemRowContent(rows, context, model, ui, details, 0) }
        LazyColumn(Modifier.weight(1f)) {
            items(rows.size, null, { null }) { index -> row.invoke(this, index, currentComposer, 0) }
        }
        details.value?.let { entry ->
            val info = entry.info
            Text(info?.let { "${it.name} · ${it.mimeType} · ${it.size} bytes" } ?: "Locked: tap the copy to unlock it.")
            TextButton(onClick = { details.value = null }) { Text("Close") }
        }
    }
}

/**
 * Fills the model's rows with the vault's private copies, one row per copy keyed by its id (the
 * pointer's d tag), or leaves a message when the vault can't be read.
 */
suspend fun loadPrivateCopies(model: ProfileSelectionViewModel) {
    val copies = model.repository.listPrivateCopies()
    val current = model.stateFlow.value as AccountUiState
    model.stateFlow.value = if (copies == null) {
        AccountUiState.`copy$default`(current, null, "Couldn't read your vault's private copies.", null, 6)
    } else {
        val rows = copies.map { event ->
            AccountEntry(AccountEntry.Profile(PrivateCopyCodec.copyId(event.kind, event.tags) ?: event.id), event, null, false)
        }
        AccountUiState.`copy$default`(current, rows, null, null, 4)
    }
}
