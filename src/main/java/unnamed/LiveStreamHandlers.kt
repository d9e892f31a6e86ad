/*
 * LiveStreamScreen's handlers: the click, setter, dialog and menu lambdas that the screen builds
 * once and keeps (each kind byte as the screen passes it). No file held them; each is written
 * from the screen's call, its captured values and the comments there, in its plainest form (the
 * actions are readings where the call shows only what is captured):
 * - StateToggle: the screen's flags: kind 8 opens the overflow menu, 10 and 11 flip the zap sheet
 *   and the chat's expanded flag, 9, 12, 15 and 16 close the menu, the report dialog, the mute
 *   alert and the zap sheet, 13 and 14 clear the message and the person a dialog is about.
 * - The picture-in-picture, close and follow buttons' handler is the code's ClickHandler (7-9).
 * - StreamStateSetter (the code's StateSetter, whose built kinds cast other types): stores the
 *   value it is given (a chat entry to report, a pubkey to mute, the reply text).
 * - ProfileClickHandler: the host's profile, both kinds.
 * - BoundHandler: kind 17 clears the focus before the toolbar's pickers, kind 18 asks the view
 *   model to retry (its retryFlag, which nothing else sets).
 * - TapHandler: a tap on the chat list clears the focus (hides the keyboard).
 * - MediaPickHandler / MediaUploadHandler: a picked file (its MIME type from the resolver, or the
 *   one given) is uploaded through UploadMediaTask under the view model's busy flag; its URL
 *   becomes the reply text, a refusal is shown as a toast. The picked photo goes through the view
 *   model's upload (UploadCoroutine), which a second pick while one is busy skips.
 * - ViewModelHandler kind 25: a picked GIF is saved to the account's Blossom servers (downloaded,
 *   then uploadForAccount), as the save-GIFs setting asks.
 * - ViewModelMethodRef: the view model's setSaveGifsToBlossom (26) and loadBlossomMedia (27).
 * - StreamDialogHandler is the code's SendHomeVaultAction (the same captures and kinds): kind 0
 *   reports the host (DispatchingSuspendLambda 10: report, mute, the host's streams dropped),
 *   kind 1 is the mute alert's confirm button (StateActionTask 18, StreamTask 26); both close
 *   their dialog and the screen. StreamDialogDismiss: the alert's Cancel.
 * - MediaItemHandler: reports a chat message (reportEvent). UserHandler: mutes a chat author.
 * - The reply bar's send is the code's SendHandler (14), beside the private-send panel's kind.
 * - ZapHandler: zaps the stream (its address, to the host) through FileProviderRef.sendZap.
 * - ColoredContent: the overflow button's icon. StreamMenuContent: the overflow menu's items.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.LiveStream
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class StateToggle(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            8 -> state.value = true
            10, 11 -> state.value = state.value != true
            13, 14 -> state.value = null
            else -> state.value = false
        }
    }
}

class StreamStateSetter(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

class ProfileClickHandler(private val onProfileClick: (Any?) -> Any?, private val stream: LiveStream, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onProfileClick(stream.hostPubkey)
    }
}

class BoundHandler(private val target: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 17) {
            (target as FocusManager?)?.clearFocus(false)
        } else {
            (target as BlossomUploadViewModel).retryFlag.value = true
        }
    }
}

class TapHandler(private val focusManager: FocusManager?, @Suppress("unused") private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { focusManager?.clearFocus(false) })
    }
}

/** Uploads [uri] for the live chat and puts the hosted URL into the reply through [onText]. */
private fun uploadToChat(viewModel: BlossomUploadViewModel, onText: (Any?) -> Any?, uri: Uri, mimeType: String?) {
    viewModel.viewModelScope.launch { chatUpload(viewModel, onText, uri, mimeType) }
}

/** Uploads [uri] under the view model's busy flag: the hosted URL goes to [onText], a refusal shows as a toast. */
internal suspend fun chatUpload(viewModel: BlossomUploadViewModel, onText: (Any?) -> Any?, uri: Uri, mimeType: String?) {
    val source = viewModel.uploadSource
    viewModel.busyFlag.value = true
    try {
        when (val outcome = UploadMediaTask(mimeType, ChatMediaUploader(source.context, source.blossomService, source.service), uri).upload()) {
            is UploadSucceeded -> onText(outcome.value as String)
            is UploadRefused -> Toast.makeText(source.context, outcome.message, Toast.LENGTH_LONG).show()
        }
    } finally {
        viewModel.busyFlag.value = false
    }
}

class MediaPickHandler(private val viewModel: BlossomUploadViewModel, private val onText: (Any?) -> Any?, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(uri: Any?) {
        viewModel.upload(uri as Uri, onText, null, null)
    }
}

class MediaUploadHandler(private val viewModel: BlossomUploadViewModel, private val onText: (Any?) -> Any?, @Suppress("unused") private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(uri: Any?, mimeType: Any?) {
        uploadToChat(viewModel, onText, uri as Uri, mimeType as String?)
    }
}

private val gifClient = OkHttpClient()

class ViewModelHandler(private val viewModel: BlossomUploadViewModel, @Suppress("unused") private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        val source = viewModel.uploadSource
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val file = File.createTempFile("gif_", ".gif", source.context.cacheDir)
            try {
                gifClient.newCall(Request.Builder().url(url as String).build()).execute().use { response ->
                    if (!response.isSuccessful) return@launch
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                source.blossomService.uploadForAccount(file, "image/gif", BlossomService.sha256Hex(file), false, SigningHelper.currentLock(source.service))
            } catch (e: Exception) {
                // A GIF that can't be saved stays only linked.
            } finally {
                file.delete()
            }
        }
    }
}

class ViewModelMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val viewModel = boundReceiver as BlossomUploadViewModel
        return if (kind.toInt() == 26) {
            viewModel.setSaveGifsToBlossom(argument as Boolean)
            Unit
        } else {
            // A suspend block is a Function1 of its Continuation: the call suspends as the reference would.
            (suspend { viewModel.loadBlossomMedia() } as (Continuation<Any?>) -> Any?).invoke(argument as Continuation<Any?>)
        }
    }
}

class StreamDialogHandler(
    viewModel: BlossomUploadViewModel,
    stream: LiveStream,
    onClose: () -> Any?,
    shown: MutableState<Any?>,
    kind: Byte,
) : (Any?, Any?) -> Any? by SendHomeVaultAction(viewModel, stream, onClose, shown, kind)

class StreamDialogDismiss(private val shown: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { TextButton(onClick = { shown.value = false }) { Text("Cancel") } }

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

class MediaItemHandler(private val viewModel: BlossomUploadViewModel, private val entry: ChatEntry, private val selected: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(type: Any?, text: Any?) {
        selected.value = null
        viewModel.accountStore.reportEvent(entry.id, entry.pubkey, type as String, text as String?)
    }
}

class UserHandler(private val viewModel: BlossomUploadViewModel, private val pubkey: String, private val selected: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        selected.value = null
        viewModel.relayConfig.muteAuthor(pubkey)
    }
}

class ZapHandler(private val viewModel: BlossomUploadViewModel, private val stream: LiveStream, private val shown: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(amount: Any?, comment: Any?) {
        shown.value = false
        viewModel.viewModelScope.launch {
            viewModel.fileProvider.sendZap("", stream.hostPubkey, (amount as Number).toInt(), comment as String? ?: "", stream.address, null)
        }
    }
}

class ColoredContent(private val colors: AppColors, @Suppress("unused") private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, "More", tint = Color(colors.accent.toULong())) }

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

class StreamMenuContent(
    private val stream: LiveStream,
    private val context: Context,
    private val menuOpen: MutableState<Any?>,
    private val reportShown: MutableState<Any?>,
    private val muteShown: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        DropdownMenuItem(text = { Text("Copy stream link") }, onClick = {
            menuOpen.value = false
            copyText(context, stream.streamingUrl ?: stream.address)
        })
        DropdownMenuItem(text = { Text("Report stream") }, onClick = {
            menuOpen.value = false
            reportShown.value = true
        })
        DropdownMenuItem(text = { Text("Mute host") }, onClick = {
            menuOpen.value = false
            muteShown.value = true
        })
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** BlossomUploadViewModel.setSaveGifsToBlossom's config change: the save-GIFs setting set to [enabled]. */
fun saveGifsUpdate(enabled: Boolean): (com.jaldafen.relay.HavenConfig) -> com.jaldafen.relay.HavenConfig = { it.copy(saveGifsToBlossom = enabled) }

/**
 * BlossomUploadViewModel.loadBlossomMedia (a reading): the blobs that this device's Blossom store
 * holds (the relay data folder's Blossom path), newest first, as `blossom:<sha256>.<ext>` links.
 */
suspend fun blossomMediaLinks(viewModel: BlossomUploadViewModel): List<String> = withContext(Dispatchers.IO) {
    val config = viewModel.sessionHolder.configFlow.value as com.jaldafen.relay.HavenConfig
    val dataDir = config.relayDataDir ?: return@withContext emptyList<String>()
    val files = File(dataDir, config.blossomPath).listFiles() ?: return@withContext emptyList<String>()
    files.filter { it.isFile && it.name.matches(Regex("^[0-9a-fA-F]{64}\\.[A-Za-z0-9]{1,10}$")) }
        .sortedByDescending { it.lastModified() }
        .map { "blossom:" + it.name }
}
