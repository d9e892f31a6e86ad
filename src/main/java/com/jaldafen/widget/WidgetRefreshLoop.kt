/*
 * Polls for as long as the calling coroutine runs. The on-this-day data and the live check are
 * refreshed only when their widgets are cached, and the wait is shortened after any refresh that
 * returns false.
 */
package com.jaldafen.widget

import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.delay

class WidgetRefreshLoop(private val owner: HomeWidgetRefresher) {
    suspend operator fun invoke(account: String) {
        if (account.isEmpty()) return
        while (true) {
            val snapshot = SnapshotStore.read(owner.context)
            val now = System.currentTimeMillis()
            val zone = ZoneId.systemDefault()
            // Epoch seconds of local midnight, compared with the stored on-this-day timestamp so
            // that a new day or a changed account forces a refresh.
            val today = Instant.ofEpochMilli(now).atZone(zone)
                .toLocalDate().atStartOfDay(zone).toEpochSecond()
            var refreshed = true
            // The on-this-day widget is WidgetRefresher; placed widgets are asked of Glance.
            if (owner.hasWidgets(WidgetRefresher::class.java) && (
                    snapshot.onThisDay.account != account || snapshot.onThisDay.dayStart != today)
            ) refreshed = owner.refreshOnThisDay()
            // refreshIfDue is called before the && so it runs even when the earlier refresh
            // returned false.
            if (owner.hasWidgets(LiveWidgetUpdater::class.java)) refreshed = owner.refreshIfDue(true) && refreshed
            // Poll less often while the refreshes return true.
            delay(if (refreshed) 120_000L else 20_000L)
        }
    }
}
