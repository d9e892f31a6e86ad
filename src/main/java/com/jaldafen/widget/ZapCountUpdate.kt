/*
 * Fetches the zap receipt count for a note and stores it in the snapshot with today's local start.
 * Widgets are redrawn only when the update call returns true.
 */
package com.jaldafen.widget

import java.time.Instant
import java.time.ZoneId
import unnamed.ZapCountUpdateAction

class ZapCountUpdate(private val widgetDispatcher: WidgetRenderer) {

    suspend operator fun invoke(noteId: String) {
        val now = System.currentTimeMillis()
        // A null count ends the call with no snapshot change and no redraw.
        val count = widgetDispatcher.zapReceiptFetcher.countZapReceipts(noteId, now) ?: return
        // The day stamp is computed from the same now passed to the fetch, so both refer to one
        // moment.
        val todayStart = Instant.ofEpochMilli(now)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .atStartOfDay(ZoneId.systemDefault())
            .toEpochSecond()
        val updated = VaultSnapshot.ZapCount(
            noteId,
            count,
            todayStart,
        )
        if (WidgetDataStore.update(widgetDispatcher.context, ZapCountUpdateAction(updated, 3))) {
            WidgetPublisher().publish(widgetDispatcher.context)
        }
    }
}
