/*
 * The kinds of BackgroundTaskContinuation2 that no built file makes, moved out unchanged so that
 * BackgroundTaskContinuation2 (kinds 8 and 10) compiles: their targets or members are names that no
 * file holds (InputSession, DraftPersister, DataStoreHolder, FeedViewState, VaultRefresher, NodeOwner,
 * Viewport, Marker, FloatAnimator, StatusPoller, HomeVault.start, NostrService.profileLock and
 * ProfileUpdateSignal, SyncManager.repository, VaultActivityRepository's FlowUtils block). This file
 * is in no build list until they are written.
 */
package unnamed

import android.content.SharedPreferences
import com.jaldafen.data.model.ProfileUpdateSignal
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BackgroundTaskContinuation2Waiting(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) {
    @JvmField
    var state: Byte = 0

    // create's arms for these kinds:
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> BackgroundTaskContinuation2(target as InputSession, completion as Continuation<Any?>, 0)
        1 -> BackgroundTaskContinuation2(target as SyncManager, completion as Continuation<Any?>, 1)
        2 -> BackgroundTaskContinuation2(target as DraftPersister, completion as Continuation<Any?>, 2)
        3 -> BackgroundTaskContinuation2(target as DataStoreHolder, completion as Continuation<Any?>, 3)
        4 -> BackgroundTaskContinuation2(target as FeedViewState, completion as Continuation<Any?>, 4)
        5 -> BackgroundTaskContinuation2(target as HomeVault, completion as Continuation<Any?>, 5)
        6 -> BackgroundTaskContinuation2(target as VaultRefresher, completion as Continuation<Any?>, 6)
        7 -> BackgroundTaskContinuation2(target as NostrService, completion as Continuation<Any?>, 7)
        9 -> BackgroundTaskContinuation2(target as NodeOwner, completion as Continuation<Any?>, 9)
        11 -> BackgroundTaskContinuation2(target as Viewport, completion as Continuation<Any?>, 11)
        12 -> BackgroundTaskContinuation2(target as Marker, completion as Continuation<Any?>, 12)
        13 -> BackgroundTaskContinuation2(target as VaultActivityRepository, completion as Continuation<Any?>, 13)
        14 -> BackgroundTaskContinuation2(target as FloatAnimator<*, *>, completion as Continuation<Any?>, 14)
        else -> BackgroundTaskContinuation2(target as StatusPoller, completion as Continuation<Any?>, 15)
    }

    fun invokeSuspend(result: Any?): Any? {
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
