/*
 * The live widget's one-off live-now check: the refresher's live-now path run once, which fetches
 * the followed accounts' live streams from the relays and persists them into the widget snapshot.
 * The refresher comes from the application's Hilt component.
 */
package com.jaldafen.widget

import android.content.Context
import dagger.hilt.EntryPoints
import unnamed.HomeWidgetEntryPoint

object LiveNowCheck {
    /** Returns true if the check persisted data, as HomeWidgetRefresher.refreshLiveNow does. */
    suspend fun run(context: Context): Boolean =
        EntryPoints.get(context.applicationContext, HomeWidgetEntryPoint::class.java)
            .homeWidgetRefresher()
            .refreshLiveNow()
}
