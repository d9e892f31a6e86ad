/*
 * The kinds of RelayActionCoroutine that no file makes, moved out unchanged (each as a function of
 * the values that RelayActionCoroutine captures) so that RelayActionCoroutine compiles: kind 6
 * waits for FlowMode, SharedEvents, FilteredFlow, CollectorGroup and ValueHolder, 8 for
 * MessageSink, Messages, MessageSource and MessageSinkImpl, 11 for BackupManager, RestoreRequest,
 * RequestFactory and RelayEnvironment, 18 for GestureLambda, GestureHandler and Gestures, 23 for
 * ProfileLoadLambda, 27 for the sheet's setVisible, 28 for EventCollector and EventHandler; each
 * body runs as an extension of the coroutine, and their create lines are kept here as comments.
 * This file is in no build list until they are written.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.collections.collectionSizeOrDefault
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SheetState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import android.util.Log
import androidx.glance.session.SessionWorker
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.TrustMap
import com.jaldafen.fips.FipsController
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.MacSyncStatus
import com.jaldafen.relay.RelayForegroundService
import java.io.File
import java.util.Locale

fun RelayActionCoroutine.relayActionCoroutineKind6(result: Result<Any?>): Any? {
    var outcome: Any? = null
    val suspended: Any = COROUTINE_SUSPENDED
    val resumed = flag
    if (resumed) {
        if (!resumed) {
            error(RESUME_BEFORE_INVOKE)
            return outcome
        }
        result.throwOnFailure()
    } else {
        result.throwOnFailure()
        val mode = FlowMode.DEFAULT
        val events = SharedEvents.events
        val filtered = FilteredFlow(events, mode, 19.toByte())
        val collector = CollectorGroup(input as ValueHolder, target as ValueHolder, 0.toByte())
        flag = true
        if (call { filtered.collect(collector) } === suspended) {
            return suspended
        }
    }
    outcome = Unit
    return outcome
}

fun RelayActionCoroutine.relayActionCoroutineKind8(result: Result<Any?>): Any? {
    var outcome: Any? = null
    val unit: Any = Unit
    val suspended: Any = COROUTINE_SUSPENDED
    val resumed = flag
    if (resumed) {
        if (!resumed) {
            error(RESUME_BEFORE_INVOKE)
            return outcome
        }
        result.throwOnFailure()
    } else {
        result.throwOnFailure()
        val sink = input as MessageSink
        val message = Messages.wrap(target as MessageSource)
        flag = true
        (sink as MessageSinkImpl).send(message)
        if (unit === suspended) {
            return suspended
        }
    }
    outcome = unit
    return outcome
}

fun RelayActionCoroutine.relayActionCoroutineKind11(result: Result<Any?>): Any? {
    var outcome: Any? = null
    // Starts as the suspended marker, so if the restore call suspends, that marker is
    // what gets returned.
    var restoreOutcome: Any? = COROUTINE_SUSPENDED
    val resumed = flag
    if (resumed) {
        if (resumed) {
            result.throwOnFailure()
            restoreOutcome = result.getOrNull()
        } else {
            error(RESUME_BEFORE_INVOKE)
            restoreOutcome = null
        }
    } else {
        result.throwOnFailure()
        val backups = input as BackupManager
        val absolutePath = (target as File).absolutePath
        flag = true
        val restored: Any?
        if (RelayForegroundService.remoteMode) {
            // The relay runs elsewhere, so ask it to restore the backup.
            val client = backups.remoteClient
            val request = RestoreRequest(absolutePath, 5.toByte())
            // In remote mode the file's absolute path is sent as a RestoreRequest
            // through the remote client. The result comes back through this
            // continuation.
            restored = call { client.call(RequestFactory(29.toByte()), request) }
        } else {
            // In local mode the data directory is relay_data under the app's files
            // directory, and it is made sure to exist before the environment is built.
            val dataDir = File(backups.context.filesDir, "relay_data")
            RelayEnvironment.ensureDirectory(dataDir)
            val environment = RelayEnvironment.buildEnv(backups.repository.state.config.value as HavenConfig, dataDir) as Map<*, *>
            // Every variable built from the current config is passed to
            // HavenBridge.setEnv before restoreOwnBackup starts, so the bridge already
            // holds them all when the restore begins.
            for (entry in environment.entries) {
                val key = entry.key as String
                val value = entry.value as String
                HavenBridge.setEnv(key, value)
            }
            val restoreOwnBackup = HavenBridge.restoreOwnBackup(absolutePath)
            restored = restoreOwnBackup
        }
        // Replaces the marker with the actual result unless the call returned the
        // suspended marker itself.
        if (restored !== restoreOutcome) {
            restoreOutcome = restored
        }
    }
    return restoreOutcome
}

fun RelayActionCoroutine.relayActionCoroutineKind18(result: Result<Any?>): Any? {
    var outcome: Any? = null
    val suspended: Any = COROUTINE_SUSPENDED
    val resumed = flag
    if (resumed) {
        if (resumed) {
            // A resume never returns normally here: it throws the error built from
            // result.
            result.throwOnFailure()
            throw KotlinNothingValueException()
        }
        error(RESUME_BEFORE_INVOKE)
    } else {
        result.throwOnFailure()
        val scope = input as PointerInputScope
        val gesture = GestureLambda(6.toByte(), null, scope, target as GestureHandler, false)
        flag = true
        call { Gestures.awaitEvents(scope, gesture) }
        // The suspended marker is returned after awaitEvents is started, whatever
        // awaitEvents returned.
        outcome = suspended
    }
    return outcome
}

fun RelayActionCoroutine.relayActionCoroutineKind23(result: Result<Any?>): Any? {
    var outcome: Any? = null
    val model = input as HavenViewModel
    val key = target as String
    val suspended: Any = COROUTINE_SUSPENDED
    val resumed = flag
    val loaded: Any?
    if (resumed) {
        if (!resumed) {
            error(RESUME_BEFORE_INVOKE)
            return outcome
        }
        result.throwOnFailure()
        loaded = result.getOrNull()
    } else {
        result.throwOnFailure()
        val dispatcher = Dispatchers.IO
        val profileLambda = ProfileLoadLambda(key, null, 7.toByte())
        flag = true
        loaded = call { withContext(dispatcher, profileLambda as suspend CoroutineScope.() -> Any?) }
        if (loaded === suspended) {
            return suspended
        }
    }
    // A null profile leaves the profile state unchanged.
    val profile = loaded as FeedProfile?
    if (profile != null) {
        // Only apply the profile if the account did not change meanwhile.
        val current = model.nostrService.ownerPubkey().lowercase(Locale.ROOT)
        // The account key is lowercased with Locale.ROOT before the comparison, so a
        // key holding uppercase letters never matches. For example, key "Ab" never
        // equals "ab".
        if (current == key) {
            val profileState = model.profile
            profileState.value = profile
        }
    }
    outcome = Unit
    return outcome
}

fun RelayActionCoroutine.relayActionCoroutineKind28(result: Result<Any?>): Any? {
    var outcome: Any? = null
    val suspended: Any = COROUTINE_SUSPENDED
    val resumed = flag
    if (resumed) {
        if (!resumed) {
            error(RESUME_BEFORE_INVOKE)
            return outcome
        }
        result.throwOnFailure()
    } else {
        result.throwOnFailure()
        val messages = (input as RelayDashboardModel).messages
        val collector = EventCollector(target as EventHandler, 1.toByte())
        flag = true
        if (call { messages.collect(collector) } === suspended) {
            return suspended
        }
    }
    // Collecting never completes normally.
    throw KotlinNothingValueException()
    return outcome
}

// The create lines of these kinds, as they stood in createCopy:
// 6 -> return RelayActionCoroutine(input as ValueHolder, target as ValueHolder, completion, 6.toByte())
// 8 -> return RelayActionCoroutine(input as MessageSink, target as MessageSource, completion, 8.toByte())
// 11 -> return RelayActionCoroutine(input as BackupManager, target as File, completion, 11.toByte())
// 18 -> return RelayActionCoroutine(input as PointerInputScope, target as GestureHandler, completion, 18.toByte())
// 28 -> return RelayActionCoroutine(input as RelayDashboardModel, target as EventHandler, completion, 28.toByte())

/** Runs one suspending step with this coroutine as its continuation: its value, or COROUTINE_SUSPENDED. */
private fun RelayActionCoroutine.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

fun RelayActionCoroutine.relayActionCoroutineKind27(result: Result<Any?>): Any? {
    var outcome: Any? = null
    val visibility = target as MutableState<Boolean>
    val sheet = input as SheetState
    result.throwOnFailure()
    val show = flag
    if (show) {
        sheet.setVisible(true)
    } else if (visibility.value) {
        sheet.setVisible(false)
    }
    // The state is updated after the sheet call, so it always ends equal to show.
    visibility.value = show
    return Unit
}
