/*
 * The program's ReactionRowKt composables that the built files call: render, one action of a
 * reaction row, which ParamsLambda (its restart lambda) draws with a long, a label, an icon, a
 * colour, a modifier, a content description and a click callback. No file held it; it is written
 * from that caller in its plainest working form: the icon and the label in the given colour, the
 * whole clickable. The first long is not read by this form.
 */
@file:JvmName("ReactionRowKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** One action: [icon] and [title] in [color] (a packed Color), calling [onClick] when tapped. */
@Composable
@NonSkippableComposable
fun render(
    id: Long,
    title: String,
    icon: ImageVector,
    color: Long,
    modifier: Modifier? = null,
    contentDescription: String? = null,
    onClick: (() -> Any?)? = null,
) {
    val tint = Color(color.toULong())
    Row((modifier ?: Modifier).clickable(enabled = onClick != null) { onClick?.invoke() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription, tint = tint)
        Text(title, Modifier.padding(start = 4.dp), color = tint)
    }
}

/**
 * The feed dashboard's body (ScreenContentLambda7 kind 2) in its plainest working form: the
 * counts of the window (tapping them calls [onStats] with the snapshot) and the trending hashtags
 * with their note counts, each calling [onSelect] with its tag when tapped. [compact] leaves out
 * the hashtags' counts.
 */
@Composable
@NonSkippableComposable
fun renderDashboard(
    snapshot: com.jaldafen.data.model.FeedDashboardSnapshot,
    compact: Boolean,
    onStats: (Any?) -> Any?,
    onSelect: (Any?) -> Any?,
) {
    androidx.compose.foundation.layout.Column(Modifier.padding(8.dp)) {
        Text(
            "${snapshot.posts} posts · ${snapshot.activePeople} people · ${snapshot.satsReceived} sats · ${snapshot.newFollowers} new followers",
            Modifier.clickable { onStats(snapshot) }.padding(4.dp),
        )
        for (tag in snapshot.trending) {
            Text(
                if (compact) "#${tag.id}" else "#${tag.id} (${tag.count})",
                Modifier.clickable { onSelect(tag.id) }.padding(4.dp),
            )
        }
    }
}

/**
 * The feed dashboard's tile rows (FeedTileGrid's switchId 1 restarts it): the tiles' grid as FeedTileGrid draws it,
 * three a row or six when [compact], a tile with a mode calling [onModeClick] with it.
 */
@Composable
fun renderRows(tiles: List<*>, compact: Boolean, onModeClick: (Any?) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    val grid = FeedTileGrid(onModeClick, tiles, compact) as (Any?, Any?) -> Any?
    grid(androidx.compose.runtime.currentComposer, 0)
}
