/*
 * Keeps the home-screen widgets in step with the app's own data (ComponentFactory kind 55). It
 * holds the services the widget jobs read (WidgetSyncJob, the status and counts loops of
 * WidgetRefreshTask, ZapCountUpdate), the mentions shown for the current account, and the stored
 * snapshot as this process last wrote it. Every write goes through store.update, which writes the
 * widgets' snapshot file (WidgetDataStore) and redraws the widgets only on a real change.
 */
package com.jaldafen.widget

import android.content.Context
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.RelayForegroundService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ConfigStore2
import unnamed.DirectMessageManager
import unnamed.FeedRepository
import unnamed.FlowRunner
import unnamed.NostrService
import unnamed.SettingsRepository
import unnamed.refreshWidgetCounts
import unnamed.refreshWidgetStatus

class WidgetRenderer(
    @JvmField val context: Context,
    @JvmField val feedRepository: FeedRepository,
    @JvmField val directMessageManager: DirectMessageManager,
    @JvmField val nostrService: NostrService,
    @JvmField val configStore: ConfigStore2,
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val zapReceiptFetcher: ZapReceiptCounter,
) {
    /**
     * The mentions the notes widget shows, for one account. VaultTaskLambda's kind 20 replaces them
     * with an empty list when the account changes.
     */
    @JvmField val mentionsState = MutableStateFlow(InboxMentions("", emptyList<Any?>()))

    /** The widgets' stored snapshot, with the flow of its updates. */
    @JvmField val store = Store(context)

    /** The stored snapshot as it changes: the last source WidgetSyncJob combines. */
    val flowState: StateFlow<VaultSnapshot> get() = store.updates

    /** True from a relay change until the status (running flag) has been written again. */
    @JvmField val statusStale = MutableStateFlow(false)

    /** True from a relay change until the counts (events, connections) have been written again. */
    @JvmField val countsStale = MutableStateFlow(false)

    /** Set once the widget jobs run. */
    private val jobsStarted = AtomicBoolean(false)

    /**
     * Sets the widget jobs going once on [scope]: the relay status and counts loops
     * (WidgetRefreshTask), each writing the local relay's running flag or its client count into the
     * snapshot 3 s after a change, and WidgetSyncJob, the feed notes as the notes widget shows them
     * for the loaded account (the config store's ownerNpubFlow, passed on when it changes: FlowRunner 22).
     */
    fun startJobs(scope: CoroutineScope) {
        if (!jobsStarted.compareAndSet(false, true)) return
        startLoops(scope)
        scope.launch { WidgetSyncJob(this@WidgetRenderer, FlowRunner(configStore.ownerNpubFlow, this@WidgetRenderer, 22))() }
    }

    /** Set once the relay status and counts loops run (a placed widget or the relay's first start). */
    private val loopsStarted = AtomicBoolean(false)

    /** Sets the relay status and counts loops (WidgetRefreshTask) going once on [scope]. */
    fun startLoops(scope: CoroutineScope) {
        if (!loopsStarted.compareAndSet(false, true)) return
        scope.launch { refreshWidgetStatus() }
        scope.launch { refreshWidgetCounts() }
    }

    fun markStatusStale() {
        statusStale.value = true
    }

    fun markCountsStale() {
        countsStale.value = true
    }

    /** Writes whether the relay runs into the snapshot's relay stats; the counts stay. */
    suspend fun renderStatus(relayAlive: Boolean, snapshot: VaultSnapshot) {
        val relay = snapshot.relay
        store.update { current ->
            VaultSnapshot.copy(current, 0L, VaultSnapshot.RelayStats(relay.eventsStored, current.relay.connections, relayAlive),
                null, null, null, null, null, null, KEEP_ALL_BUT_RELAY)
        }
        statusStale.value = false
    }

    /**
     * Writes the relay's connection count into the snapshot's relay stats: the local relay's
     * connected clients while it runs, none when it is down. The stored events count stays.
     */
    suspend fun renderCounts(relayAlive: Boolean, snapshot: VaultSnapshot) {
        val connections = if (relayAlive) RelayForegroundService.clientCount.value else 0
        store.update { current ->
            VaultSnapshot.copy(current, 0L, VaultSnapshot.RelayStats(snapshot.relay.eventsStored, connections, current.relay.running),
                null, null, null, null, null, null, KEEP_ALL_BUT_RELAY)
        }
        countsStale.value = false
    }

    /**
     * What ZapCountUpdate asks of the zap fetcher: the count of the day's zap receipts that tag a
     * key, or null when no relay could be checked. ZapReceiptFetcher2 (round 4) is the one that
     * counts.
     */
    interface ZapReceiptCounter {
        suspend fun countZapReceipts(npub: String, dayMillis: Long): Int?
    }

    /** The snapshot file with the flow of its values; the flow starts from the file's content. */
    class Store(private val context: Context) {
        private val state by lazy { MutableStateFlow(SnapshotStore.read(context)) }

        val updates: StateFlow<VaultSnapshot> get() = state.asStateFlow()

        /** Returns true when the snapshot changed; the widgets are then redrawn. */
        suspend fun update(transform: (VaultSnapshot) -> VaultSnapshot): Boolean {
            val changed = WidgetDataStore.update(context, transform)
            if (changed) {
                state.value = SnapshotStore.read(context)
                HomeWidgetReceiver.refreshAll(context)
            }
            return changed
        }
    }

    companion object {
        /** VaultSnapshot.copy mask: every field kept but the relay stats. */
        private const val KEEP_ALL_BUT_RELAY = 0x3FD

        /**
         * A placed widget's update (its receiver's onUpdate): the graph's renderer (kind 55) sets its
         * jobs going on the app's scope, so the feed repository is made only once a widget shows.
         */
        @JvmStatic
        fun start(context: Context) {
            val app = context.applicationContext as JaldaFenApp
            (app.serviceRegistry.widgetRenderer.get() as WidgetRenderer).startJobs(app.appScope)
        }

        /** Redraws every widget of the app (BackgroundTaskContinuation2 kind 10's loop). */
        suspend fun update(context: Context) {
            WidgetPublisher().publish(context)
        }
    }
}
