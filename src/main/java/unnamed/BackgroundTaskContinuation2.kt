/*
 * Runs sixteen unrelated suspending tasks from one coroutine class: `kind` picks the task and
 * `state` records how far it has got. `invoke` builds a fresh copy through `create`, which casts
 * `target` to the type that `kind` expects, and then runs `invokeSuspend` from the start. Each
 * branch of `invokeSuspend` is a small state machine. Before each suspending call it stores the
 * label to resume at and returns `COROUTINE_SUSPENDED` if the callee suspends; on resume it
 * re-enters at that label and rethrows any failed result first. Several branches never finish
 * normally: they collect a flow forever or loop on a timer until cancelled.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.data.model.ProfileUpdateSignal
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.widget.WidgetAvailability
import com.jaldafen.widget.WidgetRenderer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body shared by several background and UI tasks; [kind] selects the task
 * and [state] is the resume label of its state machine.
 */
class BackgroundTaskContinuation2(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume label. 0 means not yet started, and each branch sets it just before a suspending call
     * so the next `invokeSuspend` continues after that call. A label that a branch never sets
     * reaches the illegal-state error instead.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Never reuses this instance. It creates a new continuation whose `state` starts at 0, so a
     * call starts the task afresh even while this object is itself suspended.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        // `Unit` serves only as the first resume value. The label-0 steps pass it through
        // `throwOnFailure` before doing any work.
        val result = (create(value, completion) as BackgroundTaskContinuation2).invokeSuspend(Unit)
        // These tasks loop or collect forever, so the caller always sees a suspension.
        return when (kind.toInt()) {
            // Kinds above 14 also land in the else arm, so the `StatusPoller` loop is treated like
            // 1, 2 and 6.
            1, 2, 6 -> COROUTINE_SUSPENDED
            in 0..14 -> result
            else -> COROUTINE_SUSPENDED
        }
    }

    /**
     * Each arm checks `target` against the type its branch will use, so a mismatched target throws
     * `ClassCastException` here rather than inside `invokeSuspend`. Any kind outside 0..14 becomes
     * kind 15.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> BackgroundTaskContinuation2(target as InputSession, completion as Continuation<Any?>, 0)
        1 -> BackgroundTaskContinuation2(target as SyncManager, completion as Continuation<Any?>, 1)
        2 -> BackgroundTaskContinuation2(target as DraftPersister, completion as Continuation<Any?>, 2)
        3 -> BackgroundTaskContinuation2(target as DataStoreHolder, completion as Continuation<Any?>, 3)
        4 -> BackgroundTaskContinuation2(target as FeedViewState, completion as Continuation<Any?>, 4)
        5 -> BackgroundTaskContinuation2(target as HomeVault, completion as Continuation<Any?>, 5)
        6 -> BackgroundTaskContinuation2(target as VaultRefresher, completion as Continuation<Any?>, 6)
        7 -> BackgroundTaskContinuation2(target as NostrService, completion as Continuation<Any?>, 7)
        8 -> BackgroundTaskContinuation2(target as AvatarPrefetchWorker, completion as Continuation<Any?>, 8)
        9 -> BackgroundTaskContinuation2(target as NodeOwner, completion as Continuation<Any?>, 9)
        10 -> BackgroundTaskContinuation2(target as RelayForegroundService, completion as Continuation<Any?>, 10)
        11 -> BackgroundTaskContinuation2(target as Viewport, completion as Continuation<Any?>, 11)
        12 -> BackgroundTaskContinuation2(target as Marker, completion as Continuation<Any?>, 12)
        13 -> BackgroundTaskContinuation2(target as VaultActivityRepository, completion as Continuation<Any?>, 13)
        14 -> BackgroundTaskContinuation2(target as FloatAnimator<*, *>, completion as Continuation<Any?>, 14)
        else -> BackgroundTaskContinuation2(target as StatusPoller, completion as Continuation<Any?>, 15)
    }

    /**
     * Called with `Unit` on the first run and with the callee's outcome on each resume. Returns
     * `Unit` when a task finishes, `COROUTINE_SUSPENDED` while it waits, or null after reporting
     * an illegal state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Refreshes the input session, then sends the current text and selection of its edit
            // session to the attached controller, if there is one.
            0 -> {
                val session = target as InputSession
                val editSession = session.editSession
                when (state.toInt()) {
                    0 -> {
                        // Rethrows a failure delivered as the resume value, so an error from the
                        // previous step surfaces before any new work starts.
                        ResultSupport.throwOnFailure(result)
                        state = 1
                        // `refresh()` is called after label 1 is stored, but its return value is
                        // not checked, so execution continues into the controller step in the same
                        // call.
                        session.refresh()
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        // Reached only when `state` holds a label this branch never assigns, such
                        // as resuming a continuation that was never started through `invoke`.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The controller is read after `refresh`, so it reflects whatever `refresh` left
                // in place. With no controller the task ends at once with `Unit`.
                val controller = session.controller
                if (controller != null) {
                    // Text and selection come from two separate `snapshot()` calls rather than one
                    // shared snapshot.
                    val point = editSession.snapshot().text
                    val point2 = editSession.snapshot().selection
                    state = 2
                    // Label 2 means the update has completed, so a resume there simply returns
                    // `Unit`.
                    if ((controller as TextControllerImpl).update(point, point2, this) === suspended) return suspended
                }
                return Unit
            }

            // Refreshes the note repository once with `false`, then collects its changes flow into
            // a `ConversationCollector` for as long as the coroutine lives.
            1 -> {
                val manager = target as SyncManager
                val noteDao = manager.repository
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        state = 1
                        if (noteDao.refresh(false, this) === suspended) return suspended
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        // Label 2 is resumed only if `collect` returned, which this task treats as
                        // something that cannot happen.
                        Unreachable.fail()
                        return null
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val changes = noteDao.changes
                val collector = ConversationCollector(manager, 1)
                state = 2
                // The collection is expected never to complete normally; cancellation ends it by
                // throwing through `collect`.
                if (changes.flow.collect(collector, this) === suspended) return suspended
                Unreachable.fail()
                return null
            }

            // Same pattern as kind 1 for drafts: one non-forced refresh, then endless collection
            // of the draft changes into a `DraftCollector`.
            2 -> {
                val persister = target as DraftPersister
                val draftDao = persister.repository
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        state = 1
                        if (draftDao.refresh(false, this) === suspended) return suspended
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // `changes` is read after the refresh has finished, so collection begins from the
                // refreshed repository.
                val changes = draftDao.changes
                val collector = DraftCollector(persister, 1)
                state = 2
                if (changes.flow.collect(collector, this) === suspended) return suspended
                Unreachable.fail()
                return null
            }

            // Waits for the preference store to finish loading, then collects the holder's state
            // flow into a `SearchQueryHandler`. Finishes with `Unit` only if that flow completes.
            3 -> {
                val holder = target as DataStoreHolder
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val preferences = holder.preferences
                        state = 1
                        // Collection starts only after `awaitLoaded` returns, so the handler never
                        // runs before the preferences are available.
                        if ((preferences.store as PreferenceStore).awaitLoaded(this) === suspended) return suspended
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The state flow is wrapped by `FlowOps.buffer` before collection, so the handler
                // receives values through that buffer rather than directly.
                val flow = FlowOps.buffer(holder.state().flow, -1)
                val handler = SearchQueryHandler(holder, 9)
                state = 2
                if (flow.collect(handler, this) === suspended) return suspended
                return Unit
            }

            // Loads the feed unless a usable cached copy exists. For example, `checkCached` true
            // with `initialized` true returns without loading, while true with `initialized` false
            // still calls `load(null)`.
            4 -> {
                val feedViewState = target as FeedViewState
                // `value` holds the answer of `checkCached`, either returned directly at label 0
                // or delivered as the resume value at label 1.
                var value = result
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        state = 1
                        value = feedViewState.checkCached(this)
                        if (value === suspended) return suspended
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast assumes `checkCached` yields a `Boolean`. Either a false answer or an
                // uninitialized state is enough to trigger the load.
                if (!(value as Boolean) || !feedViewState.initialized) {
                    state = 2
                    if (feedViewState.load(null, this) === suspended) return suspended
                }
                return Unit
            }

            // Runs `prepare(true)`, then `start(true)`, then `publishState`, and clears the
            // vault's `busy` flag to false whether the work completes or throws.
            5 -> {
                val homeVault = target as HomeVault
                // The flag is read before the label dispatch, so both the normal exit and the
                // catch block can reach it.
                val flag = homeVault.busy
                val step = state.toInt()
                if (step == 0) {
                    ResultSupport.throwOnFailure(result)
                } else if (step != 1 && step != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The flag is cleared once the work ends or fails, not while suspended.
                try {
                    if (step == 0) {
                        state = 1
                        if (homeVault.prepare(true, this) === suspended) return suspended
                    }
                    // At label 1 the result of `prepare` is checked and `start` runs next. At
                    // label 2 only the result of `start` is checked before publishing.
                    if (step != 2) {
                        if (step == 1) ResultSupport.throwOnFailure(result)
                        state = 2
                        if (homeVault.start(true, this) === suspended) return suspended
                    } else {
                        ResultSupport.throwOnFailure(result)
                    }
                    // `publishState` runs only after both `prepare` and `start` have succeeded.
                    homeVault.publishState()
                } catch (e: Throwable) {
                    flag.set(false)
                    throw e
                }
                flag.set(false)
                return Unit
            }

            // Waits for a wakeup, then repeats: if an overlay exists, waits one frame and
            // invalidates it; after that, waits for the next wakeup. This task never returns
            // `Unit`.
            6 -> {
                val vaultRefresher = target as VaultRefresher
                var skipWait = false
                when (state.toInt()) {
                    0 -> ResultSupport.throwOnFailure(result)

                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        // Label 1 means a wakeup was just received, so the initial wait is skipped
                        // and the loop starts at once.
                        skipWait = true
                    }

                    // Label 2 means a frame has passed. The overlay is invalidated, and execution
                    // falls to the wakeup wait, matching the order the loop itself uses.
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        val relayState = vaultRefresher.overlay
                        if (relayState != null) {
                            (relayState as OverlayController).invalidate()
                        }
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!skipWait) {
                    val wakeups = vaultRefresher.wakeups
                    if (wakeups != null) {
                        state = 1
                        if (wakeups.receive(this) === suspended) return suspended
                    }
                }
                while (true) {
                    if (vaultRefresher.overlay != null) {
                        val frameAction = ValueMapper(18)
                        state = 2
                        if (UiCoroutines.frameClock(context).withFrame(SearchQueryHandler2(frameAction, 2), this) === suspended) {
                            // Breaking here leads to returning `COROUTINE_SUSPENDED`. The resume
                            // then re-enters through label 2 in the `when` above.
                            break
                        }
                        val relayState = vaultRefresher.overlay
                        if (relayState != null) {
                            (relayState as OverlayController).invalidate()
                        }
                    }
                    val wakeups = vaultRefresher.wakeups
                    if (wakeups != null) {
                        state = 1
                        // If `wakeups` is null, no wait occurs, and the loop goes straight back to
                        // the overlay check.
                        if (wakeups.receive(this) === suspended) break
                    }
                }
                // Reached only through a `break` after a suspension, so this branch hands back
                // `COROUTINE_SUSPENDED` every time.
                return suspended
            }

            // Batches profile changes: waits 100 ms, drains the pending set under `profileLock`,
            // and emits one signal carrying the drained set.
            7 -> {
                val nostrService = target as NostrService
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        state = 1
                        if (Coroutines.delay(100L, this) === suspended) return suspended
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val reentrantLock = nostrService.profileLock
                val set = nostrService.pendingProfiles
                // Copying and clearing happen under the same lock, so a writer holding that lock
                // either adds before the copy is taken or after the set is cleared, and no id is
                // dropped between the two steps.
                reentrantLock.lock()
                val snapshot = try {
                    val copy = CollectionUtils.toSet(set)
                    set.clear()
                    copy
                } finally {
                    reentrantLock.unlock()
                }
                if (snapshot.isNotEmpty()) {
                    // The version increases only when something was drained. For example, version
                    // 4 becomes 5, and the emitted signal carries 5.
                    val profileUpdateSignal = ProfileUpdateSignal(++nostrService.profileUpdateVersion, snapshot)
                    state = 2
                    // If `emit` suspends, label 2 is stored, so the resume finishes the task with
                    // `Unit`.
                    if (nostrService.profileUpdates.emit(profileUpdateSignal, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Waits 10 seconds, then prefetches avatars if the relay config allows it, the worker
            // is enabled, and enough time has passed since `last_run_timestamp`.
            8 -> {
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        state = 1
                        if (Coroutines.delay(10000L, this) === suspended) return suspended
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val avatarPrefetchWorker = target as AvatarPrefetchWorker
                // Label 2 is set before the check, so a prefetch that suspends finishes the task
                // when it resumes.
                state = 2
                // Prefetch at most once every 12 hours.
                if ((avatarPrefetchWorker.relay.configStore.config.value as HavenConfig).prefetchAvatars &&
                    avatarPrefetchWorker.enabled &&
                    System.currentTimeMillis() - (avatarPrefetchWorker.preferences.value as SharedPreferences).getLong(
                        "last_run_timestamp",
                        0L
                    ) >= 43200000L) {
                    if (avatarPrefetchWorker.prefetch(this) === suspended) return suspended
                }
                return Unit
            }

            // Toggles the node: expands it when not expanded, otherwise collapses it. Labels 1 and
            // 2 only check the result and finish.
            9 -> {
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val nodeOwner = target as NodeOwner
                        if (!nodeOwner.isExpanded) {
                            state = 1
                            if (nodeOwner.expand(this) === suspended) return suspended
                        } else {
                            state = 2
                            if (nodeOwner.collapse(this) === suspended) return suspended
                        }
                    }

                    1, 2 -> ResultSupport.throwOnFailure(result)

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // Every 30 seconds, while the service is `RUNNING` or `BOOTING`, redraws the widgets
            // if any are active.
            10 -> {
                val relayForegroundService = target as RelayForegroundService
                when (state.toInt()) {
                    0 -> ResultSupport.throwOnFailure(result)

                    // Label 1 follows a widget update, so the 30-second pause starts from here
                    // before the loop repeats.
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        state = 2
                        if (Coroutines.delay(30000L, this) === suspended) return suspended
                    }

                    2 -> ResultSupport.throwOnFailure(result)

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    // The run state is checked before every update, so the loop ends with `Unit`
                    // as soon as the service leaves both states.
                    if (relayForegroundService.runState != RunState.RUNNING &&
                        relayForegroundService.runState != RunState.BOOTING) {
                        return Unit
                    }
                    val widgetRenderer = WidgetRenderer.Companion
                    val applicationContext = relayForegroundService.applicationContext
                    state = 1
                    // `&&` short-circuits, so `update` is called only when `hasActiveWidgets` is
                    // true. Otherwise execution goes straight to the delay.
                    if (WidgetAvailability.hasActiveWidgets(applicationContext, WidgetPredicate(24)) &&
                        widgetRenderer.update(applicationContext, this) === suspended) {
                        break
                    }
                    state = 2
                } while (Coroutines.delay(30000L, this) !== suspended)
                return suspended
            }

            // Starts the viewport's pointer input handler and finishes with `Unit` once the
            // handler completes.
            11 -> {
                val viewport = target as Viewport
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val handler = viewport.pointerInputHandler
                        // Label 2 is stored before the handler starts, so its completion resumes
                        // into the finishing step.
                        state = 2
                        // The handler runs as a suspending extension, resuming this continuation when done.
                        val outcome = (suspend { with(handler) { viewport.invoke() } })
                            .startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) return suspended
                    }

                    1, 2 -> ResultSupport.throwOnFailure(result)

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // Scrolls to the selected item, moving by its stored offset minus `viewportOffset`.
            // For example, an offset of 300f with `viewportOffset` 100f scrolls by 200f.
            // `isScrolling` is cleared on every exit, including failure.
            12 -> {
                val marker = target as Marker
                val step = state.toInt()
                if (step == 0) {
                    ResultSupport.throwOnFailure(result)
                } else if (step != 1 && step != 2 && step != 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (step == 0) {
                        val previousId = marker.selectedId
                        val zoomDrawable = marker.scrollState
                        if (previousId != null) {
                            // With no selection, or no offset recorded for it, nothing scrolls,
                            // and the task just clears `isScrolling`.
                            val previousDrawableId = marker.itemOffsets[previousId] as Float?
                            if (previousDrawableId != null) {
                                val previousDrawableIdFloat = previousDrawableId.toFloat()
                                // `isFirstScroll` is cleared before the scroll starts, so it stays
                                // false even if the scroll throws.
                                val scrolled = if (marker.isFirstScroll) {
                                    marker.isFirstScroll = false
                                    // Only the first scroll can skip animation: when
                                    // `markerList.isEnabled()` is false it uses an immediate
                                    // `scrollBy`. Every later scroll animates.
                                    if (markerList.isEnabled()) {
                                        state = 1
                                        UiCoroutines.animateScrollBy(
                                            zoomDrawable,
                                            previousDrawableIdFloat - marker.viewportOffset,
                                            this
                                        )
                                    } else {
                                        state = 2
                                        UiCoroutines.scrollBy(zoomDrawable, previousDrawableIdFloat - marker.viewportOffset, this)
                                    }
                                } else {
                                    state = 3
                                    UiCoroutines.animateScrollBy(zoomDrawable, previousDrawableIdFloat - marker.viewportOffset, this)
                                }
                                // All three scroll paths share this check. Their labels 1 to 3
                                // resume through the else below, which only checks the result.
                                if (scrolled === suspended) return suspended
                            }
                        }
                    } else {
                        ResultSupport.throwOnFailure(result)
                    }
                } catch (e: Throwable) {
                    marker.isScrolling = false
                    throw e
                }
                marker.isScrolling = false
                return Unit
            }

            // If entries are present, waits 150 ms first, then runs the `FlowUtils` block on
            // `BackgroundDispatchers.worker` through `withContext`.
            13 -> {
                val vaultActivityRepository = target as VaultActivityRepository
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // With an empty entry list the delay is skipped, and execution goes
                        // straight to the background work within the same call.
                        if ((vaultActivityRepository.entries.value as Collection<*>).isNotEmpty()) {
                            state = 1
                            if (Coroutines.delay(150L, this) === suspended) return suspended
                        }
                    }

                    1 -> ResultSupport.throwOnFailure(result)

                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label 2 is reached from both paths, so the task finishes with `Unit` once the
                // background block returns.
                state = 2
                if (Coroutines.withContext(
                        BackgroundDispatchers.worker,
                        FlowUtils(vaultActivityRepository, null),
                        this
                    ) === suspended
                ) return suspended
                return Unit
            }

            // Drives the animator to 1f. It snaps instantly when `markerList.isEnabled()` is true;
            // otherwise it animates using `markerList.spec()`.
            14 -> {
                when (state.toInt()) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val enabled = markerList.isEnabled()
                        val animatable = target as FloatAnimator<Any?, *>
                        if (enabled) {
                            state = 1
                            if (animatable.snapTo(this, 1f) === suspended) return suspended
                        } else {
                            val spec = markerList.spec()
                            state = 2
                            // Both the snap and the animation store distinct labels, but they
                            // resume through the same step, which only checks the result.
                            if (FloatAnimator.animateTo(animatable, 1f, spec, null, this, 12) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1, 2 -> ResultSupport.throwOnFailure(result)

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                // Polls the status client, waits 5 seconds, and repeats until cancelled. This task
                // never returns `Unit`.
                when (state.toInt()) {
                    0 -> ResultSupport.throwOnFailure(result)

                    // Label 1 follows a completed poll, so the 5-second wait starts before the
                    // next poll.
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        state = 2
                        if (Coroutines.delay(5000L, this) === suspended) return suspended
                    }

                    2 -> ResultSupport.throwOnFailure(result)

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    // `target` is cast again on every pass. Nothing in the loop exits except a
                    // thrown failure or cancellation.
                    val statusPoller = target as StatusPoller
                    state = 1
                    if (statusPoller.client.poll(this) === suspended) break
                    state = 2
                } while (Coroutines.delay(5000L, this) !== suspended)
                // Reached only after a poll or a delay has suspended. Resume at label 1 or 2 picks
                // up the loop from there.
                return suspended
            }
        }
    }
}
