/*
 * The pieces of the note composer's body (FeedScreen: the Scaffold content over
 * NoteComposerViewModel) that no file held, each written from FeedScreen's call in its plainest
 * form (every one a reading): the reply header, the no-account placeholder, the quoted note, the
 * '@' mention and ':' emoji suggestions, the attachments row and its media line, the emoji picker
 * dialog, the text field's placeholder, the avatar's long-click "Switch account" modifier, and the
 * callbacks and icons of the field and the action row (add image, add video, paste, GIF, emoji,
 * pick from your media).
 */
@file:JvmName("ComposerScreenParts")

package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.Gif
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.service.CustomEmoji

private fun color(packed: Long) = Color(packed.toULong())

/** The note being answered: its author's name over its text (ey8.f). */
@Composable
fun replyHeader(note: FeedNote, name: String, avatarUrl: String?, subtitle: String?, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text("Replying to $name", color = color(AppColors.secondaryText()), fontSize = 13.sp)
        if (subtitle != null) Text(subtitle, color = color(AppColors.textMuted()), fontSize = 12.sp)
        Text(note.content, color = color(AppColors.primaryText()), fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}

/** Shown instead of the account row while no account can post (u81.a). */
@Composable
fun accountPlaceholder(viewModel: NoteComposerViewModel, modifier: Modifier) {
    Text("Add an account to post", modifier.padding(vertical = 12.dp), color = color(AppColors.secondaryText()))
}

/** The quoted note under the field: its author and text; a tap hands the note on (m28.c). */
@Composable
fun quotedNoteCard(
    note: FeedNote,
    profile: FeedProfile?,
    unused: Any? = null,
    onClick: (FeedNote) -> Unit,
    unused2: Any? = null,
    compact: Boolean = false,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth().clickable { onClick(note) }.padding(8.dp)) {
        Text(profile?.bestName ?: note.pubkey.take(8), color = color(AppColors.secondaryText()), fontSize = 13.sp)
        Text(note.content, color = color(AppColors.primaryText()), fontSize = 14.sp, maxLines = if (compact) 2 else 6, overflow = TextOverflow.Ellipsis)
    }
}

/** The people matching the '@' word being typed; a tap picks one (sw1.c). */
@Composable
fun mentionSuggestions(profiles: List<*>, onPick: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        for (item in profiles) {
            val profile = item as FeedProfile
            Text(
                profile.bestName ?: profile.pubkey.take(8),
                Modifier.fillMaxWidth().clickable { onPick(profile) }.padding(vertical = 6.dp),
                color = color(AppColors.primaryText()),
            )
        }
    }
}

/** The custom emojis matching the ':' word being typed; a tap picks one (c93.l). */
@Composable
fun emojiSuggestions(emojis: List<*>, onPick: (Any?) -> Unit, modifier: Modifier) {
    LazyRow(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(emojis) { item ->
            val emoji = item as CustomEmoji
            Text(":${emoji.shortcode}:", Modifier.clickable { onPick(emoji) }.padding(4.dp), color = color(AppColors.ACCENT))
        }
    }
}

/** The attachments, each with its upload state and a remove mark; a tap opens it (b20.a). */
@Composable
fun attachmentRow(attachments: List<*>, uploads: Map<*, *>, onRemove: (Any?) -> Unit, onOpen: (Any?) -> Unit, modifier: Modifier) {
    LazyRow(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(attachments) { item ->
            val attachment = item as Attachment
            val state = when {
                attachment.isUploading -> "${(attachment.uploadProgress * 100).toInt()}%"
                attachment.hostedUrl != null || uploads[attachment.attachmentId] != null -> "uploaded"
                else -> if (attachment.isVideo) "video" else "image"
            }
            Row(Modifier.clickable { onOpen(attachment) }.padding(4.dp)) {
                Text(state, color = color(AppColors.secondaryText()), fontSize = 12.sp)
                Icon(Icons.Filled.Close, "Remove", Modifier.padding(start = 4.dp).clickable { onRemove(attachment) })
            }
        }
    }
}

/** One line under the attachments naming how many there are; a tap runs [onClick] (l63.t). */
@Composable
fun attachmentTags(items: List<*>, onClick: () -> Unit, modifier: Modifier) {
    if (items.isEmpty()) return
    Text(items.joinToString(" ") { "#$it" }, modifier.clickable(onClick = onClick), color = color(AppColors.ACCENT), fontSize = 13.sp)
}

/** The emoji picker: the account's custom emojis; a pick inserts its ":shortcode:" (qe7.a). */
@Composable
fun emojiPickerDialog(viewModel: NoteComposerViewModel, onPick: (Any?) -> Unit, onDismiss: (Any?) -> Unit, modifier: Modifier?) {
    val emojis = EmojiSupport.candidates(viewModel).distinctBy { it.shortcode }
    AlertDialog(
        onDismissRequest = { onDismiss(null) },
        confirmButton = { TextButton(onClick = { onDismiss(null) }) { Text("Close") } },
        title = { Text("Emoji") },
        text = {
            if (emojis.isEmpty()) {
                Text("No custom emojis yet")
            } else {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(emojis) { emoji -> Text(":${emoji.shortcode}:", Modifier.clickable { onPick(":${emoji.shortcode}:"); onDismiss(null) }) }
                }
            }
        },
        modifier = modifier ?: Modifier,
    )
}

/** The text field's placeholder (rm0's). */
@JvmField
val fieldPlaceholder: @Composable () -> Unit = { Text("What's on your mind?") }

/** The avatar's click: [onClick] on a tap, [onLongClick] (labelled) on a long press (nm0.o). */
fun avatarClickable(modifier: Modifier, onLongClickLabel: String?, onLongClick: () -> Unit, onClick: () -> Unit): Modifier =
    modifier.combinedClickable(onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onClick = onClick)

/** Puts [insert] in place of [start, end) of the field and the model's text (the picks' shared step). */
private fun replaceInField(viewModel: NoteComposerViewModel, field: MutableState<Any?>, start: Int, end: Int, insert: String) {
    val value = field.value as? TextFieldValue ?: TextFieldValue(viewModel.textState.value)
    val text = value.text
    val from = start.coerceIn(0, text.length)
    val to = end.coerceIn(from, text.length)
    val updated = text.substring(0, from) + insert + text.substring(to)
    val cursor = from + insert.length
    field.value = TextFieldValue(updated, TextRange(cursor))
    viewModel.onTextChanged(cursor, updated)
}

/**
 * The field's callbacks (y81): 2 adds dropped media as attachments, 4 inserts a picked emoji at
 * the cursor, 5 takes an edit, 6 puts a picked person's "@name " in place of the '@' word, 7 a
 * picked custom emoji's ":shortcode: " in place of the ':' word.
 */
class ComposerTextAction(
    private val viewModel: NoteComposerViewModel,
    private val field: MutableState<Any?>,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            2 -> viewModel.addAttachments(value as List<*>, null)
            4 -> {
                val current = field.value as? TextFieldValue ?: TextFieldValue(viewModel.textState.value)
                replaceInField(viewModel, field, current.selection.min, current.selection.max, value as String)
            }
            5 -> {
                val edit = value as TextFieldValue
                field.value = edit
                viewModel.onTextChanged(edit.selection.start, edit.text)
            }
            6 -> {
                val profile = value as FeedProfile
                val start = viewModel.mentionStart ?: return
                val end = viewModel.mentionEnd ?: return
                replaceInField(viewModel, field, start, end, "@" + (profile.bestName ?: profile.pubkey) + " ")
                MentionSupport.picked(viewModel, profile.pubkey)
            }
            7 -> {
                val emoji = value as CustomEmoji
                val query = viewModel.activeEmojiQuery ?: return
                replaceInField(viewModel, field, query.start, query.end, ":${emoji.shortcode}: ")
            }
        }
    }
}

/** The composer body as a drop target (g81): dropped content URIs go to [onDrop] while editing is allowed. */
class ComposerDropTarget(
    private val context: Context,
    private val canEdit: State<Boolean>,
    private val onDrop: State<(Any?) -> Unit>,
) : DragAndDropTarget {
    override fun onDrop(event: DragAndDropEvent): Boolean {
        if (!canEdit.value) return false
        val clip = event.toAndroidDragEvent().clipData ?: return false
        val uris = ArrayList<Uri>()
        for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
        if (uris.isEmpty()) return false
        onDrop.value(uris)
        return true
    }
}

/** s6: 20 lets a drag start only while editing is allowed; 21 closes (false); 22 keeps the opened attachment. */
class ComposerStateAction(private val state: Any?, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        20 -> (state as State<Boolean>).value
        21 -> { (state as MutableState<Boolean>).value = false; Unit }
        else -> { (state as MutableState<Any?>).value = value; Unit }
    }
}

/** zs0: 12 opens the GIF panel, 13 the account switcher (each sets its flag). */
class ComposerOpenAction(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** dd0 10 and c91 0: clicks that do nothing (the avatar's tap, the quoted note's tap). */
class ComposerNoOp(private val kind: Byte) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {}
    override fun invoke(value: Any?) {}
}

/** a91: the avatar's description, the active account's name. */
class AccountSemantics(private val account: State<Any?>, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val item = account.value as? AccountItem
        receiver.contentDescription = "Account: " + (item?.name ?: "none")
    }
}

/** z81: 0 picks images, 1 videos, through the screen's launchers. */
class ComposerPickAction(
    private val viewModel: NoteComposerViewModel,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (launcher as ManagedActivityResultLauncher<String, *>).launch(if (kind.toInt() == 0) "image/*" else "video/*")
    }
}

/**
 * v81: 2 pastes from the clipboard (a content URI as an attachment, text at the end of the note),
 * 3 opens the picker of the account's own media (NoteComposerViewModel.mediaPickerState).
 */
class ComposerButtonAction(private val viewModel: NoteComposerViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 3) {
            viewModel.mediaPickerState.value = true
            return
        }
        val clipboard = viewModel.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val item = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0) ?: return
        val uri = item.uri
        if (uri != null) {
            viewModel.addAttachments(listOf(uri), null)
        } else {
            val pasted = item.coerceToText(viewModel.context)?.toString() ?: return
            val text = viewModel.textState.value + pasted
            viewModel.onTextChanged(text.length, text)
        }
    }
}

/** q81 1: removes an attachment from the note. */
class AttachmentRemoveAction(private val viewModel: NoteComposerViewModel, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val attachment = value as Attachment
        viewModel.attachmentsState.value = viewModel.attachmentsState.value.filter { it.attachmentId != attachment.attachmentId }
    }
}

/** k8 9: the emoji button; it hides the keyboard and opens the picker, or closes it and focuses the field. */
class EmojiPanelToggle(
    private val keyboard: SoftwareKeyboardController?,
    private val open: MutableState<Boolean>,
    private val focus: FocusRequester,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (open.value) {
            open.value = false
            focus.requestFocus()
        } else {
            keyboard?.hide()
            open.value = true
        }
    }
}
