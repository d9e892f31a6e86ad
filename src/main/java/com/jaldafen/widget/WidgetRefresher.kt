/*
 * Builds the on-this-day widget content from the stored snapshot. If the entry's dayStart is not
 * the epoch second of today's local midnight, a refresh runs under a time limit and the snapshot
 * is loaded again. The entry is shown only when it is stamped for today; otherwise an empty
 * OnThisDay is displayed.
 */
package com.jaldafen.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.OnThisDayContent
import unnamed.WidgetRefreshCoroutine

class WidgetRefresher : GlanceAppWidget() {

    // The braces end the declaration: without them the next line's "override" would be read as
    // the companion's name.
    companion object {}

    override val sizeMode: SizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        var snap = SnapshotStore.read(context)

        val lawEpoch = snap.onThisDay.dayStart
        val todayEpoch =
            java.time.Instant
                .ofEpochMilli(System.currentTimeMillis())
                .atZone(java.time.ZoneId.systemDefault())
                .toLocalDate()
                .atStartOfDay(java.time.ZoneId.systemDefault())
                .toEpochSecond()

        // Stored entry is from another day: refresh it (waiting at most 15 s) and reload. Kind 1
        // makes the refresh coroutine run the refresher's on-this-day path, when it is due.
        if (lawEpoch != todayEpoch) {
            withTimeoutOrNull(15_000L) {
                WidgetRefreshCoroutine(1, context).invoke(this)
            }
            snap = SnapshotStore.read(context)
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

        // OnThisDayContent kind 0 draws the card inside the widget's local content.
        provideContent(composableLambdaInstance(1796324917, true, OnThisDayContent(context, otd, 0.toByte())) as @Composable () -> Unit)
    }
}
