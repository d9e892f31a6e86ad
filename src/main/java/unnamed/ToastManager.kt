/*
 * Keeps a newest-first list of toast messages in a StateFlow and owns one auto-dismiss coroutine
 * per toast id. Every show helper builds a message and passes it through enqueue, which applies
 * the FEEDBACK replacement and five-item cap before publishing. The update helpers rewrite a
 * matching message in place and then reschedule its dismissal. Timed removal always goes through
 * scheduleDismiss, whose job later calls dismiss, so cancelling the entry in activeJobs is how a
 * pending removal is stopped or replaced.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ToastManager {
    var host: ToastHost? = null
    var primaryHandler: ToastHandler? = null
    var secondaryHandler: ToastHandler? = null
    var pendingText: String? = null

    /**
     * The undo toast shown when a reaction is removed (FeedRepository.toggleReaction): its
     * dismiss job, the callback run when the next toggle replaces it (showJob) and the one that
     * undoes the removal (hideJob), and the toast's id.
     */
    @JvmField var sink: Job? = null
    @JvmField var showJob: Function0<*>? = null
    @JvmField var hideJob: Function0<*>? = null
    @JvmField var lastMessage: String? = null

    /**
     * Runs dismiss timers on the main dispatcher; the SupervisorJob keeps one failed child from
     * cancelling the other timers.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _messageQueue = MutableStateFlow<List<ToastMessage>>(emptyList())
    val messagesFlow: StateFlow<List<ToastMessage>> = _messageQueue.asStateFlow()

    /** The queue itself, for a holder that edits its own entry in place (NoteFilterController). */
    val entries: MutableStateFlow<List<ToastMessage>> get() = _messageQueue

    /**
     * Pending dismiss job per toast id; paths that remove or restate a toast cancel and drop its
     * entry here first.
     */
    private val activeJobs = mutableMapOf<String, Job>()

    /**
     * Builds the new list on a copy and publishes it with one assignment, so collectors never see
     * the intermediate state.
     */
    fun enqueue(message: ToastMessage) {
        val updated = _messageQueue.value.toMutableList()

        // A new FEEDBACK message replaces the FEEDBACK messages already queued
        if (message.type == MessageType.FEEDBACK) {
            val waitingFeedback = updated.filter { it.type == MessageType.FEEDBACK }
            waitingFeedback.forEach {
                updated.remove(it)
                activeJobs.remove(it.id)?.cancel()
            }
        }

        updated.add(0, message) // Add to front of queue
        // Enforce max 5 toasts visible / queued
        if (updated.size > 5) {
            // Remove from the end (oldest at the bottom)
            val removed = updated.removeAt(updated.size - 1)
            // The evicted toast's timer is cancelled so it cannot fire for a message that is
            // already gone. Example: five queued plus one new gives six, so the sixth and oldest
            // is dropped.
            activeJobs.remove(removed.id)?.cancel()
        }
        _messageQueue.value = updated

        // Schedule auto-dismiss for messages with a duration > 0
        if (message.durationMillis > 0L) {
            // A duration of 0 or less leaves the toast on screen until something dismisses it.
            scheduleDismiss(message.durationMillis, message.id)
        }
    }

    /** Dismisses every loading message that is still in progress. */
    fun removeWaitingMessages() {
        val waitingMessages = _messageQueue.value.filter {
            it is LoadingMessage && it.status is OperationState.InProgress
        }
        waitingMessages.forEach {
            dismiss(it.id)
        }
    }

    /** Dismiss a specific toast by ID */
    fun dismiss(id: String) {
        // When called from a dismiss job, this cancels that same job; the queue update below does
        // not suspend, so it still runs.
        activeJobs.remove(id)?.cancel()
        _messageQueue.update { queue -> queue.filter { it.id != id } }
    }

    // ── Progress toast helpers ───────────────────────────────────────────────

    fun updateText(id: String, newText: String) {
        _messageQueue.update { queue ->
            queue.map { if (it.id == id && it is ProgressMessage) it.copy(state = ProgressState.Message(newText)) else it }
        }
        // The timer is scheduled even if no ProgressMessage matched the id; dismissing an absent
        // id later leaves the list unchanged.
        scheduleDismiss(5000L, id)
    }

    fun markDone(id: String) {
        _messageQueue.update { queue ->
            queue.map {
                // Progress is forced to 1 so the finished toast reports full progress whatever the
                // last updateProgress value was.
                if (it.id == id && it is ProgressMessage) it.copy(
                    state = ProgressState.Done,
                    progress = 1f
                ) else it
            }
        }
        scheduleDismiss(3000L, id)
    }

    fun markSucceeded(id: String) {
        _messageQueue.update { queue ->
            queue.map { if (it.id == id && it is ZapMessage) it.copy(zapState = ZapState.Succeeded) else it }
        }
        scheduleDismiss(3000L, id)
    }

    // ── Custom message helpers ───────────────────────────────────────────────

    /** Shows a progress toast and returns its generated ID. */
    fun showLoading(message: String): String {
        val id = newToastId()
        val progressMessage = ProgressMessage(
            id = id,
            text = message,
            state = ProgressState.Active,
            progress = 0f
        )
        enqueue(progressMessage)
        return id
    }

    /** Finds the in-progress loading message registered under [replaceId]. */
    fun findLoading(replaceId: String): LoadingMessage? =
        (_messageQueue.value.find {
            // Only in-progress entries match, so once a loading message has finished,
            // showOrReplace with the same replaceId enqueues a new one.
            it is LoadingMessage && it.replaceId == replaceId && it.status is OperationState.InProgress
        }) as? LoadingMessage

    /** Shows a toast with an explicit tone; warnings dismiss after 5 seconds unless a duration is given. */
    fun show(message: String, tone: ToastTone = ToastTone.ERROR, durationMillis: Long? = null) {
        val id = newToastId()
        // Example: a WARNING with no duration gets 5000 ms; an ERROR with no duration gets 0,
        // which enqueue treats as no auto-dismiss.
        enqueue(NoticeMessage(
            id = id,
            text = message,
            tone = tone,
            durationMillis = durationMillis ?: (if (tone == ToastTone.WARNING) 5000L else 0L)
        ))
    }

    /** Shows an accent-toned toast with an icon. */
    fun showWithIcon(message: String, icon: ToastIcon) {
        enqueue(IconMessage(message, icon, StatusTone.ACCENT))
    }

    /**
     * Updates the in-progress loading message registered under [replaceId], or shows a new
     * loading message when there is none.
     */
    fun showOrReplace(
        message: String,
        status: OperationState,
        action: (() -> Unit)? = null,
        replaceId: String? = null
    ) {
        val existing = replaceId?.let { findLoading(it) }
        if (existing != null) {
            val id = existing.id
            // The message keeps its id and position in the queue; only text, status and action
            // change.
            _messageQueue.update { queue ->
                queue.map {
                    if (it.id == id && it is LoadingMessage) it.copy(
                        text = message,
                        status = status,
                        action = action
                    ) else it
                }
            }
            UUID.randomUUID().toString()
            // Finished messages without an action leave sooner; in-progress ones stay
            val delayMs = when (status) {
                // Example: Success with no action is dismissed after 3000 ms, with an action after
                // 5000 ms.
                OperationState.Success, OperationState.Completed -> if (action == null) 3000L else 5000L
                is OperationState.Failed -> 5000L
                is OperationState.InProgress -> 0L
            }
            // Rescheduling replaces any earlier timer for this id, so the newest status decides
            // when the toast leaves.
            scheduleDismiss(delayMs, id)
        } else {
            enqueue(LoadingMessage(
                text = message,
                status = status,
                action = action,
                replaceId = replaceId
            ))
        }
    }

    /** Shows a banner with the given tone */
    fun showBanner(message: String, tone: StatusTone = StatusTone.SUCCESS) {
        enqueue(BannerMessage(message, tone))
    }

    /** Updates the progress fraction for a known progress toast */
    fun updateProgress(id: String, progress: Float) {
        _messageQueue.update { queue ->
            queue.map { if (it.id == id && it is ProgressMessage) it.copy(progress = progress) else it }
        }
    }

    // ── Zap helper ───────────────────────────────────────────────────────────

    /**
     * Shows a zap toast, runs [action], then marks the toast succeeded or failed
     * according to the returned result, which is passed back to the caller.
     */
    suspend fun <T> zapWithRetry(
        message: String,
        amount: Int,
        action: suspend () -> Result<T>,
    ): Result<T> {
        val id = newToastId()
        // The toast is shown in the Pending state before action starts and stays Pending while
        // action suspends.
        enqueue(ZapMessage(id, message, amount, ZapState.Pending))
        val result = action()
        val error = result.exceptionOrNull()
        if (error == null) {
            markSucceeded(id)
        } else if (error !is ZapDeclinedException && error !is ZapUnsupportedException) {
            // Other failures keep the toast on screen in the Failed state: its timer is cancelled
            // and no new one is scheduled.
            val errorMsg = error.message ?: "Zap failed"
            activeJobs.remove(id)?.cancel()
            _messageQueue.update { queue ->
                queue.map {
                    if (it.id == id && it is ZapMessage) it.copy(zapState = ZapState.Failed(errorMsg)) else it
                }
            }
        } else {
            // Declined and unsupported zaps show as Declined and leave after 6000 ms.
            val errorMsg = error.message ?: ""
            activeJobs.remove(id)?.cancel()
            _messageQueue.update { queue ->
                queue.map {
                    if (it.id == id && it is ZapMessage) it.copy(zapState = ZapState.Declined(errorMsg)) else it
                }
            }
            scheduleDismiss(6000L, id)
        }
        // The result is returned unchanged, so callers still see the error after the toast is
        // updated.
        return result
    }

    /**
     * Schedules auto-dismiss for a toast after [delayMs].
     * Cancels any existing dismiss job for the same id.
     */
    fun scheduleDismiss(delayMs: Long, id: String) {
        // Cancelling first keeps at most one timer per id; the map entry is then overwritten with
        // the new job.
        activeJobs[id]?.cancel()
        activeJobs[id] = scope.launch {
            delay(delayMs)
            dismiss(id)
        }
    }

    companion object {
        /**
         * show's default-argument call as its callers make it (ChannelLoadJob, DivinePostJob):
         * [mask] 6 leaves the tone and the duration to show's defaults (an error); 4 leaves only the
         * duration, the callers' warnings (a refusal that doesn't stop the work).
         */
        @JvmStatic
        fun showError(toasts: ToastManager, message: String, mask: Int) =
            toasts.show(message, if (mask and 2 != 0) ToastTone.ERROR else ToastTone.WARNING)
    }
}
