/*
 * Runs one of thirty small suspendable bodies, picked by kind, for the relay service, relay and
 * schedule screens, scrolling, gestures, lifecycle-bound loops and backup restore. A constructor
 * stores up to three captured values in input, target and flag. invoke calls create to build a
 * fresh copy with the same kind and fields, then starts that copy's invokeSuspend with a unit
 * result. invokeSuspend is a state machine with at most one suspension point per body: flag is
 * false on the first call and set true just before the call that may suspend. When the coroutine
 * resumes, the setup is skipped and only the steps after that call run, with the callee's value in
 * result. Some bodies also use input to carry state across that suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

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

/**
 * Message passed to StateErrors.fail when a body is resumed while flag still marks it as not
 * started.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Several small coroutine bodies merged into one class; [kind] selects the body that runs.
 * [flag] marks a resumed body, except for kinds 21 and 27 where it is a plain argument.
 */
class RelayActionCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Values 0 to 28 have their own
     * branches. Any other value runs the final branch, which create rebuilds as kind 29.
     */
    val kind: Byte
    /**
     * Second captured value, whose type depends on kind (service, view model, state holder,
     * string, file and so on). It is set once in a constructor and only cast and read afterwards.
     */
    val target: Any?
    var input: Any? = null
    /**
     * Set to true just before the suspending call so that a later invokeSuspend takes the resumed
     * path instead of repeating the setup. If it were set after the call, a resume would start the
     * work a second time.
     */
    var flag: Boolean = false

    /**
     * Kind 21 only: first goes into input, second into target, and fast into flag. The body joins
     * both sets and uses flag to choose between two numbers.
     */
    constructor(first: LinkedHashSet<*>, second: LinkedHashSet<*>, fast: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 21
        input = first
        target = second
        flag = fast
    }

    /**
     * Leaves input null and flag false. For kinds 2, 4 and 19, create fills input with the scope
     * value afterwards. Kind 13 writes its items state into input while it runs.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Used by most kinds. input and target keep the order of the parameters, and flag starts
     * false, so invokeSuspend begins with the setup path.
     */
    constructor(input: Any?, target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.input = input
        this.target = target
    }

    /**
     * Kind 1 only. Note the swap: the service goes into target and the engine into input, the
     * reverse of the parameter order.
     */
    constructor(service: RelayForegroundService, engine: RelayEngine, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        target = service
        input = engine
    }

    /**
     * Kind 27 only: show is kept in flag, the sheet in input and the visibility holder in target.
     */
    constructor(show: Boolean, sheet: SheetState, visibility: MutableState<Boolean>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 27
        flag = show
        input = sheet
        target = visibility
    }

    /**
     * Builds a new instance of the same kind by casting the stored fields back to their expected
     * types. A field holding another type fails here with a ClassCastException. Only kinds 2, 4
     * and 19 keep value, the scope passed from invoke, as input; every other kind drops it. flag
     * is carried over only for kinds 21 and 27, where it is an argument, so every other copy
     * starts unresumed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createCopy(value, completion as Continuation<Any?>) as Continuation<Unit>

    private fun createCopy(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val target = this.target
        when (kind.toInt()) {
            // Kind 0: input must be the FipsController and target the service. The copy is built
            // through the general constructor with both fields in the same positions.
            0 -> return RelayActionCoroutine(input as FipsController, target as RelayForegroundService, completion, 0.toByte())
            // Kind 1 goes through its own constructor, which swaps the two values back into target
            // and input.
            1 -> return RelayActionCoroutine(target as RelayForegroundService, input as RelayEngine, completion)
            2 -> {
                // Kind 2 keeps the scope in input only until its body clears that field before
                // fetching.
                val coroutine = RelayActionCoroutine(target as RelayViewModel, completion, 2.toByte())
                coroutine.input = value
                return coroutine
            }
            // Kind 3 allows input to be null, and the body then skips the join.
            3 -> return RelayActionCoroutine(input as Job?, target as Function0<*>, completion, 3.toByte())
            4 -> {
                val coroutine = RelayActionCoroutine(target as EffectHost, completion, 4.toByte())
                coroutine.input = value
                return coroutine
            }
            7 -> return RelayActionCoroutine(input as UpdateHost, target as UpdateSink, completion, 7.toByte())
            9 -> return RelayActionCoroutine(input as FlowCollector<*>, target as Ref.ObjectRef<*>, completion, 9.toByte())
            12 -> return RelayActionCoroutine(input as ScheduleViewModel, target as ScheduledItem, completion, 12.toByte())
            13 -> return RelayActionCoroutine(target as ScheduleViewModel, completion, 13.toByte())
            14 -> return RelayActionCoroutine(input as ScheduleViewModel, target as String, completion, 14.toByte())
            16 -> return RelayActionCoroutine(input as AnimationHolder, target as AnimationSpec<Float>, completion, 16.toByte())
            17 -> return RelayActionCoroutine(input as SignerViewModel, target as String, completion, 17.toByte())
            // Kinds 5, 10, 15 and 19 were library bodies (see invokeSuspend); they stand in the library.
            5, 10, 15, 19 -> throw IllegalStateException("RelayActionCoroutine has no kind $kind")
            // Kinds 6, 8, 11, 18 and 28 (no file makes them) wait in
            // RelayActionCoroutineWaiting.kt.
            6, 8, 11, 18, 28 -> throw IllegalStateException("RelayActionCoroutine kind $kind waits in RelayActionCoroutineWaiting.kt")
            20 -> return RelayActionCoroutine(input as HavenScreenState, target as String, completion, 20.toByte())
            // The flag value is passed on here because for kind 21 it selects a number rather than
            // marking a resume.
            21 -> return RelayActionCoroutine(input as LinkedHashSet<*>, target as LinkedHashSet<*>, flag, completion)
            22 -> return RelayActionCoroutine(input as HavenViewModel, target as MutableLongState, completion, 22.toByte())
            23 -> return RelayActionCoroutine(input as HavenViewModel, target as String, completion, 23.toByte())
            24 -> return RelayActionCoroutine(input as HavenViewModel, target as HavenConfig, completion, 24.toByte())
            25 -> return RelayActionCoroutine(input as LifecycleOwner, target as IntState, completion, 25.toByte())
            26 -> return RelayActionCoroutine(input as RelayDashboardModel, target as IntState, completion, 26.toByte())
            // Kind 27 passes show on through flag in the same way.
            27 -> return RelayActionCoroutine(flag, input as SheetState, target as MutableState<Boolean>, completion)
            else -> return RelayActionCoroutine(input as LifecycleOwner, target as Function0<*>, completion, 29.toByte())
        }
    }

    /**
     * Casts both arguments, builds a fresh copy through create, and runs that copy's first step
     * with unit as the result. The receiver itself never runs a body, so one stored instance can
     * be started many times.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val unit = Unit
        val coroutineScope = scope
        val continuation = completion
        when (kind.toInt()) {
            // These bodies never complete normally.
            7, 18, 22, 28 -> {
                (create(coroutineScope, continuation) as RelayActionCoroutine).invokeSuspend(Result.success(unit))
                // These kinds report a suspended call no matter what the first step returned, so
                // the caller waits on the completion continuation.
                return suspended
            }
            27 -> {
                (create(coroutineScope, continuation) as RelayActionCoroutine).invokeSuspend(Result.success(unit))
                // The kind 27 body does not suspend, so unit is returned directly.
                return unit
            }
            else -> return (create(coroutineScope, continuation) as RelayActionCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Each branch follows the same shape. On the first call it rethrows a failed result, does its
     * setup, sets flag and calls a suspending function with this as the continuation. If that call
     * returns COROUTINE_SUSPENDED, the branch returns it and is called again later with flag true
     * and the callee's value in result. The steps after the suspension point run on both paths.
     * Most branches end with unit.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = null
        when (kind.toInt()) {
            // Kind 0 watches the controller's two state flows together and feeds each change to a
            // collector bound to the service.
            0 -> {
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
                    val controller = input as FipsController
                    val primary = controller.primaryState
                    val secondary = controller.secondaryState
                    val transform = CombineTransform(3, null, 3.toByte())
                    // distinctUntilChanged stops the collector from seeing the same combined value
                    // twice in a row. The combined flow reads primaryState and secondaryState
                    // through the given transform.
                    val combined = (CombinedFlow(primary, secondary, transform, 2.toByte()) as Flow<Any?>).distinctUntilChanged()
                    // The service's collector of kind 0 is RelayRestartAction's mode 0: each combined
                    // value becomes the service's started flag and the wake lock follows it.
                    val collector = RelayRestartAction(target as RelayForegroundService, 0.toByte())
                    flag = true
                    if (call { combined.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                // Reached only when the collection ends, either directly or after a resume.
                outcome = Unit
                return outcome
            }
            // Kind 1 stops the relay engine with a limit of 5000 ms and then releases the service
            // whether or not the stop finished in time.
            1 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val resumed = flag
                val stopped: Any?
                if (resumed) {
                    if (!resumed) {
                        error(RESUME_BEFORE_INVOKE)
                        return outcome
                    }
                    result.throwOnFailure()
                    // On resume, result holds the value from withTimeoutOrNull, which can be null
                    // when the time ran out.
                    stopped = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val stopLambda = StopRelayLambda(input as RelayEngine, null, 1.toByte())
                    flag = true
                    // StopRelayLambda runs the engine stop inside the timeout. This coroutine
                    // becomes its continuation so the teardown below runs afterwards.
                    stopped = call { withTimeoutOrNull(5000L, stopLambda as suspend CoroutineScope.() -> Any?) }
                    if (stopped === suspended) {
                        return suspended
                    }
                }
                // A null result means the stop did not finish within the timeout.
                if (stopped == null) {
                    Log.w("RelayService", "stopRelay() still running after 5000ms, releasing the service")
                }
                val service = target as RelayForegroundService
                // The status is set to IDLE before the notification refresh, so the notification
                // shows the idle state.
                service.relayStatus = RelayState.IDLE
                ServiceHelpers.refreshNotification(service)
                (target as RelayForegroundService).running = false
                // Clearing activeRelay together with running marks that no relay is active on this
                // service.
                RelayForegroundService.activeRelay = null
                ServiceHelpers.stopService(target as RelayForegroundService)
                // The service job is cancelled only after the status, the flags and stopService
                // have all been handled.
                (target as RelayForegroundService).serviceJob.cancel(null)
                // The client count is reset to 0 only in local mode. In remote mode it keeps its
                // last value.
                if (!RelayForegroundService.remoteMode) {
                    val clientCount = RelayForegroundService.clientCount
                    clientCount.value = 0
                }
                outcome = Unit
                return outcome
            }
            // Kind 2 fetches relay info, builds the relay list from the current config, applies
            // queued transforms, publishes the list and syncs relay statuses.
            2 -> {
                val viewModel = target as RelayViewModel
                val suspended: Any = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        error(RESUME_BEFORE_INVOKE)
                        return outcome
                    }
                } else {
                    // This rethrow sits outside the try, so only a failure already present on the
                    // first call escapes. Fetch failures are caught below.
                    result.throwOnFailure()
                }
                // Any failure while fetching falls back to an empty relay info.
                val fetchOutcome: Any? = try {
                    val fetched: Any?
                    if (resumed) {
                        // On resume a failed fetch is rethrown here, inside the try, so it becomes
                        // a ResultFailure and not an exception.
                        result.throwOnFailure()
                        fetched = result.getOrNull()
                    } else {
                        val client = viewModel.accountRepository
                        // The scope stored by create is dropped here because nothing after the
                        // fetch reads it.
                        input = null
                        flag = true
                        val endpoint = client.ownerPubkey()
                        // Runs FetchRelayInfoLambda in a child coroutine scope with the client's
                        // endpoint. Its value is the RelayInfo or null.
                        fetched = call { coroutineScope(FetchRelayInfoLambda(endpoint, client, null, 12.toByte()) as suspend CoroutineScope.() -> Any?) }
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    fetched as RelayChangeSet?
                } catch (e: Throwable) {
                    Result.failure<Any?>(e)
                }
                // Example: if the endpoint call throws, fetchOutcome is a ResultFailure,
                // exceptionOrNull returns the exception, and a new RelayInfo with no fields set is
                // used instead.
                val info = (if ((fetchOutcome as? Result<*>)?.exceptionOrNull() != null) RelayChangeSet() else fetchOutcome) as RelayChangeSet
                val config = viewModel.relayConfigFlow.value as HavenConfig
                // The list combines the relay URLs from the config, the fetched info and the
                // config's extra relays.
                var state = Nip65RelayListKt.applyRelayChanges(RelayUtils.defaultLists(config), info, Nip65RelayListKt.getHavenRelays(config))
                val pending = viewModel.updateCallbacks
                // A null pending list acts as empty and leaves state unchanged. Each transform
                // receives the previous one's output, so with A queued before B the result is
                // B(A(state)).
                for (transform in (pending ?: emptyList<Any?>()) as Iterable<*>) {
                    state = (transform as Function1<Any?, Any?>).invoke(state) as RelayListState
                }
                // Cleared after use so the same transforms are not applied again on the next load.
                viewModel.updateCallbacks = null
                viewModel.connectionStateFlow.value = state
                val loading = viewModel.hasSyncedFlow as MutableStateFlow<Any?>
                // loading becomes false only after the new list has been emitted.
                loading.value = false
                val entries = state.entries as Iterable<*>
                // Collects the URL of each entry in list order, with the new list sized from the
                // entries.
                val urls = ArrayList<Any?>(entries.collectionSizeOrDefault(10))
                for (entry in entries) {
                    urls.add((entry as FeedEntry2).url)
                }
                // Passes applyRelays the result of comparing the new URLs with the URLs that
                // already have a status, then refresh runs.
                @Suppress("UNCHECKED_CAST")
                viewModel.subscribeRelays(RelayUtils.newUrls(urls as List<String>, (viewModel.relayStateFlow.value as Map<String, *>).keys))
                viewModel.updateRelayStats()
                outcome = Unit
                return outcome
            }
            // Kind 3 waits for the optional job to finish and then runs the callback.
            3 -> {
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
                    val job = input as Job?
                    if (job != null) {
                        flag = true
                        if (call { job.join() } === suspended) {
                            return suspended
                        }
                    }
                }
                (target as Function0<*>).invoke()
                outcome = Unit
                return outcome
            }
            // Kind 4 starts collecting the host's effect bus into a collector tied to the host and
            // the scope stored by create.
            4 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                        outcome = Unit
                    } else {
                        error(RESUME_BEFORE_INVOKE)
                    }
                } else {
                    result.throwOnFailure()
                    val scope = input as CoroutineScope
                    val host = target as EffectHost
                    val source = host.effectBus.flow
                    val collector = EffectCollector(host, scope, 29.toByte())
                    flag = true
                    call { source.collect(collector) }
                    // This branch returns the suspended marker once collection has started,
                    // whatever collect returned. A later resume returns unit.
                    outcome = suspended
                }
                return outcome
            }
            // Kind 5 stood here: compose-foundation's ScrollableNode keyboard scroll (the scrolling logic
            // scrolls by the page amount, its sign from the reverse direction), which stands in the library
            // itself. No file makes this kind.
            // Kind 6 collects the shared event stream, filtered with the DEFAULT mode, into a
            // collector over the two value holders.
            // Kind 6 (no file makes it) waits in RelayActionCoroutineWaiting.kt
            // (relayActionCoroutineKind6) for the names it reads that no file holds.
            // Kind 7 collects the upstream of the host's updates into a collector bound to the
            // sink.
            7 -> {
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
                    val updates = (input as UpdateHost).updates
                    val collector = UpdateCollector(target as UpdateSink, 6.toByte())
                    flag = true
                    if (call { updates.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                // Collecting never completes normally.
                throw KotlinNothingValueException()
                return outcome
            }
            // Kind 8 wraps the source into a message and sends it to the sink. Nothing in this
            // branch suspends.
            // Kind 8 (no file makes it) waits in RelayActionCoroutineWaiting.kt
            // (relayActionCoroutineKind8) for the names it reads that no file holds.
            // Kind 9 emits the value held in the box.
            9 -> {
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
                    // The emitter is kotlinx's FlowCollector (its one-argument suspending emit).
                    val emitter = input as FlowCollector<Any?>
                    // The box value is read once before the emit, so later changes to the box do
                    // not reach this emit.
                    val pending = (target as Ref.ObjectRef<*>).element
                    flag = true
                    if (call { emitter.emit(pending) } === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Kind 10 stood here: glance's SessionWorker running its session work under the session
            // manager's lock (SessionManagerImpl.runWithLock), which stands in the library itself. No file
            // makes this kind.
            // Kind 11 restores a backup file and returns the restore result to the caller, not
            // unit.
            // Kind 11 (no file makes it) waits in RelayActionCoroutineWaiting.kt
            // (relayActionCoroutineKind11) for the names it reads that no file holds.
            // Kind 12 removes an item through a lambda on the IO dispatcher, then drops it from
            // the in-memory list.
            12 -> {
                val item = target as ScheduledItem
                val owner = input as ScheduleViewModel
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
                    val dispatcher = Dispatchers.IO
                    val removeLambda = RemoveItemLambda(owner, item, null, 6.toByte())
                    flag = true
                    if (call { withContext(dispatcher, removeLambda as suspend CoroutineScope.() -> Any?) } === suspended) {
                        return suspended
                    }
                }
                val items = owner.items
                val current = items.value as Iterable<*>
                val remaining = ArrayList<Any?>()
                // Builds a new list of the entries whose key differs from the removed item's key.
                // Every entry with that key is dropped, including duplicates.
                for (entry in current) {
                    if ((entry as ScheduledItem).key != item.key) {
                        remaining.add(entry)
                    }
                }
                // The list is updated only after the IO removal has returned.
                items.value = remaining
                outcome = Unit
                return outcome
            }
            // Kind 13 loads the items on the IO dispatcher and publishes them to the view model's
            // items state.
            13 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val resumed = flag
                val items: MutableStateFlow<Any?>
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        error(RESUME_BEFORE_INVOKE)
                        return outcome
                    }
                    // On resume the items state comes back from input, where it was saved before
                    // the suspension.
                    items = input as MutableStateFlow<Any?>
                    result.throwOnFailure()
                    loaded = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val owner = target as ScheduleViewModel
                    items = owner.items
                    val dispatcher = Dispatchers.IO
                    val loader = LoaderLambda(owner, null, 3.toByte())
                    // input holds the items state across the suspension, because the local
                    // variable does not survive it.
                    input = items
                    flag = true
                    loaded = call { withContext(dispatcher, loader as suspend CoroutineScope.() -> Any?) }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                items.value = loaded
                outcome = Unit
                return outcome
            }
            // Kind 14 removes the entry with the given key from the view model's item store.
            14 -> {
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
                    val store = (input as ScheduleViewModel).itemStore
                    val key = target as String
                    flag = true
                    if (call { store.remove(key) } === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Kind 15 stood here: compose-foundation's DefaultScrollableState.scroll (the scroll mutex's
            // mutateWith at user-input priority, isScrollInProgress true while it runs), which stands in the
            // library itself. No file makes this kind.
            // Kind 16 animates the holder's animatable to 0.0 with the given spec.
            16 -> {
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
                    val animatable = (input as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                    val spec = target as AnimationSpec<Float>
                    flag = true
                    if (call { animatable.animateTo(0.0f, spec) } === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Kind 17 passes the request string to the signer view model's request handler.
            17 -> {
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
                    val handler = (input as SignerViewModel).requestHandler
                    val request = target as String
                    flag = true
                    if (call { handler.handle(request) } === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Kind 18 starts waiting for pointer events on the scope with a gesture lambda built
            // from the handler.
            // Kind 18 (no file makes it) waits in RelayActionCoroutineWaiting.kt
            // (relayActionCoroutineKind18) for the names it reads that no file holds.
            // Kind 19 stood here: compose-foundation's MagnifierNode collecting the snapshotFlow of the
            // magnifier's source centre (MagnifierNode.java, the library class's copy, is the only file that
            // makes it), which stands in the library itself.
            5, 10, 15, 19 -> throw IllegalStateException("RelayActionCoroutine has no kind $kind")
            6, 8, 11, 18, 23, 27, 28 -> throw IllegalStateException("RelayActionCoroutine kind $kind waits in RelayActionCoroutineWaiting.kt")
            // Kind 20 returns the first value of the combined relays and relay config flow, looked
            // up by the target string, that passes the predicate.
            20 -> {
                var found: Any? = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                        found = result.getOrNull()
                    } else {
                        error(RESUME_BEFORE_INVOKE)
                        found = null
                    }
                } else {
                    result.throwOnFailure()
                    val dashboard = (input as HavenScreenState).dashboard
                    val relays = dashboard.relays
                    val relayConfig = dashboard.relayConfig
                    val lookup = LookupTransform(target as String, null)
                    val combined = CombinedFlow(relays, relayConfig, lookup, 2.toByte())
                    val predicate = MatchPredicate(2, null, 22.toByte())
                    flag = true
                    val first = call { (combined as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }
                    // found keeps the suspended marker when first suspends. Otherwise it takes the
                    // matching value, which is returned as this call's result.
                    if (first !== found) {
                        found = first
                    }
                }
                return found
            }
            // Kind 21 does not suspend. It joins the two sets with SetOps.plus and passes the
            // joined set to TrustMap.haze with 600 when flag is true and 2500 otherwise.
            21 -> {
                result.throwOnFailure()
                return TrustMap.haze((input as LinkedHashSet<String>).plus(target as LinkedHashSet<String>), if (flag) 600 else 2500)
            }
            // Kind 22 marks the view model inactive once, then keeps updating a timestamp state.
            22 -> {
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
                    (input as HavenViewModel).setActive(false)
                    flag = true
                    // The first update comes only after the first 30000 ms delay. Started at time
                    // t, the updates land at about t+30 s, t+60 s and so on.
                    if (call { delay(30000L) } === suspended) {
                        return suspended
                    }
                }
                // Refresh the timestamp every 30 seconds until cancelled.
                do {
                    (target as MutableLongState).longValue = System.currentTimeMillis()
                    // flag stays true before every delay, so each resume re-enters the loop
                    // through the resumed path.
                    flag = true
                } while (call { delay(30000L) } !== suspended)
                // The loop ends only when a delay suspends, so this branch returns the suspended
                // marker and never unit.
                outcome = suspended
                return outcome
            }
            // Kind 23 loads the profile for a key on the IO dispatcher and stores it in the view
            // model.
            // Kind 23 (no file makes it) waits in RelayActionCoroutineWaiting.kt
            // (relayActionCoroutineKind23) for the names it reads that no file holds.
            // Kind 24 runs the sync lambda on the IO dispatcher with the config and the model, and
            // receives a pair back.
            24 -> {
                val model = input as HavenViewModel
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
                    val syncLambda = MacSyncLambda(target as HavenConfig, model, null, 1.toByte())
                    flag = true
                    loaded = call { withContext(dispatcher, syncLambda as suspend CoroutineScope.() -> Any?) }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The first element must be a MacSyncStatus and the second a Boolean. The status
                // is emitted and the Boolean becomes macSyncEnabled.
                val pair = loaded as Pair<*, *>
                val status = pair.first as MacSyncStatus?
                val enabled = pair.second as Boolean
                model.macSyncStatus.value = status
                val enabledState = model.macSyncEnabled
                enabledState.value = enabled
                outcome = Unit
                return outcome
            }
            // Kind 25 runs a loader tied to the IntState each time the host reaches RESUMED. The
            // body ends with unit when repeatOnLifecycle returns.
            25 -> {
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
                    val host = input as LifecycleOwner
                    val state = Lifecycle.State.RESUMED
                    val loader = LoaderLambda(target as IntState, null, 6.toByte())
                    flag = true
                    if (call { host.repeatOnLifecycle(state, loader as suspend CoroutineScope.() -> Unit) } === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            // Kind 26 sends one refresh request after a frame, but only while the IntState is
            // non-zero. A zero value finishes at once with no request.
            26 -> {
                val unit = Unit
                val suspended: Any = COROUTINE_SUSPENDED
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        error(RESUME_BEFORE_INVOKE)
                        return outcome
                    }
                    result.throwOnFailure()
                    (input as RelayDashboardModel).refreshRequests.trySend(unit)
                } else {
                    result.throwOnFailure()
                    if ((target as IntState).intValue != 0) {
                        // Wait one frame before requesting a refresh.
                        val frame = FrameCallback(18.toByte())
                        flag = true
                        if (call { withFrameNanos(frame as (Long) -> Any?) } === suspended) {
                            return suspended
                        }
                        (input as RelayDashboardModel).refreshRequests.trySend(unit)
                    }
                }
                outcome = unit
                return outcome
            }
            // Kind 27 shows or hides the sheet and records the choice in the visibility state. It
            // does not suspend.
            // Kind 27 (no file makes it) waits in RelayActionCoroutineWaiting.kt
            // (relayActionCoroutineKind27) for the names it reads that no file holds.
            // Kind 28 collects the dashboard's message upstream into a collector bound to the
            // event handler.
            // Kind 28 (no file makes it) waits in RelayActionCoroutineWaiting.kt
            // (relayActionCoroutineKind28) for the names it reads that no file holds.
            else -> {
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
                    val holder = input as LifecycleOwner
                    val state = Lifecycle.State.RESUMED
                    val resumeLambda = ResumeLambda(target as Function0<*>, null, 19.toByte())
                    flag = true
                    val repeated = call { holder.lifecycle.repeatOnLifecycle(state, resumeLambda as suspend CoroutineScope.() -> Unit) }
                    // A non-suspended return from repeatOnLifecycle is treated as unit, so only
                    // the suspended marker leaves early.
                    if ((if (repeated !== suspended) unit else repeated) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}

/** Runs one suspending step with this coroutine as its continuation: its value, or COROUTINE_SUSPENDED. */
private fun RelayActionCoroutine.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
