/*
 * Parts of DispatchLambda kept out of the build with their lines unchanged: the switchIds and
 * captured kinds that no built file builds, each needing names that no file holds (many of them
 * library internals, whose library classes the real libraries hold: compose-ui's accessibility
 * tracker and popup layout, foundation's scrolling, lazy lists and flow layout, draw lambdas,
 * animations, material3's date picker), the typed constructors that build them and the helpers
 * checkNewsMode and reportProgress. This file is in no build list.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.accessibility.AccessibilityManager
import androidx.media3.exoplayer.ExoPlayer
import com.jaldafen.data.model.AccountWeb
import com.jaldafen.data.model.ArticleEngagementEvent
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.data.model.GlobeArcs
import com.jaldafen.data.model.GlobeLive
import com.jaldafen.data.model.TopicFeedFilter
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultMode
import com.jaldafen.data.model.VaultNewsAccounts
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Two dispatchers share the captured fields. invoke picks a branch by switchId, reading arg1 and
 * arg2 as the captures and p1 as the call's argument. invokeCaptured picks by kind, reading
 * captureO, captureP, captureQ and captureR with arg1 as the argument. Every branch casts its
 * captures to the types it needs, so a capture set built for one number but dispatched under
 * another fails at the first cast with ClassCastException.
 */
private object DispatchLambdaWaiting {
    // The typed constructors, kept out unchanged.
    constructor(p: TaskScope, q: Animatable4, r1: Animatable4, o: AnimatedValue) : this(o, p, q, r1, 15)

    /**
     * The kind is not fixed here but comes from b1. ov and to trade places on the way through, so
     * the LayoutCoords lands second and the Function1 third. That is the layout both kind 26 and
     * reportProgress (kind 27) read. o1 becomes the fourth capture: a function in kind 26 and a
     * MutableValue in kind 27.
     */
    constructor(mv: Function0<Any?>, ov: Function1<Any?, Any?>, to: LayoutCoords, o1: Any?, b1: Byte) : this(mv, to, ov, o1, b1)

    /**
     * Builds kind 17. The ProfileSelectionHolder given first is moved to the fourth place, which
     * kind 17 reads back as captureR before setting its flag.
     */
    constructor(r1: ProfileSelectionHolder, o: NavigationController, p: RouteTarget, q: Bundle) : this(o, p, q, r1, 17)

    /**
     * Builds kind 10. The Int parameter is not forwarded. The list that receives line sizes goes
     * first, the counter second, the reference list third and the FlowConfig fourth.
     */
    constructor(o: ArrayList<*>, p: IntHolder, q: List<*>, i: Int, r1: FlowConfig) : this(o, p, q, r1, 10)

    /**
     * Builds kind 2. The function and the ToastManager swap places, so the function becomes
     * captureQ and the ToastManager captureR, as kind 2 reads them.
     */
    constructor(o: List<*>, p: Context, r1: ToastManager, q: Function1<Any?, Any?>) : this(o, p, q, r1, 2)


    // invoke's switchIds, kept out unchanged.
    fun invoke(p1: Any?): Any? {
        // Only the ids listed below have their own branch. Every other id, including 8, 9, 10, 16,
        // 21, 22, 24, 25, 27 and anything above 28, lands in the final else branch and is treated
        // as an ActionRequest with a Context.
        when(switchId.toInt()) {
            // Releases the request whether p1 carries a failure or is null, so the coordinator
            // frees it after both normal and failed completion.
            0 -> {
                val owner = arg1 as PreloadCoordinator
                val request = arg2 as PreloadRequest
                val it = p1 as Throwable?
                owner.release(request)
                return VoidValue.INSTANCE
            }
            1 -> {
                val owner = arg1 as AccessibilityStateTracker
                val stateObserver = arg2 as AccessibilityManager
                val lifecycleOwner = p1 as LifecycleEvent
                // Only ON_RESUME does anything. Each state is read into its tracker before its
                // listener is added, so the tracker holds the current value even if no change
                // event ever fires.
                if (lifecycleOwner == LifecycleEvent.ON_RESUME) {
                    owner.enabledState.value = stateObserver.isEnabled
                    // The tracker object itself is passed as the listener, so it must implement
                    // the accessibility state change listener type that this platform method
                    // takes.
                    stateObserver.addAccessibilityStateChangeListener(owner)
                    owner.touchExplorationTracker?.let {
                        it.enabledState.value = stateObserver.isTouchExplorationEnabled
                        // Touch exploration is handled only when touchExplorationTracker is
                        // non-null; when it is null, that state is neither read nor listened to.
                        stateObserver.addTouchExplorationStateChangeListener(it)
                    }
                    // The services-state listener is registered only on API 33 or later; on older
                    // devices the services tracker is not updated here.
                    if (Build.VERSION.SDK_INT >= 33) {
                        owner.servicesTracker?.let {
                            it.primaryServiceState.value = AccessibilityStateTracker.isPrimaryServiceEnabled(stateObserver)
                            it.secondaryServiceState.value = AccessibilityStateTracker.isSecondaryServiceEnabled(stateObserver)
                            // The services listener is added through a helper rather than a direct
                            // call on the manager. The tracker is first converted by ListenerCasts
                            // to the listener type that helper expects.
                            AccessibilityApi33.addServicesStateListener(
                                stateObserver, ListenerCasts.toServicesStateListener(it)
                            )
                        }
                    }
                }
                // Any lifecycle event other than ON_RESUME reaches this return with no reads and
                // no listeners added.
                return VoidValue.INSTANCE
            }
            2 -> {
                val owner = arg1 as BooleanArray
                val visitedPubkeys = arg2 as HashSet<String>
                // The array and set are the captured instances, not copies, so every invocation of
                // this callback passes the same two objects to markIfVouched.
                return AccountWeb.markIfVouched(owner, visitedPubkeys, p1 as Int?)
            }
            3 -> {
                val owner = arg1 as ScrollableNode
                val state = arg2 as ScrollEventSink
                // p1 carries two floats packed into one Long. packed gives that raw Long, which
                // OffsetMath.times scales as a pair before one half is picked out.
                val layoutInfo = (p1 as PackedVelocity).packed
                // The multiplier is -1 for a reversed node and 1 otherwise, so a reversed layout
                // flips the sign of the delta sent to the sink.
                val scaled = OffsetMath.times(if (owner.isReversed()) -1f else 1f, layoutInfo)
                // Pick the component along the scroll axis from the packed pair
                val axisValue = java.lang.Float.intBitsToFloat(
                    (if (owner.orientation == ScrollAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // Vertical orientation reads the low 32 bits of the packed value and any other
                // orientation the high 32 bits. Those bits are reinterpreted as a Float, converted
                // by the scroll logic into a delta and emitted.
                ScrollEventSink.emit(state, owner.scrollLogic.toScrollDelta(axisValue))
                return VoidValue.INSTANCE
            }
            4 -> {
                val sliderViewModel = arg1 as BindingTarget
                val instance = arg2 as BindingSource
                val isDragging = p1 as CoroutineScope3
                // Returns a ScopedBinding that pairs the target with a SourceCallback built over
                // the captured source.
                return ScopedBinding(sliderViewModel, SourceCallback(instance, 0))
            }
            5 -> {
                val owner = arg1 as PopupWindowLayout
                val direction = arg2 as PositionProvider
                val rectForFocus = p1 as DisposableScope
                // The provider is set before updatePosition, so the position is computed from the
                // new provider.
                owner.setPositionProvider(direction)
                owner.updatePosition()
                // Unlike most branches, which return VoidValue, this one returns a NoOpResult
                // object as the result for the DisposableScope.
                return NoOpResult(0)
            }
            6 -> {
                val sheet = arg1 as LayoutElement
                val context = arg2 as ChainedModifier
                val log = p1 as ChainedModifier
                // The incoming modifier comes first in the chain, and the captured modifier is
                // appended after it through then.
                sheet.applyModifier(log.then(context))
                return VoidValue.INSTANCE
            }
            7 -> {
                val ecash = arg1 as TextEntryViewModel
                val sheet = arg2 as MutableValue
                val rawContent = p1 as String
                // The cleaned text is kept only when it is non-empty; an empty result stores and
                // launches nothing.
                val safeText = TextCleaner.clean(rawContent, rawContent)
                    .takeIf { it.isNotEmpty() }
                if (safeText != null) {
                    ecash.pendingText.replace(null, safeText)
                    // pendingText is updated first, and then a ViewModelTask carrying the same
                    // cleaned text is launched in the view model's own scope.
                    JobLauncher.start(ViewModelScopes.scopeOf(ecash), null, null, ViewModelTask(
                        ecash, safeText, null, 1
                    ), 3)
                }
                // The sheet flag is cleared in every case, including when the cleaned text was
                // empty and nothing was launched.
                sheet.value = false
                return VoidValue.INSTANCE
            }
            // switchId 8 (FeedNoteScreenKt's lifecycle observer) now stands in DispatchLambda.kt.
            // switchId 9 now stands in DispatchLambda.kt.
            11 -> {
                val routingEntries = arg1 as ConnectionHolder
                val liveViewModel = arg2 as ConnectionRequest
                val relaySetupResult = p1 as ConnectionResult
                // The job and the pending result are both nulled after use, so a second call finds
                // nothing to cancel or complete.
                routingEntries.pendingJob?.cancel()
                routingEntries.pendingJob = null
                // The waiter is completed with VoidValue, so whoever awaits pendingResult resumes
                // with no payload. The job is cancelled before the waiter is completed.
                liveViewModel.pendingResult?.complete(VoidValue.INSTANCE)
                liveViewModel.pendingResult = null
                return VoidValue.INSTANCE
            }
            12 -> {
                val relayRefs = arg1 as HandlerRegistration
                val group = arg2 as HandlerBinding
                val globalSuccess = p1 as DisposableScope
                // A direct registry receives the handler itself. Otherwise the handler group is
                // wrapped in a GroupMember, added to the group's members and registered with the
                // owner's host registry.
                val parentNotifier = relayRefs.registry
                if (parentNotifier != null) {
                    HandlerRegistry.register(parentNotifier, group.handler)
                } else {
                    val standaloneNotifier = relayRefs.registryOwner
                    // With neither a registry nor a registry owner present, this reports failure
                    // through Checks.fail and returns null instead of a DisposeAction.
                    if (standaloneNotifier == null) {
                        Checks.fail("Unreachable")
                        return null
                    }
                    val rs = group.handlerGroup
                    val sh = GroupCallback(null, rs)
                    val aw = GroupMember(rs, sh)
                    // The member is added to the group's list before it is registered, so the
                    // group already holds it by the time the host registry does.
                    rs.members.add(aw)
                    HandlerRegistry.register(standaloneNotifier.host().registry, aw)
                }
                // Both registry paths end here and return the same kind-2 DisposeAction over the
                // registration and the binding. Only the case with no registry at all returns
                // null.
                return DisposeAction(relayRefs, group, 2)
            }
            13 -> {
                val latest = arg1 as ValueSnapshot
                val callback = arg2 as UnaryFunction
                val relaySetList = p1 as ValueSnapshot
                // The callback runs only when the new snapshot differs from the captured one, so
                // repeating the same value triggers nothing.
                if (!Equality.areEqual(latest, relaySetList)) {
                    callback.invoke(relaySetList)
                }
                return VoidValue.INSTANCE
            }
            14 -> {
                val urlWatcher = arg1 as CoroutineScope3
                val scope = arg2 as ItemController
                val status = p1 as ItemEvent
                // The work is not done inline: a ScopedTask carrying the event and the controller
                // is launched in the captured coroutine scope.
                JobLauncher.start(urlWatcher, null, null, ScopedTask(status, scope, null, 8), 3)
                // The branch returns as soon as the task is launched, before the task has run.
                return VoidValue.INSTANCE
            }
            15 -> {
                val slot = arg1 as PlaceableItem
                val nodeCoords = arg2 as LayerNode
                val offset = p1 as PlacingScope
                // Places the item at offset 0,0 on the captured node's layer index.
                PlacingScope.placeWithDefaults(offset, slot, 0, 0, nodeCoords.layerIndex, 4)
                return VoidValue.INSTANCE
            }
            // switchId 16 now stands in DispatchLambda.kt.
            17 -> {
                val renderer = arg1 as ShapePath
                val rootView = arg2 as PaintBrush
                val osc = p1 as DrawContentScope
                // Content is drawn first so the path is painted over it; the next branch uses the
                // same order with the cached shape's path.
                osc.drawContent()
                DrawHelpers.drawPath(
                    osc,
                    renderer,
                    rootView,
                    0.0f,
                    null,
                    60
                )
                return VoidValue.INSTANCE
            }
            18 -> {
                val cache = arg1 as CachedShape
                val rootView = arg2 as PaintBrush
                val drawScope = p1 as DrawContentScope
                drawScope.drawContent()
                DrawHelpers.drawPath(
                    drawScope,
                    cache.path,
                    rootView,
                    0.0f,
                    null,
                    60
                )
                return VoidValue.INSTANCE
            }
            19 -> {
                val owner = arg1 as AwaitingCall
                val request = arg2 as PendingWaiter
                val cause = p1 as Throwable?
                owner.pending.remove(request)
                // Removal happens whether p1 is null or a Throwable, so the waiter leaves the
                // pending collection on every completion, normal or failed.
                return VoidValue.INSTANCE
            }
            20 -> {
                val protocols = arg1 as ProgressTracker
                val request = arg2 as TrackedItem
                val liveStream = p1 as Float
                val entries = protocols.entries.value as Map<*, *>
                val key = request.key
                // Progress updates only keys whose current entry is InProgress. A late value of
                // 0.4 for a key that already finished or was removed is ignored.
                if (entries[key] is InProgress) {
                    // The new InProgress carries the float from p1 as it is, so a value of 0.4
                    // replaces whatever fraction the entry held before, larger or smaller.
                    protocols.update(key, InProgress(liveStream))
                }
                return VoidValue.INSTANCE
            }
            // switchId 21 (a mention's key decoded and its @label put in) is built in DispatchLambda.kt.
            // switchId 22 (a search reply for the query still shown refreshes the results) is built in DispatchLambda.kt.
            23 -> {
                val scope = arg1 as ScopedOwner
                val endReplaceIndex = arg2 as MutableValue
                val combine = p1 as DisposableScope
                // Only builds the disposal action from the captured owner and value; nothing is
                // registered in this branch.
                return DisposeAction(scope, endReplaceIndex, 3)
            }
            // switchId 25 (a Cashu token decoded into the captured map) is built in DispatchLambda.kt.
            26 -> {
                val circle = arg1 as HighlightState
                val interactionSource = arg2 as PaintBrush
                val it = p1 as DrawContentScope
                it.drawContent()
                // The highlight rectangle is drawn over the content while the state is pressed or
                // focused; when both are false, only the content is drawn.
                if ((circle.pressed.value as Boolean) || (circle.focused.value as Boolean)) {
                    DrawHelpers.drawRect(it, interactionSource, 0L, 0L, 0.0f, null, 0, 126)
                }
                return VoidValue.INSTANCE
            }
            28 -> {
                val timestampScope = arg1 as CalendarSource
                val def = arg2 as Locale
                val firstPoint = p1 as List<Any?>
                // The list is read by position: 0 and 1 are the nullable start and end, 2 and 3
                // bound a step-1 range, and 4 is the mode. For [null, null, 10, 20, 1], the result
                // has range 10..20, mode 1 and no selection.
                val selectedStart = firstPoint[0] as Long?
                val selectedEnd = firstPoint[1] as Long?
                val emptyRange = IntStepRange.EMPTY
                val rangeStart = firstPoint[2] as Int
                val rangeEnd = firstPoint[3] as Int
                val range = IntStepRange(rangeStart, rangeEnd, 1)
                val mode = firstPoint[4] as Int
                // The Locale and the CalendarSource captured by this callback go into the state
                // unchanged, alongside the four values read from the list.
                return DateSelectionState(
                    selectedStart,
                    selectedEnd,
                    range,
                    mode,
                    timestampScope,
                    def
                )
            }
            else -> {
                val intentScope = arg1 as ActionRequest
                val image = arg2 as Context
                val confirmedAuth = p1 as Boolean
                // The action runs with the captured context only when p1 is true; false leaves it
                // untouched.
                if (confirmedAuth) {
                    ActionRunner.run(intentScope, image)
                }
                return VoidValue.INSTANCE
            }
        }
    }

    // invokeCaptured's kinds, kept out unchanged.
    fun invokeCaptured(arg1: Any?): Any? {
        // Kinds 25 and 27 are handed to checkNewsMode and reportProgress. Any kind without a
        // branch here, kind 1 or anything above 27, falls to the final else branch and is read as
        // a WithdrawViewModel with a WithdrawOffer.
        when (kind.toInt()) {
        // Kind 0 runs once per animation step. VaultSupport.updateState is applied with the run
        // and the internal state, and then the current value is clamped. If clamping changed the
        // value, the clamped value is written to both the internal state and the owner's state,
        // the callback runs, the run is cancelled and r.flag is set. Otherwise only the callback
        // runs. For example, if clampToBounds turns 120 into 100, then 100 is written to both
        // states and the animation stops.
        0 -> {
                val o = captureO as AnimatedValue
                val p = captureP as Owner
                val q = captureQ as Function1<Any?, Any?>?
                val r = captureR as ProfileSelectionHolder
                val o2 = arg1 as AnimationRun
                VaultSupport.updateState(o2, o.internalState)
                val value = o2.currentValue.value
                val safeValue = o.clampToBounds(value)
                if (safeValue != value) {
                    o.internalState.valueState.value = safeValue
                    p.valueState.value = safeValue
                    q?.invoke(o)
                    o2.cancelAnimation()
                    // r.flag is set only on the clamped path, after the cancel, so this branch
                    // sets it only when a run was stopped by clamping.
                    r.flag = true
                } else {
                    q?.invoke(o)
                }
                return Unit
            }
        // Kind 2 fills a lazy list section by section. A section with a non-empty title first gets
        // a header item keyed "header:" plus the title, for example "header:News", followed by one
        // item per entry that the limit call keeps. A section whose title is empty adds only its
        // entries.
        2 -> {
                val o = captureO as List<*>
                val p = captureP as Context
                val r = captureR as ToastManager
                val q = captureQ as Function1<Any?, Any?>
                val scope = arg1 as ListScope
                o.forEach {
                    val d = it as SectionData
                    if (d.title.isNotEmpty()) {
                        ListScope.item(scope, "header:" + d.title, ContentLambda(375524655, true, HeaderContentLambda(d, 0)))
                    }
                    // The item count and the key, type and content lambdas all use visible rather
                    // than d.entries. So only the entries that limit keeps for the bound 3 are
                    // shown, and index i means the same entry in each lambda.
                    val visible = CollectionUtils.limit(d.entries, 3)
                    val keySelector = KeySelector(26)
                    val size = visible.size
                    scope.items(size, IndexedKeyLambda(keySelector, visible, 6), IndexedTypeLambda(visible, 1), ContentLambda(802480018, true, ItemContentLambda(visible, p, r, q, 0)))
                }
                return Unit
            }
        // Kind 3 watches focus, with o holding whether the field had focus at the last event.
        // Fields are saved only on a change from focused to unfocused: o true with hasFocus false
        // saves, while o false with hasFocus false does nothing. o is then set to the new focus,
        // so the next loss of focus is detected again.
        3 -> {
                val o = captureO as MutableValue<Boolean>
                val p = captureP as MutableValue<Any?>
                val q = captureQ as MutableValue<Any?>
                val r = captureR as MutableValue<Any?>
                val v = arg1 as FocusInfo
                if (o.value && !v.hasFocus()) {
                    KeyProvider.saveFields(p, q, r)
                }
                o.value = v.hasFocus()
                return Unit
            }
        // Kind 4 registers only when shouldAttach is true. The TransformLambda is built over the
        // Accumulator before the Registration exists, and task.current is set afterwards, so the
        // lambda reaches the registration through the accumulator only once that assignment has
        // run. The same Registration is also stored in holder.activeRef and in d.registration. A
        // DisposableResult(1) is returned whether or not anything was registered.
        4 -> {
                val d = captureO as Destination
                val holder = captureP as RegistryHolder
                val key = captureQ as RegistryKey
                val owner = captureR as RegistryOwner
                if (d.shouldAttach()) {
                    val target = d.target
                    val onChange = d.onChange
                    val onRelease = d.onRelease
                    val task = Accumulator()
                    val lk = TransformLambda(target, onChange, task, 1)
                    val registry = holder.registry
                    registry.register(key, owner, lk, onRelease)
                    val registration = Registration(holder, registry)
                    holder.activeRef.set(registration)
                    task.current = registration
                    d.registration = registration
                }
                return DisposableResult(1)
            }
        5 -> {
                val o = captureO as ExoPlayer
                val p = captureP as MutableValue<Any?>
                val q = captureQ as MutableValue<Any?>
                val r = captureR as Function0<Unit>
                val listener = PlayerStateListener(p, q, r, 0)
                (o as PlayerHolder).listeners.add(listener)
                // The disposer holds the player and the very listener instance added above, so
                // disposing can remove that same object from the listener list.
                return ListenerDisposer(o, listener, 5)
            }
        // Kind 6 builds the image requests for the item at index. When p is true the index selects
        // a thread; otherwise it selects a note. An index outside the list makes getOrNull return
        // null, and the result stays an empty list.
        6 -> {
                val o = captureO as ProfileMap
                val p = captureP as ReadableValue<Boolean>
                val q = captureQ as ReadableValue<List<FeedThread>>
                val r = captureR as ReadableValue<List<FeedNote>>
                val index = arg1 as Int
                var requests: Any = emptyList<Any>()
                if (p.value) {
                    val thread = CollectionUtils.getOrNull(index, q.value) as FeedThread?
                    if (thread != null) {
                        // Each thread entry is paired with whether its depth is 0, which marks the
                        // thread's root entry.
                        val entries = thread.entries.map { entry -> Pair(entry.note, entry.depth == 0) }
                        requests = buildList {
                            for ((note, isRoot) in entries) {
                                val profile = o.get(note.pubkey) as FeedProfile?
                                if (profile != null) {
                                    // A profile picture counts only when it is non-null and not
                                    // blank; otherwise no avatar request is added for that author.
                                    val pictureURL = profile.pictureURL?.takeUnless { it.isBlank() }
                                    if (pictureURL != null) {
                                        add(AvatarKey(pictureURL))
                                    }
                                }
                                // Only the first media URL of each thread note is used. When there
                                // is none, or it is a GIF, continue moves to the next entry, after
                                // that entry's avatar has already been added.
                                val media = CollectionUtils.firstOrNull(note.mediaURLs) as String?
                                if (media == null || MediaUrls.isGifUrl(media)) continue
                                // Root entries ask for size 160 and replies for 112. A thread with
                                // a root and two replies, each with a non-GIF image, yields one
                                // 160 request and two 112 requests.
                                add(BlurhashImage(media, if (isRoot) 160 else 112))
                            }
                        }
                    }
                } else {
                    val note = CollectionUtils.getOrNull(index, r.value) as FeedNote?
                    if (note != null) {
                        requests = buildList {
                            // listOfNotNull drops a null repostedBy, so a plain note gives one
                            // avatar lookup and a repost gives two, one for the author and one for
                            // the reposter.
                            val keys = listOfNotNull(note.pubkey, note.repostedBy)
                            for (key in keys) {
                                val profile = o.get(key) as FeedProfile?
                                if (profile != null) {
                                    val pictureURL = profile.pictureURL?.takeUnless { it.isBlank() }
                                    if (pictureURL != null) {
                                        add(AvatarKey(pictureURL))
                                    }
                                }
                            }
                            for (url in note.mediaURLs) {
                                // Unlike the thread path, every media URL of the note is used
                                // here, each first resolved against the note's tags. The GIF check
                                // runs on the resolved URL, and each URL kept is requested at 800.
                                // With one URL resolving to a GIF and one to a still image, only
                                // the still image is requested.
                                val resolved = MediaUrls.resolve(url, note.tags)
                                if (!MediaUrls.isGifUrl(resolved)) {
                                    add(BlurhashImage(resolved, 800))
                                }
                            }
                        }
                    }
                }
                return requests
            }
        // Kind 7 only builds a SheetDisposable over the four captures and changes nothing itself.
        7 -> {
                val v = captureO as SheetController
                val p = captureP as String
                val q = captureQ as MutableValue<Any?>
                val r = captureR as MutableValue<Any?>
                return SheetDisposable(v, p, q, r, 0)
            }
        // Kind 8 turns an event into an arrival, passing HavenBridge.verifyEvent as the check. A
        // null result, or an author already in seen, is dropped. The ring is then computed from
        // the author and the captured latitude and longitude and set on a copy. That copy is
        // offered only when show allows its sort and ring.
        8 -> {
                val seen = captureO as Set<String>
                val locator = captureP as GeoLocation
                val show = captureQ as GlobeLive.Show
                val scope = captureR as ArrivalSink
                val event = arg1 as kotlinx.serialization.json.c
                val movements = GlobeArcs.arrival(event) { ev -> HavenBridge.verifyEvent(ev) }
                if (movements != null && movements.author !in seen) {
                    val placed = movements.copy(ring = GlobeArcs.ring(movements.author, locator.latitude, locator.longitude))
                    if (show.allows(placed.sort, placed.ring)) scope.offer(placed)
                }
                return Unit
            }
        // Kind 9 advances a group of looping animations by one frame. The time used is the
        // override held in v when one is set, otherwise the frame time. The clock restarts when
        // startTime is still Long.MIN_VALUE or the duration scale has changed since the last
        // frame. On a restart, every animation is marked to restart and the new scale is stored in
        // q.
        9 -> {
                val v = captureO as ReadableValue<*>
                val p = captureP as LoopingTransition
                val q = captureQ as FloatHolder
                val r = captureR as TaskScope
                val time = arg1 as Long
                val v2 = v.value as ReadableValue<*>?
                val now = if (v2 != null) (v2.value as Number).toLong() else time
                var st = p.startTime
                val root = p.animations
                if (st == Long.MIN_VALUE || q.value != VaultSupport.durationScale(r.context())) {
                    p.startTime = time
                    st = p.startTime
                    val list = root.content
                    val size = root.size
                    for (i in 0 until size) {
                        (list[i] as LoopingAnimation).needsRestart = true
                    }
                    q.value = VaultSupport.durationScale(r.context())
                }
                val speed = q.value
                // A scale of 0 snaps every animation to its target and marks it to restart. The
                // branch then returns before any play time is computed or runningState is written.
                if (speed == 0f) {
                    val list = root.content
                    val size = root.size
                    for (i in 0 until size) {
                        val c = list[i] as LoopingAnimation
                        val target = c.animation.targetValue
                        c.valueState.value = target
                        c.needsRestart = true
                    }
                    return Unit
                }
                // Elapsed time is divided by the scale. With now minus st equal to 1000 and a
                // scale of 2, dt is 500; with a scale of 0.5, dt is 2000.
                val dt = ((now - st) / speed).toLong()
                var allDone = true
                val list = root.content
                val size = root.size
                for (i in 0 until size) {
                    val c = list[i] as LoopingAnimation
                    var finished = c.isFinished
                    if (!finished) {
                        c.parent.pendingRefresh.value = false
                        // A restarted animation takes the current dt as its offset, so its play
                        // time starts at 0 from this frame.
                        if (c.needsRestart) {
                            c.needsRestart = false
                            c.playTimeOffset = dt
                        }
                        val playTime = dt - c.playTimeOffset
                        val vv = c.animation.valueAt(playTime)
                        c.valueState.value = vv
                        finished = c.animation.isFinishedAt(playTime)
                        c.isFinished = finished
                    }
                    if (!finished) allDone = false
                }
                // runningState is true while at least one animation is unfinished. An animation
                // already finished is skipped and does not keep it true.
                p.runningState.value = !allDone
                return Unit
            }
        // Kind 10 measures one line of a flow layout. The sizes of its placeables along the main
        // axis are summed and appended to result. In a horizontal flow, widths of 40 and 60 add
        // 100; in a vertical flow, heights of 30 and 50 add 80.
        10 -> {
                val result = captureO as MutableList<Int>?
                val prevMeasuredData = captureP as IntHolder
                val lastKnownSize = captureQ as List<*>
                val v = captureR as FlowConfig
                val measurable = arg1 as MeasuredLine
                val placeable = measurable.placeables
                // A null placeables list gives a count of 0, so the loop is skipped and 0 is
                // appended for that line.
                val placeablesCount = placeable?.count() ?: 0
                var mainAxisSize = 0
                for (i in 0 until placeablesCount) {
                    // Packed size: width in the high 32 bits, height in the low 32 bits.
                    val packed = measurable.placeables?.sizeAt(i) ?: 0L
                    val size = if (v.orientation == FlowAxis.Vertical) packed and 0xffffffffL else packed shr 32
                    mainAxisSize += size.toInt()
                }
                // A null result list skips the append, but the counter below is still advanced.
                result?.add(mainAxisSize)
                // The counter stops growing once it equals the size of lastKnownSize, so further
                // calls leave it at that size.
                if (prevMeasuredData.value == lastKnownSize.size) return Unit
                ++prevMeasuredData.value
                return Unit
            }
        // Kind 11 replaces the controller's policy with a CombinedPolicy of the three specs and
        // returns a ResetDisposable over the controller.
        11 -> {
                val v = captureO as MeasureController
                val p = captureP as ItemSpec
                val q = captureQ as LayoutSpec
                val r = captureR as PlacementSpec
                v.policy = CombinedPolicy(p, q, r)
                return ResetDisposable(v, 13)
            }
        // Kind 12 always adds the static header first. An empty map then adds a single empty-state
        // item and stops. Otherwise one item is added per key, in the order toList gives the keys,
        // and each item's content reads the map through o.
        12 -> {
                val o = captureO as ReadableValue<Map<*, *>>
                val p = captureP as ReadableValue<*>
                val q = captureQ as MutableValue<Any?>
                val r = captureR as ItemActions
                val scope = arg1 as ListScope
                ListScope.itemWithDefaults(scope, null, StaticContent.listHeader, 3)
                if (o.value.isEmpty()) {
                    ListScope.itemWithDefaults(scope, null, ContentLambda(1659749517, true, EmptyContentLambda(p, 3)), 3)
                    return Unit
                }
                val lists = CollectionUtils.toList(o.value.keys)
                val keyMapper = KeyMapper(14)
                val size = lists.size
                scope.items(size, ListKeyLambda(keyMapper, lists, 17), ListTypeLambda(lists, 5), ContentLambda(802480018, true, ItemContentLambda(lists, o, q, r, 6)))
                return Unit
            }
        13 -> {
                val o = captureO as List<*>
                val p = captureP as EntryListState
                val q = captureQ as MutableValue<Any?>
                val r = captureR as MutableValue<Any?>
                val scope = arg1 as ListScope
                // The calls run in list order: a header item, then one item per entry, then the
                // trailing spacer. So the spacer always sits last, even with no entries.
                ListScope.itemWithDefaults(scope, null, ContentLambda(1469756357, true, HeaderLambda(p, o, q, 16)), 3)
                val keyMapper = EntryKeyMapper(7)
                val size = o.size
                scope.items(size, ListKeyLambda(keyMapper, o, 20), ListTypeLambda(o, 7), ContentLambda(2039820996, true, EntryContentLambda(o, o, r, 2)))
                ListScope.itemWithDefaults(scope, null, TrailingContent.spacer, 3)
                return Unit
            }
        // Kind 14 only launches SubmitTask in the view model's scope and returns at once; the
        // submission runs later within that scope.
        14 -> {
                val v = captureO as ActionViewModel
                val p = captureP as String
                val q = captureQ as String
                val r = captureR as ActionRequest
                SharedUtils.launch(v.scope, null, null, SubmitTask(v, p, q, r, null), 3)
                return Unit
            }
        // Kind 15 adds the incoming value to r and launches SettleTask only while q's current
        // value is at most 1.05. With q at 1.0, r at 0.3 and a value of 0.2, r becomes 0.5 and the
        // task starts. With q at 1.2, the value is dropped.
        15 -> {
                val p = captureP as TaskScope
                val q = captureQ as Animatable4
                val r = captureR as Animatable4
                val v = captureO as AnimatedValue
                val value = arg1 as Float
                val speed = q.currentFloat()
                if (speed <= 1.05f) {
                    r.updateFloat(r.currentFloat() + value)
                    SharedUtils.launch(p, null, null, SettleTask(v, r, null, 1), 3)
                }
                return Unit
            }
        // Kind 16 drives a scroll from an animation: v holds the position already applied and b
        // the distance the animation has moved since. For example, with v at 10 and the animation
        // at 25, b is 15. If the scroll consumes all 15, v becomes 25. If it consumes only 9, the
        // remainder of 6 cancels the animation and v stays at 10.
        16 -> {
                val v = captureO as FloatHolder
                val p = captureP as ScrollLogic
                val q = captureQ as ScrollScopeRef
                val r = captureR as StopCondition
                val a3 = arg1 as AnimationRun
                val b = (a3.currentValue.value as Number).toFloat() - v.value
                if (!MathUtil.isNearZero(b)) {
                    val consumed = p.scrollBy(q, b)
                    if (!MathUtil.isNearZero(b - consumed)) {
                        a3.cancelAnimation()
                        return Unit
                    } else {
                        v.value += b
                    }
                }
                // The stop condition is checked on every step that was not cancelled, including
                // steps where b was near zero and nothing scrolled.
                if (r.invoke(v.value) as Boolean) a3.cancelAnimation()
                return Unit
            }
        // Kind 17 sets the flag before navigating, so it is already true while navigate runs. The
        // route is sent with the captured bundle, the back stack entry and an empty list.
        17 -> {
                val r = captureR as ProfileSelectionHolder
                val v = captureO as NavigationController
                val p = captureP as RouteTarget
                val q = captureQ as Bundle
                val entry = arg1 as StackEntry
                val list = emptyList<Any>()
                r.flag = true
                v.navigate(p, q, entry, list)
                return Unit
            }
        // Kind 18 handles a tab tap. If the throttle accepts the tap and the tab is the feed or
        // the vault, the route is opened. The feed then switches to FOLLOWING if needed and sends
        // a signal on visibleNotes. The vault instead shows its activity, publishes ACTIVITY and
        // navigates to "dashboard" unless items already names it.
        18 -> {
                val v = captureO as TapThrottle
                val p = captureP as AppNavigator
                val list = (captureQ as FeedRepository).visibleNotes
                val items = captureR as String?
                val destination = arg1 as Screen
                val v7 = Unit
                val ev = destination.route
                if (v.shouldHandle(destination, SystemClock.uptimeMillis()) && (destination == FeedTab || destination == VaultTab)) {
                    AppNavigator.open(p, ev)
                    if (destination == FeedTab) {
                        val current = FeedModeStore.current.value as FeedMode
                        if (current != FeedMode.FOLLOWING) FeedModeStore.updates.publish(FeedMode.FOLLOWING)
                        list.send(v7)
                    } else {
                        VaultUiFlags.activityVisible.value = true
                        VaultModeMenus.pending.publish(VaultMode.ACTIVITY)
                        if (items != "dashboard") p.navigate(NavOptionsLambda(1), "dashboard")
                    }
                } else {
                    val selected = (p.host.backStack.entries.value as Iterable<*>).map { entry ->
                        (entry as StackEntry).destinationRef.destination.route as String
                    }
                    // A refused tap, or any other tab, lands here. The route is opened again when
                    // it is a tab route, it is not the top of the back stack and currentTab of the
                    // stack resolves to it. Otherwise a feed tap only signals visibleNotes. A tab
                    // outside the vault, extra, side and more tabs opens its route. Those four
                    // send a reselect to TopicFeedStore.
                    if (ev in MainScreenKt.tabRoutes && CollectionUtils.lastOrNull(selected) != ev && MainScreenKt.currentTab(selected) == ev) {
                        AppNavigator.open(p, ev)
                    } else if (destination == FeedTab) {
                        list.send(v7)
                    } else if (destination != VaultTab && destination != ExtraTab && destination != SideTab && destination != MoreTab) {
                        AppNavigator.open(p, ev)
                    } else {
                        TopicFeedStore.reselects.send(destination)
                    }
                }
                return v7
            }
        // Kind 19 adds one lazy item per result in the state that v holds at this moment. The
        // content lambda also receives v itself and r.
        19 -> {
                val v = captureO as MutableValue<Any?>
                val p = captureP as Context
                val q = captureQ as ResultsViewModel
                val r = captureR as MutableValue<Any?>
                val scope2 = arg1 as ListScope
                val items = (v.value as ResultsState).items
                val fn = ResultKeyMapper(4)
                val size = items.size
                scope2.items(size, ResultKeyLambda(fn, items, 17), ResultTypeLambda(items, 5), ContentLambda(802480018, true, ResultContentLambda(items, p, q, v, r, 0)))
                return Unit
            }
        // Kind 20 sets the semantics of a reaction control: role 0, v as the content description,
        // a click labelled "React" when p is null and "Remove reaction" otherwise, and a long
        // click labelled "More reactions".
        20 -> {
                val v = captureO as String
                val p = captureP as String?
                val q = captureQ as MutableValue<Any?>
                val r = captureR as MutableValue<Any?>
                val scope = arg1 as SemanticsReceiver
                SemanticsUtils.setRole(scope, 0)
                SemanticsUtils.setContentDescription(scope, v)
                SemanticsUtils.setOnClick(scope, if (p == null) "React" else "Remove reaction", ReactionClickLambda(q, 29))
                SemanticsUtils.setOnLongClick(scope, "More reactions", MoreReactionsLambda(r, 0))
                return Unit
            }
        // Kind 21 exports the captured list to the chosen Uri, and a null Uri does nothing. The
        // list is serialized here, before the task is launched, so the task writes the payload as
        // it stood at this moment.
        21 -> {
                val v = captureO as List<*>
                val p = captureP as TaskScope
                val q = captureQ as ToastManager
                val r = captureR as Context
                val uri = arg1 as Uri?
                if (uri != null) {
                    val payload = MathUtil.serialize(v)
                    SharedUtils.launch(p, null, null, ExportTask(q, r, uri, payload, null), 3)
                }
                return Unit
            }
        // Kind 22 reads one output line. An "IMPORT_JOB " line is split into key and value fields,
        // and the repository is refreshed only when both name and status are present. A "COPY "
        // line is parsed into a CopyProgress, applied to the tracker and published. Both checks
        // run on every line.
        22 -> {
                val v = captureO as com.jaldafen.service.ImportJobRepository
                val p = captureP as CopyTracker
                val q = captureQ as ImportCoordinator
                val r = captureR as CopyListener
                val v5 = arg1 as String
                if (v5.startsWith("IMPORT_JOB ")) {
                    // The line already starts with the marker, so idx is 0 and the fields begin 11
                    // characters in, just past "IMPORT_JOB ".
                    val idx = v5.indexOf("IMPORT_JOB ")
                    val job: Pair<String, String>? = if (idx < 0) {
                        null
                    } else {
                        val fields = v5.substring(idx + 11).trim().split(*charArrayOf())
                        val pairs = ArrayList<Pair<String, String>>()
                        for (field in fields) {
                            val parts = field.split(*charArrayOf(), limit = 2).takeIf { it.size == 2 }
                            val pair = if (parts != null) Pair(parts[0], parts[1]) else null
                            if (pair != null) pairs.add(pair)
                        }
                        val map = pairs.toMap()
                        val name = map["name"]
                        val status = if (name != null) map["status"] else null
                        if (name != null && status != null) Pair(name, status) else null
                    }
                    if (job != null) v.refresh()
                }
                var progress: CopyProgress? = null
                if (v5.startsWith("COPY ")) {
                    val parsed: CopyProgress? = run parse@{
                        val keys = CopyLine.keys
                        val start = v5.indexOf("COPY ")
                        // The marker must start the line or follow whitespace.
                        if (start < 0 || (start > 0 && !SharedUtils.isWhitespace(v5[start - 1]))) return@parse null
                        // The text after "COPY ", which is 5 characters long, is trimmed before
                        // being split into tokens.
                        val sequence: CharSequence = v5.substring(start + 5).trim()
                        val tokens = sequence.split(Pattern.compile(""))
                        val pairs = tokens.map { token ->
                            val eq = token.indexOf('=')
                            // A token with no '=', or with '=' as its first character, rejects the
                            // whole line, not just that token.
                            if (eq <= 0) return@parse null
                            Pair(token.substring(0, eq), token.substring(eq + 1))
                        }
                        // The line needs at least as many tokens as CopyLine.keys, and its first
                        // tokens must carry exactly those keys in that order. Extra tokens after
                        // them are allowed and still enter the map.
                        if (pairs.size < keys.size) return@parse null
                        if (CollectionUtils.take(pairs, keys.size).map { (it as Pair<*, *>).first as String } != keys) return@parse null
                        val map = pairs.toMap()
                        // stage, part and source must each be one of their allowed values, and
                        // bytes and items must parse as counters; any failure rejects the line.
                        val stage = map.getValue("stage").takeIf { CopyLine.stages.contains(it) } ?: return@parse null
                        val part = map.getValue("part").takeIf { CopyLine.parts.contains(it) } ?: return@parse null
                        val source = map.getValue("source").takeIf { CopyLine.sources.contains(it) } ?: return@parse null
                        val bytes = CopyLine.parseCounter(map.getValue("bytes")) ?: return@parse null
                        val counted = CopyLine.parseCounter(map.getValue("items")) ?: return@parse null
                        CopyProgress(stage, part, bytes, counted, source, map["error"] ?: "")
                    }
                    if (parsed != null) {
                        run handle@{
                            // Any stage other than "done" and "failed" counts as in progress. When
                            // the tracker's phase is active, its state is reset through
                            // copyDefault under the tracker's lock and the queue resumes.
                            if (parsed.stage != "done" && parsed.stage != "failed") {
                                if (p.phase.value != InactivePhase) {
                                    synchronized(p) {
                                        val current = p.state
                                        p.updateState(CopyState.copyDefault(current, null, null, null, 3))
                                    }
                                    p.resumeQueue()
                                }
                            } else {
                                var jobId: String? = null
                                synchronized(p) {
                                    // For a finished or failed line, the job is the pending id, or
                                    // failing that the active job's id. The result is recorded
                                    // with the clock's time only when one of them exists, and the
                                    // pending id is cleared either way.
                                    jobId = p.pendingJobId ?: p.state.activeJob?.id
                                    val id = jobId
                                    if (id != null) {
                                        p.updateState(p.state.withResult(parsed, id, (p.clock.invoke() as Number).toLong()))
                                    }
                                    p.pendingJobId = null
                                }
                                val id = jobId
                                // An "unreachable" error on the job that is still active retries
                                // it and returns from the handle block only. So the queue is not
                                // resumed, but the progress below is still published.
                                if (parsed.error == "unreachable" && id != null) {
                                    val active = p.state.activeJob
                                    if (active?.id == id) {
                                        p.retry(id)
                                        return@handle
                                    }
                                }
                                if (p.phase.value != InactivePhase) {
                                    p.resumeQueue()
                                }
                            }
                        }
                        // Every parsed line is published, whatever stage it carries.
                        p.progressFlow.update(null, parsed)
                        progress = parsed
                    }
                }
                // Only a "done" line launches FinishImportTask on the shared worker context and
                // tells the listener; "failed" and in-progress lines do neither.
                if (progress?.stage == "done") {
                    SharedUtils.launch(q.scope, WorkerContext.shared, null, FinishImportTask(q, null, 1), 2)
                    r.onFinished()
                }
                return Unit
            }
        // Kind 23 dismisses a sheet. The captured action runs first. The handle is then closed
        // unless p returns false, and a null p counts as true. The entry is removed from the host
        // in every case.
        23 -> {
                val p = captureP as (() -> Boolean)?
                val q = captureQ as SheetHost
                val r = captureR as SheetEntry
                val cl = arg1 as DismissHandle
                val v9 = captureO as () -> Unit
                val px = p
                v9()
                if (px?.invoke() ?: true) cl.close()
                q.remove(r)
                return Unit
            }
        // Kind 24 collects responders per tag, resolving the event's responder against the
        // viewer's key. A tag qualifies when it has at least two elements, passes the
        // first-element check, has its second element in p and does not map to this responder in
        // q. For each qualifying tag, the responder is added to that tag's set in r13.
        24 -> {
                val v = captureO as TopicFeedLoader
                val p = captureP as Set<String>
                val q = captureQ as LinkedHashMap<String, String>
                val r13 = captureR as HashMap<String, MutableSet<String>>
                val event = arg1 as kotlinx.serialization.json.c
                val responder = TopicFeedFilter.responder(event, v.viewerKey)
                if (responder != null) {
                    TopicFeedFilter.tagsOf(event).forEach { tags ->
                        if (tags.size >= 2 && tags[0] == "" && tags[1] in p && q[tags[1]] != responder) {
                            synchronized(r13) {
                                // getOrPut creates the set for the first responder of a tag, and
                                // the HashSet keeps each responder only once. The lock on r13
                                // covers both steps together.
                                r13.getOrPut(tags[1]) {
                                    HashSet<String>()
                                }.add(responder)
                            }
                        }
                    }
                }
                return Unit
            }
        25 -> return checkNewsMode(arg1)
        // Kind 26 maps a tap to a fraction. v runs first. The tap's x, from the high half of the
        // packed offset, is divided by the width, from the high half of the packed size. The
        // result is clamped to 0..1 and passed to q, and r runs last. With x 150 and width 300 the
        // fraction is 0.5; an x of -20 gives 0.
        26 -> {
                val v = captureO as () -> Unit
                val q = captureQ as Function1<Float, Unit>
                val p = captureP as LayoutCoords
                val r = captureR as () -> Unit
                val c = arg1 as TapPosition
                v()
                val remaining = java.lang.Float.intBitsToFloat((c.packedOffset shr 32).toInt())
                val total = ((p as NodeCoords).packedSize shr 32).toInt()
                q.invoke((remaining / total).coerceIn(0f, 1f))
                r()
                return Unit
            }
        27 -> return reportProgress(arg1)
        else -> {
                // The withdrawal starts only when the view model is not busy; otherwise the call
                // is dropped. The Long is converted to seconds by integer division, so 2500 gives
                // 2, and the Long itself is also passed on.
                val v = captureO as WithdrawViewModel
                val p = captureP as WithdrawOffer
                val q = captureQ as String
                val r = captureR as MutableValue<Any?>
                val it = arg1 as Long
                val response = p.response
                val onStatus = StatusUpdateLambda(r, 23)
                if (!(v.busy.value as Boolean)) {
                    val seconds = it / 1000
                    SharedUtils.launch(ScopeUtils.scopeOf(v), null, null, WithdrawTask(v, it, response, q, seconds, onStatus, null), 3)
                }
                return Unit
            }
        }
    }

    /**
     * Decides whether mode has news for the account p. The last-seen time comes from preferences
     * with -1 as the default, and any negative value means none was stored, giving null. An event
     * counts when its kind lists under mode, its author is neither in q nor p itself, and one of
     * its tags names p. The counted events' creation times then go to isNews with the last-seen
     * time.
     */
    private fun checkNewsMode(arg1: Any?): Any? {
        val v = captureO as List<*>
        val p = captureP as String
        val q = captureQ as Set<String>
        val s = captureR as KotlinSettings
        val mode = arg1 as VaultMode
        val store = s.seenStore
        val stored = store.prefs.getLong(SeenStore.lastSeenKey(p, mode.name), -1L)
        val latest: Long? = if (stored < 0L) null else stored
        val filtered = ArrayList<VaultActivity.Event>()
        val self = p.lowercase(Locale.ROOT)
        v.forEach { event ->
            val e = event as VaultActivity.Event
            // Authors are lowercased before the lookup in q, so q must hold lowercase keys for an
            // author to be excluded. The self check and the tag match compare lowercased values on
            // both sides.
            if (VaultMode.Companion.listing(e.kind) == mode && e.pubkey.lowercase(Locale.ROOT) !in q && e.pubkey.lowercase(Locale.ROOT) != self) {
                if (e.tags.any { t -> t.size >= 2 && t[0] == "" && t[1].lowercase(Locale.ROOT) == self }) filtered.add(e)
            }
        }
        val result = filtered.map { it.createdAt }
        return VaultNewsAccounts.isNews(result, latest)
    }

    /**
     * Works like kind 26's tap-to-fraction, with two differences: r is a MutableValue set to true
     * before v runs, and no callback runs after q.
     */
    private fun reportProgress(arg1: Any?): Any? {
        val v = captureO as () -> Unit
        val q = captureQ as Function1<Float, Unit>
        val p = captureP as LayoutCoords
        val r = captureR as MutableValue<Any?>
        val c = arg1 as TapPosition
        r.value = true
        v()
        val remaining = java.lang.Float.intBitsToFloat((c.packedOffset shr 32).toInt())
        val total = ((p as NodeCoords).packedSize shr 32).toInt()
        q.invoke((remaining / total).coerceIn(0f, 1f))
        return Unit
    }
}
