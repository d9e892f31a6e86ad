/*
 * The feed dashboard's popular-notes pieces that PopularNotesContent calls: the author's name from
 * the loaded profiles, and the ranked list drawn on its own. No file held them; written from that
 * caller.
 */
@file:JvmName("FeedDashboardUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jaldafen.data.model.FeedProfile

/** The profile's best name, or the pubkey's first 8 characters and an ellipsis. */
fun displayName(pubkey: String, profiles: Map<*, *>): String =
    (profiles[pubkey] as? FeedProfile)?.bestName ?: (pubkey.take(8) + "\u2026")

/** The ranked list of [items] (FeedDashboardSnapshot.PopularNote), each row opening its note through [onOpen]. */
@Composable
fun popularNotes(items: List<*>, profiles: Map<*, *>, onOpen: (Any?) -> Any?) {
    PopularNotesContent(items, onOpen, profiles).invoke(currentComposer, 1)
}
