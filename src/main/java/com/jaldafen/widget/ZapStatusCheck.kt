/*
 * Records a zap update for the note in the stored snapshot, stamped with the start of the current
 * local day. All widgets are redrawn only when the update call returns true.
 */
package com.jaldafen.widget

import java.time.Instant
import java.time.ZoneId
import unnamed.SnapshotZapUpdate

class ZapStatusCheck(private val widgetDispatcher: WidgetRenderer) {

    suspend operator fun invoke(noteId: String) {
        val todayStart = Instant.ofEpochMilli(System.currentTimeMillis())
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .atStartOfDay(ZoneId.systemDefault())
            .toEpochSecond()
        @Suppress("UNCHECKED_CAST")
        if (WidgetDataStore.update(widgetDispatcher.context, SnapshotZapUpdate(noteId, todayStart) as (VaultSnapshot) -> VaultSnapshot)) {
            WidgetPublisher().publish(widgetDispatcher.context)
        }
    }
}
