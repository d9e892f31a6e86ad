/*
 * The channel section of the chat settings (ComposeLambda kind 10): in a list that keeps its
 * scroll state, the entries that edit the channel, create a room, copy the relay's address and
 * switch to another relay.
 */
@file:JvmName("NostrChannelSection")

package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
@JvmName("render")
fun NostrChannelSectionContent(
    channel: LazyListState,
    onEditChannel: () -> Unit,
    onCreateRoom: () -> Unit,
    onCopyAddr: () -> Unit,
    onSwitchRelay: () -> Unit,
) {
    LazyColumn(state = channel) {
        item { TextButton(onClick = onEditChannel) { Text("Edit channel") } }
        item { TextButton(onClick = onCreateRoom) { Text("Create room") } }
        item { TextButton(onClick = onCopyAddr) { Text("Copy address") } }
        item { TextButton(onClick = onSwitchRelay) { Text("Switch relay") } }
    }
}
