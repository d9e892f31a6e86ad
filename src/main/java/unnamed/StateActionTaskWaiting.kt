/*
 * The kinds of StateActionTask that no file makes, moved out unchanged (each as a function of the
 * values that StateActionTask captures) so that StateActionTask compiles: case 1 waits for
 * InputResetCallback and ChatClientTask, case 8 for MediaSyncViewModel, case 15 for
 * AccountRegistry, DocumentPicker and RegistryTask, case 20 for ListingViewModel. This file is in no
 * build list until they are written.
 */
package unnamed

import kotlin.concurrent.thread
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.TimePickerState
import kotlinx.coroutines.Dispatchers
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import com.jaldafen.data.model.AccountUnread
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.ListingDraft
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.net.ServerSocket
import java.net.Socket
import java.time.LocalDate
import java.time.LocalTime
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

fun stateActionTaskCase1(receiver: Any?, stateFlow: Any?, callback: Any?, payload: Any?): Any? = run {
    val chatClient = receiver as AccountLoginController
    val input = stateFlow as MutableState<Any?>
    val inputError = callback as MutableState<Any?>
    val inputBusy = payload as MutableState<Any?>
    // Whitespace is trimmed before use, so "  abc " is submitted as "abc".
    val trimmed = (input.value as String).trim()
    // The reset callback gets the error, input and busy holders, so the launched task
    // can reset all three.
    val onAdded = InputResetCallback(inputError, input, inputBusy, 0)
    chatClient.viewModelScope.launch(block = ChatClientTask(onAdded, chatClient, trimmed, null, 0) as suspend CoroutineScope.() -> Unit)
    Unit
}

fun stateActionTaskCase8(receiver: Any?, stateFlow: Any?, callback: Any?, payload: Any?): Any? = run {
    val viewModel = receiver as MediaSyncViewModel
    val selected = payload as SnapshotStateList<Any?>
    val confirmVisible = stateFlow as MutableState<Any?>
    val selectionMode = callback as MutableState<Any?>
    // The selection is copied with toList before the loop, so the clear call below
    // cannot disturb the iteration.
    for (hash in selected.toList() as List<String>) {
        viewModel.blobStore.delete(hash)
    }
    // The dialog and selection mode close and the set is cleared only after every hash
    // has gone to blobStore.delete.
    confirmVisible.value = false
    selectionMode.value = false
    selected.clear()
    Unit
}

fun stateActionTaskCase15(receiver: Any?, stateFlow: Any?, callback: Any?, payload: Any?): Any? = run {
    val scope = receiver as CoroutineScope
    val status = stateFlow as MutableState<Any?>
    val accountRegistry = payload as AccountRegistry
    val docPicker = callback as DocumentPicker
    // The status shows LoadingStatus before the task is passed on, and the task
    // receives the same holder.
    status.value = LoadingStatus
    scope.launch(block = RegistryTask(accountRegistry, docPicker, status, null, 21) as suspend CoroutineScope.() -> Unit)
    Unit
}

fun stateActionTaskCase20(receiver: Any?, stateFlow: Any?, callback: Any?, payload: Any?): Any? = run {
    val listingViewModel = receiver as ListingViewModel
    val original = payload as ListingDraft
    val onDone = callback as () -> Any?
    val images = stateFlow as MutableState<*>
    // Same draft with its eighth field emptied.
    val draft = ListingDraft(
        original.component1(), original.component2(), original.component3(),
        original.component4(), original.component5(), original.component6(),
        original.component7(), emptyList(), original.component9()
    )
    // The image list is read when invoke runs and passed to the task separately from
    // the draft.
    val imageList = images.value as List<*>
    // Uses the same per-service lockFor call that case 28 uses for deletions.
    val lock = SigningHelper.currentLock(listingViewModel.service)
    @Suppress("UNCHECKED_CAST")
    listingViewModel.viewModelScope.launch { listingViewModel.publishListing(imageList as List<Uri>, draft, lock, onDone as () -> Unit) }
    Unit
}

// StateActionTask case 3, the share-link sheet's Save (its constructor with the link, the ItemSource, onDone and the
// private choice): only NotificationRowKt.ShareSourceDetails makes it, which waits in NotificationRowKtWaiting (only its
// own restart block calls it). Waits for SubmitTask, which no file holds.
fun stateActionTaskCase3(receiver: Any?, stateFlow: Any?, callback: Any?, payload: Any?): Any? = when (3) {
            3 -> {
                val text = payload as String?
                val viewModel = receiver as ItemSource
                val onDone = callback as (() -> Any?)?
                val flagState = stateFlow as MutableState<*>
                // A null text makes case 3 do nothing.
                if (text != null) {
                    val flag = flagState.value as Boolean
                    val submitting = viewModel.isSubmitting
                    // Acts as a guard against re-entry. isSubmitting is set to true before the
                    // task is passed to d70.L, so a second tap while it is still true does
                    // nothing.
                    if (!(submitting.value as Boolean)) {
                        submitting.value = true
                        viewModel.submitError.value = null
                        viewModel.viewModelScope.launch(block = SubmitTask(viewModel, text, flag, onDone, null, 0) as suspend CoroutineScope.() -> Unit)
                    }
                }
                Unit
            }
    else -> Unit
}
