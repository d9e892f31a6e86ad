/*
 * The label of the DM screen's refresh button (ComposableLambda5 kind 9's TextButton, which runs
 * SwitchLambda 1: the relay stopped and the rebuild started), the feed's note card that
 * FeedNoteContent (mode 0) draws for each note, and a conversation's message row (the call that
 * waits in ScreenContentLambda6Waiting, kind 5), written plainly from those calls; and the media-paste
 * menu item's label and icon (ScreenComposableLambda variant 0).
 */
@file:JvmName("DirectMessageRowKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.jaldafen.service.DMMessage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import com.jaldafen.data.model.FeedNote

/** "Refresh", the button's label. */
@JvmField
val refreshContent: @Composable RowScope.() -> Unit = { Text("Refresh") }

/** "Paste", the label of the media-paste menu item (ScreenComposableLambda variant 0). */
@JvmField
val menuItemLabel: @Composable () -> Unit = { Text("Paste") }

/** The media-paste menu item's leading icon: material's ContentPaste. */
@JvmField
val menuItemLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentPaste, contentDescription = null) }

/**
 * One feed note with its actions, as FeedNoteContent (mode 0) passes it: the card (NostrUiKt's
 * NoteCard: the author over the text) opens the note through [onOpen] with its id, and a row of
 * Reply, Like, Repost and Zap buttons hands the note's id to [onReply], [onLike], [onRepost] and
 * [onQuickZap] ([onZap] and the engagement actions open the sheets this plain form doesn't draw).
 * The callers' change flags are not trusted for skipping, so it always runs.
 */
@Composable
@NonSkippableComposable
fun NoteCard(
    note: FeedNote,
    viewModel: FeedController2,
    profiles: Map<*, *>?,
    onOpen: Function1<Any?, Any?>?,
    onReply: Function1<Any?, Any?>?,
    onZap: Function1<Any?, Any?>?,
    onLike: Function1<Any?, Any?>?,
    onRepost: Function1<Any?, Any?>?,
    onQuickZap: Function1<Any?, Any?>?,
    onZaps: Function1<Any?, Any?>?,
    onOpenSheet: Function0<Any?>?,
    onProfile: Function1<Any?, Any?>?,
    onReposts: Function1<Any?, Any?>?,
    onLikes: Function1<Any?, Any?>?,
    onReplies: Function1<Any?, Any?>?,
    onReactions: Function1<Any?, Any?>?,
    onZapCount: Function1<Any?, Any?>?,
    compact: Boolean,
    showActions: Boolean,
    extra: Any? = null,
) {
    val id = note.effectiveEventId
    Column {
        NoteCard(note, profiles, Modifier.clickable { onOpen?.invoke(id) })
        if (showActions) {
            Row {
                TextButton(onClick = { onReply?.invoke(id) }) { Text("Reply") }
                TextButton(onClick = { onLike?.invoke(id) }) { Text("Like") }
                TextButton(onClick = { onRepost?.invoke(id) }) { Text("Repost") }
                TextButton(onClick = { onQuickZap?.invoke(id) }) { Text("Zap") }
            }
        }
    }
}

/**
 * One message of a conversation: the wallet's built DirectMessageBubble (an incoming message with
 * its sender's avatar from [profiles]) in a box as wide as the row, with [showHeader] passed on;
 * [onReply] and [onRetry] are its reply and retry actions. The message's text is the bubble's body
 * and it carries no media tiles here (a reading: no built file splits a message into its parts).
 */
@Composable
@NonSkippableComposable
fun DirectMessageRow(message: DMMessage, showHeader: Boolean, profiles: Map<*, *>?, onReply: Function0<Any?>?, onRetry: Function0<Any?>?) {
    val colors = localColors.current
    val bubble = remember(message, showHeader, profiles, colors) {
        DirectMessageBubble(
            message.outgoing, profiles ?: emptyMap<Any?, Any?>(), message, RoundedCornerShape(16.dp), colors,
            if (message.outgoing) colors.accent else AppColors.cardBackground(), onReply, onRetry,
            Parts(message.content, emptyList<Any?>(), emptyList<Any?>()), showHeader, 0L, emptyList<Any?>(),
        )
    }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        bubble.invoke(this, currentComposer, 0)
    }
}

/**
 * The vault's list toggle button's icon (ComposeSlotLambda kind 13, the glow box of ComposeUtils.Content: an icon
 * button that shows or hides the lists). No file gives the icon; material's list icon is a reading.
 */
@JvmField
val ICON: @Composable () -> Unit = {
    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.List, contentDescription = "Lists")
}

/**
 * A picked attachment's preview before it is sent (RelayListSection kind 1): the file at [uri]
 * drawn with [loader], a spinner over it while [uploading], a caption field handing its text to
 * [onCaption], a tap on the picture running [onOpen], and Replace, Remove and Cancel. Written from
 * that caller in its plainest form.
 */
@androidx.compose.runtime.Composable
fun attachmentPreview(
    loader: coil.ImageLoader,
    uploading: Boolean,
    uri: android.net.Uri,
    onCaption: (String) -> Unit,
    onOpen: () -> Unit,
    onReplace: () -> Unit,
    onRemove: () -> Unit,
    onCancel: () -> Unit,
) {
    var caption by androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(8.dp)) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.size(120.dp).clickable(onClick = onOpen)) {
            coil.compose.AsyncImage(model = uri, contentDescription = "Attachment", imageLoader = loader, modifier = androidx.compose.ui.Modifier.fillMaxSize())
            if (uploading) androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.Center))
        }
        androidx.compose.material3.OutlinedTextField(
            value = caption,
            onValueChange = { caption = it; onCaption(it) },
            label = { androidx.compose.material3.Text("Caption") },
            singleLine = true,
        )
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = onReplace, enabled = !uploading) { androidx.compose.material3.Text("Replace") }
            androidx.compose.material3.TextButton(onClick = onRemove, enabled = !uploading) { androidx.compose.material3.Text("Remove") }
            if (uploading) androidx.compose.material3.TextButton(onClick = onCancel) { androidx.compose.material3.Text("Cancel") }
        }
    }
}
