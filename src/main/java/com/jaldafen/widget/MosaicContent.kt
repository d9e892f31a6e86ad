/*
 * The mosaic widget's content (MosaicWidgetUpdater provides it): a row of filter chips, whose
 * click runs MosaicFilterAction with the filter's name, over the media tiles in rows of three,
 * each tile showing the bitmap loaded for its id. The chosen filter is read back from the widget's
 * Glance state ("mosaic.filter"); an unknown or missing name is ALL. Before the first snapshot the
 * widget asks to open the app, and an empty media list says so (the texts of the vault widget's
 * media section).
 * No file held it; it is written from its caller, MosaicFilterAction and the widget's media views.
 */
package com.jaldafen.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import unnamed.MosaicFilter

/** Tiles per row of the mosaic. */
private const val MOSAIC_COLUMNS = 3

@Composable
fun MosaicContent(context: Context, snapshot: VaultSnapshot, bitmaps: Map<String, Bitmap>) {
    val state = currentState<Preferences>()
    val current = MosaicFilter.from(state[MosaicWidgetUpdater.MOSAIC_TAG])
    Column(modifier = GlanceModifier.fillMaxSize().padding(8.dp)) {
        Row(modifier = GlanceModifier.fillMaxWidth()) {
            for (filter in MosaicFilter.entries) {
                val selected = filter == current
                Text(
                    text = filter.name,
                    style = TextStyle(
                        color = ColorProvider(if (selected) Color.White else Color.Gray),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                    modifier = GlanceModifier
                        .padding(end = 4.dp)
                        .clickable(
                            actionRunCallback<MosaicFilterAction>(
                                actionParametersOf(MosaicFilterAction.FILTER_KEY to filter.name),
                            ),
                        ),
                )
            }
        }
        Spacer(modifier = GlanceModifier.height(4.dp))
        val tiles = snapshot.media.take(18)
        if (snapshot.updatedAt <= 0L || tiles.isEmpty()) {
            val message = if (snapshot.updatedAt <= 0L) {
                "Open Nostr Vault to load your media"
            } else {
                "No media on your relay yet"
            }
            Text(text = message, style = TextStyle(color = ColorProvider(Color.Gray), fontSize = 12.sp))
            return@Column
        }
        for (row in tiles.chunked(MOSAIC_COLUMNS)) {
            Row(modifier = GlanceModifier.fillMaxWidth().padding(bottom = 2.dp)) {
                for (tile in row) {
                    val bitmap = bitmaps[tile.id] ?: continue
                    Image(
                        provider = ImageProvider(bitmap),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = GlanceModifier.defaultWeight().height(72.dp).cornerRadius(6.dp)
                            .background(Color(0x14FFFFFF)),
                    )
                    Spacer(modifier = GlanceModifier.width(2.dp))
                }
            }
        }
    }
}
