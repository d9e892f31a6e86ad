/*
 * The kinds of SuspendTask3 that no file makes, moved out unchanged (each as a function of the
 * values that SuspendTask3 captures) so that SuspendTask3 compiles: kind 6 waits for its view
 * model and permissionLauncher, 7 for EntryEditor, 10 and 21 for StreamCollector, 11 for
 * SelectionProcessor and SelectionScreen, 14 for SideBlock, 17 for RelayModel and EventCollector,
 * 18 for PendingRequest, SignerRequests and RequestOutcome, 20 for ComposerModel and EventHandler,
 * 22 for ThreadModel and EventCollector, 26 for GlobalEvents, StreamSelector, DerivedStream,
 * SyncModel and SyncRequest, the other kinds for ScopedTask; each body runs as an extension of the
 * task. This file is in no build list until they are written.
 */
package unnamed

import java.io.IOException
import okhttp3.Request
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassifier
import com.jaldafen.MainActivity
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.QueuedMediaPost
import com.jaldafen.data.model.nextAttemptAt
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import com.jaldafen.service.deleted.DeletedPost
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.core.content.ContextCompat
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.io.writeBytes

fun SuspendTask3.suspendTask3Kind6(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    val config = argument as MutableState<Any?>
    if (flag) {
        o.throwOnFailure()
    } else {
        o.throwOnFailure()
        if (!(config.value as HavenConfig).hasCompletedSetup
            || !(config.value as HavenConfig).notificationAskPending
        ) {
            return Unit
        }
        flag = true
        if (suspendFrom(this) { delay(1000L) } === suspended) {
            return suspended
        }
    }
    val activity = subject as MainActivity
    // Nonzero only on API 33 and higher, where posting notifications needs a runtime
    // permission. Below that level, granted is always true.
    val runtimePermission = if (Build.VERSION.SDK_INT >= 33) 1 else 0
    val granted = runtimePermission == 0
            || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0
    val value = activity.viewModel().settings.config.value as HavenConfig
    // With setup done and the question pending, API 34 without the permission gives
    // ASK, while API 30, or API 34 with the permission, gives ALLOWED. In every other
    // case the result is NONE.
    val prompt = if (value.hasCompletedSetup && value.notificationAskPending) {
        if (runtimePermission != 0 && !granted) NotificationPrompt.ASK else NotificationPrompt.ALLOWED
    } else {
        NotificationPrompt.NONE
    }
    // Dispatches on the prompt's ordinal. Ordinal 0 does nothing, ordinal 1 launches
    // the permission request, and ordinal 2 sends a UI event to the view model.
    when (prompt.ordinal) {
        0 -> return Unit
        1 -> {
            activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            return Unit
        }
        2 -> {
            activity.viewModel().onEvent(UiEvent(19))
            return Unit
        }
    }
    // Reached only if the ordinal falls outside 0 to 2.
    throw NoWhenBranchMatchedException()
    return null
}

fun SuspendTask3.suspendTask3Kind7(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    if (flag) {
        o.throwOnFailure()
        return Unit
    }
    o.throwOnFailure()
    val repository = (subject as EntryEditor).repository
    val key = argument as String
    flag = true
    return if (repository.update(key, true, this) === suspended) suspended else Unit
}

fun SuspendTask3.suspendTask3Kind10(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    if (flag) {
        o.throwOnFailure()
    } else {
        o.throwOnFailure()
        val stream = subject as Flow<Any?>
        val collector = StreamCollector(argument, 19)
        flag = true
        if (suspendFrom(this) { stream.collect(collector as FlowCollector<Any?>) } === suspended) {
            return suspended
        }
    }
    throw KotlinNothingValueException()
    return null
}

fun SuspendTask3.suspendTask3Kind11(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    val busy = argument as MutableState<Any?>
    if (flag) {
        try {
            o.throwOnFailure()
        } catch (e: Throwable) {
            busy.value = false
            throw e
        }
    } else {
        o.throwOnFailure()
        busy.value = true
        try {
            val processor = SelectionProcessor.INSTANCE
            val screen = subject as SelectionScreen
            val onDone = screen.onDone
            val onProgress = screen.onProgress
            // The selection set is read once, when processing starts.
            val selection = screen.selection.value as Set<*>
            flag = true
            if (processor.process(onDone, onProgress, selection, this) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            busy.value = false
            throw e
        }
    }
    busy.value = false
    return Unit
}

fun SuspendTask3.suspendTask3Kind14(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    val job: Job
    var result: Any? = null
    if (flag) {
        job = subject as Job
        try {
            o.throwOnFailure()
            result = o.getOrThrow()
        } catch (e: Throwable) {
            job.cancel(null)
            throw e
        }
    } else {
        o.throwOnFailure()
        job = (subject as CoroutineScope).launch(block = SideBlock(2, null, 1) as suspend CoroutineScope.() -> Unit)
        try {
            // The pending result is kotlinx's Deferred: its await is the suspending call.
            @Suppress("UNCHECKED_CAST")
            val pending = argument as kotlinx.coroutines.Deferred<Any?>
            // From here on, subject holds the job instead of the scope, so the resumed
            // entry can cancel it.
            subject = job
            flag = true
            result = suspendFrom(this) { pending.await() }
            if (result === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            job.cancel(null)
            throw e
        }
    }
    job.cancel(null)
    return result
}

fun SuspendTask3.suspendTask3Kind17(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    if (flag) {
        o.throwOnFailure()
    } else {
        o.throwOnFailure()
        val model = subject as RelayModel
        val events = model.events
        val collector = EventCollector(argument, model, 21)
        flag = true
        if (events.upstream.collect(collector, this) === suspended) {
            return suspended
        }
    }
    throw KotlinNothingValueException()
    return null
}

fun SuspendTask3.suspendTask3Kind18(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    val requestId: String
    if (flag) {
        requestId = subject as String
        o.throwOnFailure()
    } else {
        o.throwOnFailure()
        val pending = (argument as MutableState<Any?>).value as PendingRequest?
            ?: return Unit
        requestId = pending.id
        // The id is saved before the delay, so the timeout applies to this request
        // even if the MutableState<Any?> changes during the wait.
        subject = requestId
        flag = true
        if (suspendFrom(this) { delay(3000L) } === suspended) {
            return suspended
        }
    }
    SignerRequests.pending.finish(requestId, RequestOutcome.TIMED_OUT)
    return Unit
}

fun SuspendTask3.suspendTask3Kind20(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    if (flag) {
        o.throwOnFailure()
    } else {
        o.throwOnFailure()
        val events = (subject as ComposerModel).events
        val handler = EventHandler(argument, 0)
        flag = true
        if (events.upstream.collect(handler, this) === suspended) {
            return suspended
        }
    }
    throw KotlinNothingValueException()
    return null
}

fun SuspendTask3.suspendTask3Kind21(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    if (flag) {
        o.throwOnFailure()
    } else {
        o.throwOnFailure()
        val effects = (subject as ThreadModel).effects
        val collector = StreamCollector(argument, 21)
        flag = true
        if (effects.upstream.collect(collector, this) === suspended) {
            return suspended
        }
    }
    throw KotlinNothingValueException()
    return null
}

fun SuspendTask3.suspendTask3Kind22(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    if (flag) {
        o.throwOnFailure()
    } else {
        o.throwOnFailure()
        val model = subject as ThreadModel
        val messages = model.session.messages
        val key = argument as String
        val collector = EventCollector(model, key, 23)
        flag = true
        if (messages.upstream.collect(collector, this) === suspended) {
            return suspended
        }
    }
    throw KotlinNothingValueException()
    return null
}

fun SuspendTask3.suspendTask3Kind26(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    if (flag) {
        o.throwOnFailure()
        return Unit
    }
    o.throwOnFailure()
    val stream = GlobalEvents.stream
    val selector = StreamSelector.INSTANCE
    val derived = DerivedStream(stream, selector, 19)
    val model = subject as SyncModel
    val request = argument as SyncRequest
    val collector = EventCollector(model, request, 26)
    flag = true
    return if (derived.collect(collector, this) === suspended) suspended else Unit
}

fun SuspendTask3.suspendTask3KindElse(o: Result<Any?>): Any? {
    val empty: List<Any?> = emptyList(); val suspended = COROUTINE_SUSPENDED
    // Every kind without its own branch runs a ScopedTask built from the two strings
    // inside coroutineScope. The result is returned as is, and on resumption o is
    // returned unchanged.
    if (flag) {
        o.throwOnFailure()
        return o.getOrThrow()
    }
    o.throwOnFailure()
    val first = subject as String
    val second = argument as String
    val block = ScopedTask(first, second, null, 25)
    flag = true
    return suspendFrom(this) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
}

/** Runs [body] as a frame that resumes [continuation], the way the compiled state machine called the suspend function. */
@Suppress("UNCHECKED_CAST")
private fun suspendFrom(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
