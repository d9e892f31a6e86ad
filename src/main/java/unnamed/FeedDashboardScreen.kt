/*
 * The feed dashboard's sections, as FeedDashboardLambda kind 0 draws them over a
 * FeedDashboardSnapshot: a loading placeholder, the stat cards (FeedDashboardContent kinds 1 to 4),
 * the live streams on air, the most active follows, the popular notes (PopularNotesContent), a
 * titled section card (the trending hashtags), the tile grid (FeedTileGrid) and the closing
 * counter. No file held them; each is written plainly from that call (readings: the layouts, the
 * titles and the counter's text). onOpen takes the FeedMode a section opens, onOpenVault the
 * VaultTab (ConstantCallback's modes).
 */
@file:JvmName("FeedDashboardScreen")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedDashboardSnapshot
import com.jaldafen.data.model.LiveStream

private fun packedColor(packed: Long) = Color(packed.toULong())

/** While the dashboard loads: three muted blocks where the cards will stand. */
@Composable
fun showPlaceholder() {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(3) {
            Box(Modifier.fillMaxWidth().height(72.dp).clip(RoundedCornerShape(12.dp)).background(packedColor(AppColors.surfaceVariant())))
        }
    }
}

/** The snapshot's figures: posts and people posted (open a feed), then, unless [collapsed], sats and new followers (open the vault's tabs). */
@Composable
fun renderSnapshot(snapshot: FeedDashboardSnapshot, collapsed: Boolean, onOpen: (Any?) -> Any?, onOpenVault: (Any?) -> Any?) {
    val composer = currentComposer
    @Suppress("UNCHECKED_CAST")
    fun card(scope: RowScope, kind: Byte, open: (Any?) -> Any?) {
        val body = FeedDashboardContent(snapshot, open, kind) as (Any?, Any?, Any?) -> Any?
        body(with(scope) { Modifier.weight(1f) }, composer, 0)
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        card(this, 1, onOpen)
        card(this, 2, onOpen)
    }
    if (!collapsed) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            card(this, 3, onOpenVault)
            card(this, 4, onOpenVault)
        }
    }
}

/** A section: its [icon] in [color] and [title], then [content]. */
@Composable
fun renderSection(title: String, icon: ImageVector, color: Long, modifier: Modifier = Modifier, subtitle: String? = null, content: @Composable () -> Unit) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = packedColor(color))
            Text(title, color = packedColor(AppColors.primaryText()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
        if (subtitle != null) Text(subtitle, color = packedColor(AppColors.textMuted()), fontSize = 12.sp)
        content()
    }
}

/** The live streams on air among the follows: host and title a row; a tap opens the live feed. */
@Composable
fun renderLiveStreams(live: List<LiveStream>, profiles: Map<*, *>, onOpenLive: () -> Unit) {
    renderSection("Live now", Icons.Filled.LiveTv, AppColors.ERROR) {
        live.forEach { stream ->
            Row(Modifier.fillMaxWidth().clickable(onClick = onOpenLive), verticalAlignment = Alignment.CenterVertically) {
                Text(displayName(stream.pubkey, profiles), color = packedColor(AppColors.primaryText()), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Text("  " + (stream.title ?: ""), color = packedColor(AppColors.textMuted()), fontSize = 13.sp, maxLines = 1)
            }
        }
    }
}

/** The follows who posted most: name and post count a row; a name opens the author, the heading the follows' feed. */
@Composable
fun renderMostActive(mostActive: List<FeedDashboardSnapshot.Ranked>, profiles: Map<*, *>, collapsed: Boolean, onAuthor: (Any?) -> Any?, onOpenFollowing: () -> Unit) {
    renderSection("Most active", Icons.Filled.People, AppColors.ACCENT, Modifier.clickable(onClick = onOpenFollowing)) {
        mostActive.take(if (collapsed) 3 else 10).forEach { ranked ->
            Row(Modifier.fillMaxWidth().clickable { onAuthor(ranked.id) }) {
                Text(displayName(ranked.id, profiles), Modifier.weight(1f), color = packedColor(AppColors.primaryText()), fontSize = 13.sp)
                Text(ranked.count.toString() + if (ranked.count == 1) " post" else " posts", color = packedColor(AppColors.textMuted()), fontSize = 12.sp)
            }
        }
    }
}

/** The notes most engaged with by the follows (PopularNotesContent); a note opens through [onOpen]. */
@Composable
fun renderPopular(popular: List<FeedDashboardSnapshot.PopularNote>, profiles: Map<*, *>, onOpen: (Any?) -> Any?) {
    renderSection("Popular in your circle", Icons.Filled.Whatshot, AppColors.REACTION) {
        @Suppress("UNCHECKED_CAST")
        val body = PopularNotesContent(popular, onOpen, profiles) as (Any?, Any?) -> Any?
        body(currentComposer, 0)
    }
}

/** The dashboard's tiles (FeedTileGrid, 3 a row or 6 when collapsed); a tile opens its feed mode. */
@Composable
fun renderTiles(tiles: List<FeedDashboardSnapshot.Tile>, collapsed: Boolean, onOpen: (Any?) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    val body = FeedTileGrid(onOpen, tiles, collapsed) as (Any?, Any?) -> Any?
    body(currentComposer, 0)
}

/** The closing line: [count] and the [selected] number; a tap opens the vault. */
@Composable
fun renderCounter(count: Int, selected: Int, onOpenVault: () -> Unit) {
    Text(
        "$count saved in your vault" + if (selected > 0) " \u00b7 $selected queued" else "",
        Modifier.fillMaxWidth().clickable(onClick = onOpenVault).padding(vertical = 8.dp),
        color = packedColor(AppColors.textMuted()),
        fontSize = 12.sp,
    )
}
