/*
 * Redraws every widget kind by calling Glance's updateAll on each updater in a fixed order, with
 * WidgetRefresher last: the vault pulse and vault glance widgets (WidgetUpdateAction 1 and 0), the
 * feed, the mosaic, the quick actions (VaultWidgetUpdater) and the live-now widget. All calls share one runCatching, so a failure skips the remaining updaters
 * and is only logged by message.
 */
package com.jaldafen.widget

import android.content.Context
import unnamed.HashUtils
import unnamed.VaultWidgetUpdater
import unnamed.WidgetUpdateAction
import androidx.glance.appwidget.updateAll

class WidgetPublisher {
    suspend fun publish(context: Context) {
        runCatching {
            WidgetUpdateAction(1).updateAll(context)
            WidgetUpdateAction(0).updateAll(context)
            NotesWidgetUpdater().updateAll(context)
            MosaicWidgetUpdater().updateAll(context)
            VaultWidgetUpdater().updateAll(context)
            LiveWidgetUpdater().updateAll(context)
            WidgetRefresher().updateAll(context)
        }.onFailure { e ->
            HashUtils.log("widget redraw failed: ", e.message, "WidgetPublisher")
        }
    }
}
