/*
 * Renders the mosaic widget from the first 18 media items of the snapshot. Each tile's image is
 * loaded by id before content is provided, and tiles with no loaded image are filled with a
 * placeholder.
 */
package com.jaldafen.widget

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import unnamed.WidgetImages.ImageRequest
import unnamed.WidgetImages

class MosaicWidgetUpdater : GlanceAppWidget() {
    override val sizeMode: SizeMode = SizeMode.Single

    companion object {
        /**
         * Widget state key under which MosaicFilterAction writes the chosen filter's name.
         */
        val MOSAIC_TAG = stringPreferencesKey("mosaic.filter")
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val snapshot = SnapshotStore.read(context)
        val tiles = snapshot.media.take(18)
        val requests = tiles.map {
            // Each request carries the id as its key, plus the item's url and localPath.
            ImageRequest(it.id, it.url, it.localPath)
        }
        val loaded = WidgetImages.load(requests, 12, context, 240)
        // Duplicate ids collapse to one map entry, the last tile's.
        val bitmaps = tiles.associateBy({ it.id }) {
            loaded[it.id] ?: WidgetImages.placeholder(it.id, 48, false, 0.65f, 0.25f)
        }
        provideContent { MosaicContent(context, snapshot, bitmaps) }
    }
}
