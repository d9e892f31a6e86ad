/*
 * The widget media section's drawn parts, in their plainest form, for the Java lambdas that
 * MediaViewsKt hands to Glance: MediaFeedBody draws the section's filtered tiles as one row of
 * thumbnails (the bitmaps already loaded into the image map under each tile's id), and
 * FilterHeaderBody names the media filter in force. Each thumbnail opens the app's "media" route.
 */
@file:JvmName("MediaFeedViews")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.graphics.Color
import com.jaldafen.widget.VaultSnapshot

/**
 * One row of the tiles' thumbnails: 64 dp squares when the widget is roomy, 44 dp otherwise, as many
 * as the container's width (packed in [size]) holds with 4 dp gaps. Tiles whose bitmap is not loaded
 * are left out; with none to show, a line says so.
 */
@Composable
fun MediaFeedBody(
    roomy: Boolean,
    context: Context,
    filter: MediaFilter,
    size: Long,
    tiles: List<*>,
    merger: ItemMerger,
    images: Map<*, *>,
    snapshot: VaultSnapshot,
) {
    val side = if (roomy) 64f else 44f
    val width = packedWidth(size)
    val fit = if (width > 0f) maxOf(1, ((width + 4f) / (side + 4f)).toInt()) else 3
    val shown = tiles.mapNotNull { item ->
        val tile = item as VaultSnapshot.MediaTile
        (images[tile.id] as? Bitmap)?.let { tile to it }
    }.take(fit)
    if (shown.isEmpty()) {
        Text("No media", style = TextStyle(color = ColorProvider(Color(AppColors.secondaryText().toULong()))))
        return
    }
    Row {
        shown.forEachIndexed { index, (tile, bitmap) ->
            if (index > 0) Spacer(GlanceModifier.width(4.dp))
            Image(
                ImageProvider(bitmap),
                tile.kind.name,
                GlanceModifier.size(side.dp).cornerRadius(8.dp).clickable(ResourceLookup.lookupTag(context, "media")),
                ContentScale.Crop,
            )
        }
    }
}

/** The header's text: the filter's name, for example "Video". */
@Composable
fun FilterHeaderBody(context: Context, filter: MediaFilter) {
    Text(
        filter.name.lowercase().replaceFirstChar { it.uppercase() },
        style = TextStyle(color = ColorProvider(Color(AppColors.primaryText().toULong()))),
    )
}
