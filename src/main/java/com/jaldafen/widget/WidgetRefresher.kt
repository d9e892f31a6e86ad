/*
 * Builds the on-this-day widget content from the stored snapshot. If the entry's dayStart is not
 * the epoch second of today's local midnight, a refresh runs under a time limit and the snapshot
 * is loaded again. The entry is shown only when it is stamped for today; otherwise an empty
 * OnThisDay is displayed.
 */
package com.jaldafen.widget

import android.content.Context
import unnamed.DefaultSizeMode
import unnamed.GlanceAppWidgetSupport
import unnamed.OnThisDayContent
import unnamed.SyncStatusCard
import unnamed.WidgetRefreshCoroutine
import unnamed.showContent

class WidgetRefresher : GlanceAppWidgetSupport() {

    companion object

    override val sizeMode: DefaultSizeMode = DefaultSizeMode.INSTANCE

    override suspend fun provideContent(context: Context) {
        var snap = defaultTextStyle.load(context)

        val lawEpoch = snap.onThisDay.dayStart
        val todayEpoch =
            java.time.Instant
                .ofEpochMilli(System.currentTimeMillis())
                .atZone(java.time.ZoneId.systemDefault())
                .toLocalDate()
                .atStartOfDay(java.time.ZoneId.systemDefault())
                .toEpochSecond()

        // Stored entry is from another day: refresh it (waiting at most 15 s) and reload.
        if (lawEpoch != todayEpoch) {
            SyncStatusCard.runWithTimeout(timeoutMillis = 15_000L) {
                WidgetRefreshCoroutine(context).run()
            }
            snap = defaultTextStyle.load(context)
        }

        // Today's start is computed again because the refresh may cross midnight. An entry stamped
        // for the day that just ended then gives way to an empty one.
        val nowSec = java.time.Instant
            .ofEpochMilli(System.currentTimeMillis())
            .atZone(java.time.ZoneId.systemDefault())
            .toLocalDate()
            .atStartOfDay(java.time.ZoneId.systemDefault())
            .toEpochSecond()
        val otd = snap.onThisDay.takeIf { it.dayStart == nowSec }
            ?: VaultSnapshot.OnThisDay()

        showContent {
            OnThisDayContent(context, otd)
        }
    }
}
