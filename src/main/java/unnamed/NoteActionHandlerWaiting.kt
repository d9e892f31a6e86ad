/*
 * The kinds of NoteActionHandler that no file makes, moved out unchanged (each as a function of
 * the values that NoteActionHandler captures) so that NoteActionHandler compiles: kind 1 waits for
 * PubkeyTask, kind 3 for PendingRemoval, kind 18 for EditDraft, kind 21 for LayoutSizes and the
 * anchor bounds' resolve, kind 22 for WebOfTrustScreen.handleDismiss and TrustStore, the other
 * kinds (29 and up) for NwcConnectTask; kind 4, which only ScreenContentLambda8 (a file of the
 * above round) makes, for CallbackHolder, BackgroundScopes and InvoiceTask. This file is in no
 * build list until they are written.
 */
package unnamed

import com.jaldafen.fips.DeviceRole
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.media3.exoplayer.ExoPlayerImpl
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.data.model.SearchFilter
import com.jaldafen.data.model.TrustPath
import com.jaldafen.data.model.VaultMode
import com.jaldafen.service.deleted.DeletedPost
import java.util.Collections

fun noteActionHandlerKind1(first: Any?, second: Any?, third: Any?): Any? {
    val done = Unit
    val controller = second as FeedController
    val note = first as FeedNote
    val dmTarget = third as MutableState<Any?>
    val pubkey = note.pubkey
    // The pubkey task runs in the controller's scope. dmTarget is cleared right away,
    // without waiting for the task.
    controller.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, PubkeyTask(controller, pubkey, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
    dmTarget.value = null
    return done
}

fun noteActionHandlerKind3(first: Any?, second: Any?, third: Any?): Any? {
    val done = Unit
    val deleteOrUnrepost = second as Function1<Any?, Unit>
    val pending = first as PendingRemoval?
    val pendingDeletion = third as MutableState<Any?>
    // The callback receives pending even when it is null. The confirmation flag is
    // reset only after the callback returns.
    deleteOrUnrepost.invoke(pending)
    pendingDeletion.value = false
    return done
}

fun noteActionHandlerKind18(first: Any?, second: Any?, third: Any?): Any? {
    val done = Unit
    val onSave = second as Function1<Any?, Unit>
    val edited = first as EditDraft?
    (third as MutableState<Any?>).value = false
    onSave.invoke(edited)
    return done
}

fun noteActionHandlerKind21(first: Any?, second: Any?, third: Any?): Any? {
    val done = Unit
    val node = first as LayoutCoordinates?
    val density = second as Density
    val anchorBounds: State<Any?> = third as MutableState<Any?>
    val packedSize = LayoutSizes.sizeOf(node)
    // The node's size is packed with width in the high 32 bits and height in the low
    // 32 bits. Each half is converted with dpToPx and repacked the same way. The
    // result of the anchor bounds' resolve is returned.
    val width = with(density) { java.lang.Float.intBitsToFloat((packedSize shr 32).toInt()).dp.toPx() }
    val height = with(density) { java.lang.Float.intBitsToFloat((packedSize and 0xffffffffL).toInt()).dp.toPx() }
    val converted = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
    return (anchorBounds.value as Rect).resolve(converted)
}

fun noteActionHandlerKind22(first: Any?, second: Any?, third: Any?): Any? {
    val done = Unit
    WebOfTrustScreen.handleDismiss(first as androidx.compose.ui.platform.SoftwareKeyboardController?, second as TrustStore?, third as MutableState<Any?>?)
    return done
}

fun noteActionHandlerKindElse(first: Any?, second: Any?, third: Any?): Any? {
    val done = Unit
    val input = first as String?
    val vm = second as NwcSettingsViewModel
    val pastedUri = third as MutableState<Any?>
    if (input != null) {
        val trimmed = input.trim().toString()
        // A connect runs only for text that is non-empty after trimming, and only
        // while the view model is not busy. Example: "  abc  " connects with "abc".
        if (trimmed.length != 0 && !(vm.busy.value as Boolean)) {
            vm.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, NwcConnectTask(vm, trimmed, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
        }
        // Any non-null input clears the pasted field, even when no connect was
        // launched.
        pastedUri.value = ""
    }
    return done
}

// Kind 4 (a track's link row) is built in NoteActionHandler, its holder a TrackSheetLinks.
