/*
 * Redraws every widget kind by calling dispatchToTargets on each updater in a fixed order, with
 * WidgetRefresher last. All calls share one runCatching, so a failure skips the remaining updaters
 * and is only logged by message.
 */
package com.jaldafen.widget

import android.content.Context
import unnamed.ExtraWidgetUpdater
import unnamed.HashUtils
import unnamed.VaultWidgetUpdater
import unnamed.dispatchToTargets

class WidgetPublisher {
    suspend fun publish(context: Context) {
        runCatching {
            VaultWidgetUpdater(1).dispatchToTargets(context)
            VaultWidgetUpdater(0).dispatchToTargets(context)
            NotesWidgetUpdater().dispatchToTargets(context)
            MosaicWidgetUpdater().dispatchToTargets(context)
            ExtraWidgetUpdater().dispatchToTargets(context)
            StatusWidgetRenderer().dispatchToTargets(context)
            WidgetRefresher().dispatchToTargets(context)
        }.onFailure { e ->
            HashUtils.log("widget redraw failed: ", e.message, "WidgetPublisher")
        }
    }
}
