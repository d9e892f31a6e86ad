/*
 * Renders the live-streams widget. The snapshot is refreshed first if its live check is stale,
 * then persisted streams are filtered to those on air now. One host avatar per stream is loaded
 * before content is provided, and the filtered list replaces the snapshot's list only in the copy
 * that is rendered.
 */
package com.jaldafen.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.WidgetImages.ImageRequest
import unnamed.WidgetImages

class LiveWidgetUpdater : GlanceAppWidget() {
    override val sizeMode: SizeMode = SizeMode.Single
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        var snapshot = SnapshotStore.read(context)
        // If the last live check is more than ten minutes old, run one check
        // here, capped at 20s so placement never hangs.
        if (System.currentTimeMillis() - snapshot.live.checkedAt > 600_000L) {
            // The check's result and any timeout are ignored, and the snapshot is read again
            // either way, so a failed check leaves the old data.
            withTimeoutOrNull(20_000L) { LiveNowCheck.run(context) }
            snapshot = SnapshotStore.read(context)
        }
        val live = snapshot.live
        // Seconds, unlike checkedAt, which is compared against milliseconds above.
        val now = System.currentTimeMillis() / 1000
        // Persisted items may no longer be on air; keep only those that are
        // playable and on air right now.
        val playable = live.streams.filter { item ->
            LiveStream.from(item.author, item.createdAt, item.tags)
                ?.let { it.isPlayableLive && it.isOnAirAt(now) } == true
        }
        val rendered = VaultSnapshot.LiveNow(live.account, live.checkedAt, live.followsSomeone, playable)
        val bitmaps = loadLiveBitmaps(context, playable)
        provideContent { GlanceWidgetKt.renderGlance(context, rendered, bitmaps, currentComposer, 0) }
    }

    suspend fun loadLiveBitmaps(
        context: Context,
        streams: List<VaultSnapshot.LiveItem>,
    ): Map<String, Bitmap> {
        // Streams without a host picture send no request but still receive a placeholder below.
        val requests = streams.mapNotNull {
            it.hostPicture?.let { picture ->
                ImageRequest(it.host, picture, null)
            }
        }
        val loaded = WidgetImages.load(requests, 3, context, 224)
        // Keyed by host, so two streams with the same host leave one entry, the later one's.
        return streams.associateBy({ it.host }) {
            loaded[it.host]?.let { bitmap -> WidgetImages.avatar(bitmap, 112) }
                ?: WidgetImages.placeholder(it.host, 112, true, 0.9f, 0.45f)
        }
    }
}
