/*
 * NostrUiHelpers.textWithIcon, the composable that RenderCall (its restart lambda) draws again with
 * the same arguments. No file held it; it is written from that call in its plainest form: on its
 * background, the icon in the given tint (with its description), the text, and, when a label is
 * given, a button with that label for the second action; a tap on the row runs the first action.
 * Also loadingNoteSkeleton (ColoredModifierLambda kind 1 draws it again), written plainly: a note's
 * placeholder while it loads. And eventRow (SuspendDispatchLambda 21 is its restart): one kept
 * version of a list.
 */
@file:JvmName("NostrUiHelpers")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.DpSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** [text] after [icon] (tinted [color], packed) on [backgroundColor] (packed); see the header. */
@Composable
fun textWithIcon(
    text: String,
    icon: ImageVector,
    color: Long,
    backgroundColor: Long,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    secondaryAction: (() -> Unit)? = null,
    description: String? = null,
) {
    Row(
        modifier.background(Color(backgroundColor.toULong())).clickable(onClick = action).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = description, tint = Color(color.toULong()))
        Text(text, Modifier.padding(start = 8.dp).weight(1f))
        if (label != null) {
            TextButton(onClick = { secondaryAction?.invoke() }) { Text(label) }
        }
    }
}

/** The packed DpSize that leaves a size unspecified. */
private const val UNSPECIFIED_DP_SIZE = 0x7FC000007FC00000L

/**
 * A loading note's placeholder: two grey bars (a name line and a text line) in a box of [size] (a
 * packed DpSize; unspecified: the full width).
 */
@Composable
fun loadingNoteSkeleton(size: Long, modifier: Modifier?) {
    val base = modifier ?: Modifier
    val sized = if (size == UNSPECIFIED_DP_SIZE) {
        base.fillMaxWidth()
    } else {
        base.size(DpSize(Float.fromBits((size ushr 32).toInt()).dp, Float.fromBits(size.toInt()).dp))
    }
    val bar = Color(AppColors.surfaceVariant().toULong())
    Column(sized.padding(12.dp)) {
        Box(Modifier.width(120.dp).height(12.dp).background(bar, RoundedCornerShape(4.dp)))
        Spacer(Modifier.height(8.dp))
        Box(Modifier.fillMaxWidth().height(12.dp).background(bar, RoundedCornerShape(4.dp)))
    }
}

/**
 * A thread's parent note above a reply (NoteItem's parent preview; ParseStep kind 1 draws it
 * again). No file held it; written from that call in its plainest form, a reading: a card in a box
 * of [size] (as [loadingNoteSkeleton]'s) with the author's name (the profile's best name, else the
 * short key; tapping it opens the author through [onProfileClick] when a [clickListener] is set)
 * over the first lines of the text; a tap on the card runs [onClick]. [profiles] and
 * [onReplyClick] are handed on by the callers but not read here.
 */
@Composable
fun feedNoteCard(
    note: com.jaldafen.data.model.FeedNote,
    profile: com.jaldafen.data.model.FeedProfile?,
    size: Long,
    onClick: () -> Unit,
    profiles: Map<*, *>?,
    clickListener: ParentNote?,
    onProfileClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
    modifier: Modifier?,
) {
    val base = modifier ?: Modifier
    val sized = if (size == UNSPECIFIED_DP_SIZE) {
        base.fillMaxWidth()
    } else {
        base.size(DpSize(Float.fromBits((size ushr 32).toInt()).dp, Float.fromBits(size.toInt()).dp))
    }
    val name = profile?.bestName ?: FeedComponents.shortenPubkey(note.pubkey)
    Column(
        sized.background(Color(AppColors.cardBackground().toULong()), RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(10.dp),
    ) {
        Text(
            name,
            modifier = if (clickListener != null) Modifier.clickable { onProfileClick(note.pubkey) } else Modifier,
            color = Color(AppColors.primaryText().toULong()),
            maxLines = 1,
        )
        Spacer(Modifier.height(4.dp))
        Text(note.content, color = Color(AppColors.secondaryText().toULong()), maxLines = 3)
    }
}

/**
 * What stands for a thread's parent note that could not be loaded (NoteItem). No file held it;
 * written from that call in its plainest form, a reading: a muted line saying so, and a Retry
 * button when [retry] is given.
 */
@Composable
fun noteLoadErrorMessage(retry: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Couldn't load the note", color = Color(AppColors.textMuted().toULong()))
        if (retry != null) {
            Spacer(Modifier.width(8.dp))
            TextButton(onClick = retry) { Text("Retry") }
        }
    }
}

/**
 * One kept version of a list on the list-history screen: its kind and how many entries (tags) it
 * holds, then when it was made; a tap runs [action].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun eventRow(event: ListEvent, state: OwnerState, action: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = action).padding(12.dp)) {
        Text("Kind ${event.kind} · ${event.tags.size} entries")
        Text(java.text.DateFormat.getDateTimeInstance().format(java.util.Date(event.createdAt * 1000L)))
    }
}

/**
 * The linked devices screen (ComposeLambda kind 12): back, the devices the mesh reaches now (the
 * syncer's connected keys), a field where a pairing code is pasted and paired (onPairScanned gets
 * it), and the entries that invite another device and remove this one.
 */
@Composable
fun linkedDevicesScreen(
    onBack: () -> Unit,
    onPairScanned: (String) -> Unit,
    onGenerateInvite: () -> Unit,
    onRemoveDevice: () -> Unit,
    syncer: FipsMeshSyncer,
) {
    val peers = androidx.compose.runtime.produceState(syncer.peerFlow.value, syncer) {
        syncer.peerFlow.collect { value = it }
    }.value
    val code = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        Text("Linked devices", style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        if (peers.isEmpty()) {
            Text("No device is in reach.")
        } else {
            for (npub in peers) {
                Text(npub.take(20) + "\u2026", Modifier.padding(vertical = 4.dp))
            }
        }
        Spacer(Modifier.height(12.dp))
        androidx.compose.material3.OutlinedTextField(value = code.value, onValueChange = { code.value = it }, label = { Text("Pairing code") })
        TextButton(onClick = { if (code.value.isNotBlank()) onPairScanned(code.value.trim()) }) { Text("Pair") }
        TextButton(onClick = onGenerateInvite) { Text("Invite a device") }
        TextButton(onClick = onRemoveDevice) { Text("Remove this device") }
    }
}

/**
 * A list of items (ComposeSlotLambda2 kind 1): each item's text, checked when the collection holds
 * it.
 */
@Composable
fun listContent(items: List<*>, checked: Collection<*>) {
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(item.toString(), Modifier.weight(1f))
                if (item in checked) {
                    Icon(androidx.compose.material.icons.Icons.Filled.Check, contentDescription = "Chosen")
                }
            }
        }
    }
}
