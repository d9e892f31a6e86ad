/*
 * Builds the notes widget from the stored snapshot, rendering feed notes followed by mentions. One
 * avatar bitmap per author is loaded before content is provided. loadBitmaps fetches each distinct
 * author picture once and then assigns images by walking the notes in order.
 */
package com.jaldafen.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import unnamed.WidgetImages.ImageRequest
import unnamed.WidgetImages
import unnamed.WidgetContentLambda

class NotesWidgetUpdater : GlanceAppWidget() {
    override val sizeMode: SizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val snapshot = SnapshotStore.read(context)
        val notes = snapshot.feed + snapshot.mentions
        val bitmaps = loadBitmaps(context, notes)
        provideContent { WidgetContentLambda(context, snapshot, bitmaps) }
    }

    suspend fun loadBitmaps(
        context: Context,
        notes: List<VaultSnapshot.SnapshotNote>,
    ): Map<String, Bitmap> {
        // Only the first 16 distinct picture URLs, in note order, are requested.
        val urls = notes.mapNotNull { it.authorPicture }.distinct().take(16)
        // The URL is also the request's first argument, which is the key that loaded is read by
        // below.
        val requests = urls.map { ImageRequest(it, it, null) }
        val loaded = WidgetImages.load(requests, 16, context, 128)
        // The first note of each author decides that author's image.
        val result = LinkedHashMap<String, Bitmap>()
        for (note in notes) {
            // Example: if author A's first note has no picture and a later one does, A still gets
            // a placeholder. Because feed precedes mentions, a feed note decides over a mention.
            if (!result.containsKey(note.author)) {
                val bitmap = note.authorPicture?.let { loaded[it] }
                result[note.author] = if (bitmap != null) {
                    WidgetImages.avatar(bitmap, 64)
                } else {
                    WidgetImages.placeholder(note.author, 64, true, 0.9f, 0.45f)
                }
            }
        }
        return result
    }
}
