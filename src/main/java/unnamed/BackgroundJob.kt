package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shared coroutine body for three small jobs picked by [mode]:
 * 0 reads the current value when [flag] is set and otherwise returns [index],
 * 1 refreshes the reels (after a short delay unless [flag] is set),
 * 2 loads one page of wallet history starting at [index],
 * 6 (launched as a coroutine block by BackgroundTaskContinuation kind 16) cancels the job that it
 * replaces in a LatchedState's slot and waits until that job has ended,
 * 19 (DispatchFunction6 10's launch) loads the live streams of a LiveStreamViewModel.
 */
class BackgroundJob(
    val mode: Byte,
    val target: Any,
    val flag: Boolean,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    /** Kind 6: the job taken out of the latch's slot (null when none was there) and the latch. */
    constructor(previous: Job?, latch: LatchedState, continuation: Any?, kind: Byte) :
        this(kind, latch to previous, false, 0)

    /** Kind 19, the live streams' background load (DispatchFunction6 10): the view model. */
    constructor(stream: LiveStreamViewModel, continuation: Any?, kind: Byte) : this(kind, stream, false, 0)

    /** Kind 6: the replaced job is cancelled, and this job ends once it has ended. Kind 19 loads the live streams. */
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 19) {
            (target as LiveStreamViewModel).loadLiveStreams()
            return
        }
        val previous = (target as Pair<*, *>).second as Job?
        previous?.cancelAndJoin()
    }

    /** Kind 15, launchDmList's background job (DmListLauncher): the connection and the deferred it waits on. */
    constructor(connection: RelayConnection, finished: CompletableDeferred<Unit>, continuation: Any?, kind: Int) :
        this(kind.toByte(), connection to finished, false, 0)

    /** Kind 15: when the connection's socket closes or fails, the wait of launchDmList ends. */
    suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val job = target as Pair<RelayConnection, CompletableDeferred<Unit>>
        val (connection, finished) = job
        connection.client.connectionState.first { it == RelayStatus2.DISCONNECTED }
        finished.complete(Unit)
    }

    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> runDataStoreMode()
            1 -> { runReelsMode(); Unit }
            else -> { runSettingsMode(); Unit }
        }
    }

    private suspend fun runDataStoreMode(): Int {
        if (!flag) {
            return index
        }
        val source = (target as DataStore<*>).data
        return (source.first() as Number).toInt()
    }

    private suspend fun runReelsMode() {
        if (!flag) delay(350)
        val controller = target as ReelsFeedController
        val lock = controller.lock
        synchronized(lock) {
            if (index == controller.generation) {
                controller.mergeReels()
            }
        }
    }

    private suspend fun runSettingsMode() {
        val viewModel = target as NwcSettingsViewModel
        val errorFlow = viewModel.historyError
        val successFlow = viewModel.historyUnsupported
        val loadingFlow = viewModel.historyLoading
        val historyFlow = viewModel.history
        val hasMore = viewModel.historyHasMore
        val repository = viewModel.wallet
        try {
            val list = withContext(Dispatchers.IO, FetchHistoryAction(repository, 20, index, null))
            val newList = if (flag) list else WalletTransaction.mergePages(historyFlow.value, list)
            historyFlow.value = newList
            viewModel.onHistoryPage(list)
            hasMore.value = list.size >= 20
            successFlow.value = false
        } catch (e: NwcException) {
            // Wallets that refuse history requests are flagged instead of reported as errors
            if (listOf("NOT_IMPLEMENTED", "RESTRICTED", "UNAUTHORIZED").contains(e.code)) {
                successFlow.value = true
            } else {
                errorFlow.value = "Couldn't load history: ${e.message}"
            }
        } catch (e: Exception) {
            val message = e.message
            errorFlow.value = "Couldn't load history: $message"
        } finally {
            loadingFlow.value = false
        }
        if (viewModel.reloadPending) {
            viewModel.reloadPending = false
            viewModel.loadHistory(true)
        }
    }
}
