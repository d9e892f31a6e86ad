/*
 * Runs one of about thirty coroutine bodies, picked by a byte case index, against a single stored
 * subject that each case casts to the type it expects. The general constructor takes any subject
 * and an explicit index, while the other two fix the index at 16 or 17 and carry a started flag
 * that only those cases read. Many cases subscribe to a flow and hand each value to a collector
 * built from the subject, so they stay suspended while that flow keeps emitting. Others do
 * one-shot work such as a cleanup report, fee parsing, an atomic file save or a delayed reload. A
 * subject of the wrong type for its case makes the cast throw ClassCastException when the block
 * runs.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.internal.Ref
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.BlossomPresenceDisk
import com.jaldafen.service.BlossomPresenceStore
import com.jaldafen.service.ImportJobRepository
import com.jaldafen.service.InterestListService
import com.jaldafen.service.SyncService
import com.jaldafen.service.emoji.EmojiStore
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Suspend block whose work is chosen by [caseIndex]; [subject] is the object the block works on.
 */
class SuspendTask private constructor(
    private val caseIndex: Byte,
    private val subject: Any?,
    private val started: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves started false, so cases 16 and 17 built through this constructor would write false or
     * skip the action.
     */
    constructor(subject: Any?, caseIndex: Byte) : this(caseIndex, subject, false)

    /** The form the Java launchers build: the subject, their (unused) continuation and the case. */
    constructor(subject: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Byte) : this(caseIndex, subject, false)

    /**
     * Pins case 16, which copies started into the state's value.
     */
    constructor(state: BooleanState, started: Boolean) : this(16, state, started)

    /**
     * Pins case 17, which runs the holder's action only when started is true and the holder is
     * non-null.
     */
    constructor(started: Boolean, holder: ActionHolder?) : this(17, holder, started)

    /**
     * Any index outside 0 to 28, including a negative byte, falls through to runDefault.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each case's result is dropped: the block completes with Unit, the type launch takes.
        when (caseIndex.toInt()) {
            0 -> runCase0(scope)
            2 -> runCase2(scope)
            3 -> runCase3(scope)
            4 -> runCase4(scope)
            5 -> runCase5(scope)
            6 -> runCase6(scope)
            7 -> runCase7(scope)
            9 -> runCase9(scope)
            13 -> runCase13(scope)
            15 -> runCase15(scope)
            16 -> runCase16(scope)
            17 -> runCase17(scope)
            19 -> runCase19(scope)
            20 -> runCase20(scope)
            21 -> runCase21(scope)
            22 -> runCase22(scope)
            23 -> runCase23(scope)
            26 -> runCase26(scope)
            27 -> runCase27(scope)
            28 -> runCase28(scope)
            else -> runDefault(scope)
        }
    }

    private suspend fun runCase0(scope: CoroutineScope): Any? {
        val q = subject as VaultListViewModel
        // The cleanup runs on the IO dispatcher, and this block resumes with its result once the
        // cleanup finishes.
        val result = withContext(Dispatchers.IO, StorageCleanupTask(q, 0)) as CleanupResult
        val size = MediaCacheService.formatBytes(result.freedBytes)
        val failed = result.failedCount
        val messages = q.settings
        // A count of 0 gives a success message; for example a count of 2 gives the message that
        // names 2 files that could not be removed, shown with kind 4.
        if (failed == 0) {
            messages.showBanner("Cleared $size of temporary copies", StatusTone.SUCCESS)
        } else {
            messages.show("Cleared $size, but $failed files could not be removed", ToastTone.WARNING)
        }
        // Starts the follow-up task in the view model's own scope rather than in the caller's
        // scope, so this block returns without waiting for it.
        q.viewModelScope.launch(block = ViewModelTask(q, 3))
        return Unit
    }

    private suspend fun runDefault(scope: CoroutineScope): Any? {
        val q = subject as InterestListService
        // collect suspends for as long as the interests flow keeps emitting, passing each value to
        // the service's collector.
        q.activePubkeys.collect(SuspendTask2(q, 18))
        return Unit
    }

    // runCase1 (no file makes case 1) waits in SuspendTaskWaiting.kt for SnapshotObserver,
    // SnapshotReader, ViewModelTask and ValueCollector.

    private suspend fun runCase2(scope: CoroutineScope): Any? {
        val states = RelayForegroundService.serviceState
        // Relay service states go through mapping case 6 before they reach the observer's
        // collector.
        MappedFlow(states, 6).collect(SuspendTask2(subject as RelayStatusObserver, 2))
        return Unit
    }

    private suspend fun runCase3(scope: CoroutineScope): Any? {
        // The fetch runs on IO; a null result leaves the current fee rates unchanged.
        val s = withContext(Dispatchers.IO, FeeFetchTask(1)) as String?
        if (s != null) {
            // Malformed JSON throws inside the try and is swallowed, which keeps the previous
            // rates. A missing key takes the default (1, 5 or 10), and any value below 1, such as
            // 0 or -3, becomes 1.
            try {
                val json = JSONObject(s)
                // The sweep screen's model (SweepViewModel launches this case; its sweep step
                // reads the rates as SweepFeeEstimates).
                val feeRates = (subject as SweepViewModel).feeEstimatesInput
                feeRates.value = SweepFeeEstimates(
                    json.optInt("economyFee", 1).coerceAtLeast(1),
                    json.optInt("halfHourFee", 5).coerceAtLeast(1),
                    json.optInt("fastestFee", 10).coerceAtLeast(1),
                )
            } catch (ignored: Exception) {
            }
        }
        return Unit
    }

    private suspend fun runCase4(scope: CoroutineScope): Any? {
        (subject as RefreshableModel).refresh()
        return Unit
    }

    private suspend fun runCase5(scope: CoroutineScope): Any? {
        // Waits two seconds before recording presence.
        delay(2_000L)
        val q = subject as BlossomPresenceStore
        val file = q.file
        // The lock covers only the in-memory update and the assignment, and the disk write happens
        // outside it.
        val updated = synchronized(q.lock) {
            q.state.pruneStale((q.clock.invoke() as Number).toLong()).also { q.state = it }
        }
        val result = runCatching {
            // Writing a sibling temp file and then renaming it replaces the file as a whole. A
            // false from renameTo makes check throw, runCatching captures it, and the failure is
            // logged.
            val tmp = File(file.parentFile, "blossom_presence.json.tmp")
            tmp.writeText(BlossomPresenceStore.json.encodeToString(BlossomPresenceDisk.Companion().serializer() as kotlinx.serialization.KSerializer<BlossomPresenceDisk>, updated))
            check(tmp.renameTo(file)) { "rename failed" }
        }
        result.onFailure { Log.w("BlossomPresence", "Couldn't save blossom_presence.json: " + it.message) }
        return Unit
    }

    private suspend fun runCase6(scope: CoroutineScope): Any? {
        val q = subject as RelayConfigViewModel
        q.settings.configFlow.collect(SuspendTask2(q, 3))
    }

    private suspend fun runCase7(scope: CoroutineScope): Any? {
        (subject as PrivateListRepository).syncPrivateList(false)
        return Unit
    }

    // runCase8 stood here: material3's sheet state showing the sheet (its anchored-drag state animated to the
    // expanded or collapsed anchor under PreventUserInput), which stands in the library itself.

    private suspend fun runCase9(scope: CoroutineScope): Any? {
        val q = subject as DebouncedObserver
        val deps = q.dependencies
        val settings = (deps.first as SettingsModel).state
        val prefs = ((deps.second as dagger.Lazy<*>).get() as PrefsModel).state
        val combine = CombineTask(1)
        // Settings and prefs are combined, repeats are dropped, and the result is debounced by
        // 2000 ms. For example, three changes within one second reach the collector once, two
        // seconds after the last change.
        val flow = (CombinedFlow(settings, prefs, combine, 2) as Flow<Any?>).distinctUntilChanged().debounce(2000L)
        flow.collect(SuspendTask2(q, 5))
        return Unit
    }

    // runCase10 stood here: work-runtime's CoroutineWorker future step (setting the worker's result or exception on its future), which stands in the library itself.

    // runCase11 stood here: compose-foundation's cursor-anchor monitor (a snapshotFlow of the
    // cursor anchor info, collected into SuspendTask2 kind 7's push to
    // InputMethodManager.updateCursorAnchorInfo), which stands in the library itself.

    // runCase12 (no file makes case 12) waits in SuspendTaskWaiting.kt for StateWatcher and
    // WatcherCollector.

    private suspend fun runCase13(scope: CoroutineScope): Any? {
        // A null subject returns at once, without the delay.
        val q = subject as CacheCloser? ?: return Unit
        // Waits 300 ms before closing.
        delay(300L)
        CacheCloser.close(q)
        return Unit
    }

    // runCase14 stood here: compose-foundation's DefaultDebugIndication instance collecting its interaction
    // source (InteractionOverlay is that instance's copy), which stands in the library itself.

    private suspend fun runCase15(scope: CoroutineScope): Any? {
        // The 50 ms wait lets more ids pile up before the flush.
        delay(50L)
        val q = subject as RelayCacheStore

        val id = q.currentKey() as String
        // Under the lock, the scheduled job is cleared and the current key's ids are copied out,
        // then the whole pending map is cleared, including entries under other keys.
        val flushIds = synchronized(q.lock) {
            q.flushJob = null
            (q.pendingIds[id] ?: emptySet()).toSet().also {
                q.pendingIds.clear()
            }
        }
        val missing = HashSet<String>()
        // Presence checks run outside the lock.
        for (pieceId in flushIds) {
            if (!q.isPresent(pieceId, id)) {
                missing += pieceId
            }
        }
        // onMissing is called only when something is absent; for example, flushing {a, b} with b
        // absent passes {b}.
        if (missing.isNotEmpty()) q.onMissing.invoke(missing)
        return Unit
    }

    private suspend fun runCase16(scope: CoroutineScope): Any? {
        val q = subject as BooleanState
        q.state.value = started
        return Unit
    }

    private suspend fun runCase17(scope: CoroutineScope): Any? {
        if (started) {
            val q = subject as ActionHolder?
            if (q != null) q.action.invoke()
        }
        return Unit
    }

    // runCase18 (made only by SettingsContent kind 3, which no file makes) waits in
    // SuspendTaskWaiting.kt (suspendTaskCase18) for FilteredFlow, AppEvents and EventFilter.DEFAULT.

    private suspend fun runCase19(scope: CoroutineScope): Any? {
        // Waits 300 ms, then reloads the emoji store.
        delay(300L)
        (subject as EmojiStore).reload()
        return Unit
    }

    private suspend fun runCase20(scope: CoroutineScope): Any? {
        // Keeps the state flow subscribed and drops each value after duplicates are removed.
        (subject as Flow<*>).distinctUntilChanged().collect()
        return Unit
    }

    private suspend fun runCase21(scope: CoroutineScope): Any? {
        (subject as FipsHolder).client.start()
        return Unit
    }

    private suspend fun runCase22(scope: CoroutineScope): Any? {
        (subject as SyncService).sync()
        return Unit
    }

    private suspend fun runCase23(scope: CoroutineScope): Any? {
        (subject as ModeRunner).run(RunMode.DEFAULT)
        return Unit
    }

    // runCase24 stood here: compose-foundation's focusable node bringing itself into view when focused,
    // which stands in the library itself.

    // runCase25 stood here: glance-appwidget's list-items session start (GlanceRemoteViewsService), which stands in the library itself.

    private suspend fun runCase26(scope: CoroutineScope): Any? {
        val q = subject as HashtagSuggestViewModel
        q.size.collect(SuspendTask2(q, 17))
    }

    private suspend fun runCase27(scope: CoroutineScope): Any? {
        (subject as SuspendAction).invoke()
        return Unit
    }

    private suspend fun runCase28(scope: CoroutineScope): Any? {
        // Runs the repository's processing to completion before the block returns.
        val q = subject as ImportJobRepository
        q.fetchImportJobs()
        return Unit
    }
}
