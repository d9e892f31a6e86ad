/*
 * MusicListContent kind 4's relay icon: the icon of the feed's relays (FeedRelayHelpers) drawn in
 * the given tint. Written from that use, in its plainest form.
 */
@file:JvmName("TintedIcons")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** The relays' icon for [helpers], 18dp, in the packed colour [tint]. */
@Composable
fun tintedIcon(helpers: FeedRelayHelpers, tint: Long) {
    Icon(Icons.Filled.Dns, "Relays", Modifier.size(18.dp), Color(tint.toULong()))
}
