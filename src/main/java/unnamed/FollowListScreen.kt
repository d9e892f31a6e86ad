/*
 * The vault's followers list (FollowerListLambda restarts it): the followers that the snapshot
 * lists under the filter (inside the web or outside it), each row the follower's name from the
 * profiles map (their pubkey's start while no profile is known); a tap opens the follower.
 */
@file:JvmName("FollowListScreen")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.data.model.VaultFollowersFilter

/** The followers of [snapshot] under [filter], in [listState], padded by [padding]; [onOpen] gets a tapped follower's pubkey. */
@Composable
fun FollowerList(
    snapshot: FollowerSnapshot,
    filter: VaultFollowersFilter,
    listState: LazyListState,
    profiles: Map<*, *>,
    padding: PaddingValues,
    onOpen: (String) -> Unit,
) {
    LazyColumn(state = listState, contentPadding = padding) {
        items(snapshot.entries(filter), key = { it.pubkey }) { entry ->
            val name = (profiles[entry.pubkey] as? FeedProfile)?.bestName ?: entry.pubkey.take(12)
            Text(
                name,
                Modifier.fillMaxWidth().clickable { onOpen(entry.pubkey) }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
