/*
 * Routes a one-argument callback to one of many unrelated behaviours chosen by switchId. arg1 and
 * arg2 hold the values captured when the callback was built, and p1 is the value passed at call
 * time. Each branch casts these to the types it expects, so a switchId paired with captures of the
 * wrong types fails with a ClassCastException inside invoke. Most branches act by side effect and
 * return VoidValue.INSTANCE. Others return a computed value, a DisposeAction or ScopedBinding for
 * the caller to keep, or null on the "Unreachable" path.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import com.jaldafen.data.model.AccountWeb
import com.jaldafen.data.model.ArticleEngagementEvent
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenConfig
import java.util.Collections
import java.util.Locale

/**
 * One-argument callback shared by several call sites; [switchId] picks the behaviour and
 * [arg1] / [arg2] are the values it captured.
 */
class DispatchLambda(
    val arg1: Any?,
    val arg2: Any?,
    val switchId: Byte
): UnaryFunction {
    /**
     * Any switchId outside 0 to 28, negative bytes included, reaches the else branch, so a new
     * behaviour needs an unused id and must capture the types its branch casts to.
     */
    override fun invoke(p1: Any?): Any? {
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
                    stateObserver.addAccessibilityStateChangeListener(owner)
                    owner.touchExplorationTracker?.let {
                        it.enabledState.value = stateObserver.isTouchExplorationEnabled
                        stateObserver.addTouchExplorationStateChangeListener(it)
                    }
                    // The services-state listener is registered only on API 33 or later; on older
                    // devices the services tracker is not updated here.
                    if (Build.VERSION.SDK_INT >= 33) {
                        owner.servicesTracker?.let {
                            it.primaryServiceState.value = AccessibilityStateTracker.isPrimaryServiceEnabled(stateObserver)
                            it.secondaryServiceState.value = AccessibilityStateTracker.isSecondaryServiceEnabled(stateObserver)
                            AccessibilityApi33.addServicesStateListener(
                                stateObserver, ListenerCasts.toServicesStateListener(it)
                            )
                        }
                    }
                }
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
            8 -> {
                val owner = arg1 as LifecycleHost
                val scope = arg2 as MutableValue
                val effectScope = p1 as DisposableScope
                // Registers a new LifecycleStateCallback on the host's lifecycle and returns a
                // DisposeAction that holds the same host and callback.
                val callback = LifecycleStateCallback(scope, 1)
                owner.lifecycle().addObserver(callback)
                return DisposeAction(owner, callback, 0)
            }
            9 -> {
                val callback = arg1 as UnaryFunction
                val owner = arg2 as EngagementScreenState
                val engagement = p1 as ArticleEngagementEvent
                // The note is added to the screen state before the callback receives the event id,
                // so the callback can already find it in notes.
                owner.notes.add(engagement.toNote())
                callback.invoke(engagement.id)
                return VoidValue.INSTANCE
            }
            10 -> {
                val verified = arg1 as MutableValue
                val latestResult = arg2 as SeekController
                val pendingVerifications = p1 as Float
                // The verified flag is set before seeking. toLong truncates the Float toward zero,
                // so a value of 12.9 seeks to 12.
                verified.value = true
                latestResult.seekTo(pendingVerifications.toLong())
                return VoidValue.INSTANCE
            }
            11 -> {
                val routingEntries = arg1 as ConnectionHolder
                val liveViewModel = arg2 as ConnectionRequest
                val relaySetupResult = p1 as ConnectionResult
                // The job and the pending result are both nulled after use, so a second call finds
                // nothing to cancel or complete.
                routingEntries.pendingJob?.cancel()
                routingEntries.pendingJob = null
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
                    rs.members.add(aw)
                    HandlerRegistry.register(standaloneNotifier.host().registry, aw)
                }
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
            16 -> {
                val logger = arg1 as MessageLogger
                val job = arg2 as String
                val reason = p1 as String
                // For job "sync" and reason "offline", the logged line is "Skipped sync: offline".
                logger.invoke("Skipped $job: $reason")
                return VoidValue.INSTANCE
            }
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
                    protocols.update(key, InProgress(liveStream))
                }
                return VoidValue.INSTANCE
            }
            21 -> {
                val parentViewModel = arg1 as SearchViewModel
                val contactM = arg2 as Map<String, FeedProfile>
                val match = p1 as TokenMatch
                val pattern = MentionCodec.PATTERN
                // Capture group 1 of the mention match is decoded into a key. If decoding yields
                // null, the matched text is returned unchanged and no mapping is recorded.
                val pubkey = MentionCodec.decodeKey(match.groups()[1] as String)
                if (pubkey == null) {
                    return match.value
                }
                // A key with no known profile still gets a mention using the fallback label rather
                // than being skipped.
                val label = contactM[pubkey]?.bestName ?: ""

                val safeReplacement = SearchMentions.buildMention(parentViewModel, label, pubkey)
                // Remember which key the inserted mention stands for
                parentViewModel.mentionKeys.put(safeReplacement, pubkey)
                return safeReplacement
            }
            22 -> {
                val viewModel = arg1 as SearchViewModel
                val searchQuery = arg2 as String
                val results = p1 as GlobalSearchResults
                // Results count only if the view model's current query still equals the one this
                // callback was created for, so replies to superseded queries cause no refresh.
                if (Equality.areEqual(viewModel.currentQuery, searchQuery)) {
                    SearchMentions.refresh(viewModel, searchQuery)
                }
                return VoidValue.INSTANCE
            }
            23 -> {
                val scope = arg1 as ScopedOwner
                val endReplaceIndex = arg2 as MutableValue
                val combine = p1 as DisposableScope
                // Only builds the disposal action from the captured owner and value; nothing is
                // registered in this branch.
                return DisposeAction(scope, endReplaceIndex, 3)
            }
            24 -> {
                val bunkerUri = arg1 as String
                val config = arg2 as AccountBunkerConfig
                val it = p1 as HavenConfig
                // An empty map is replaced by an immutable single-entry map. Otherwise the entries
                // are copied into a LinkedHashMap, keeping their order, and the URI is put into
                // the copy, so a URI already present keeps its position but gets the new config.
                // The input HavenConfig is not mutated; a copy holding the new map is returned.
                val sha256 = it.accountBunkerConfigs.let { configs ->
                    if (configs.isEmpty()) {
                        Collections.singletonMap(bunkerUri, config)
                    } else {
                        java.util.LinkedHashMap(configs).also { it: LinkedHashMap<String, AccountBunkerConfig> ->
                            it[bunkerUri] = config
                        }
                    }
                }
                return it.copy(accountBunkerConfigs = sha256)
            }
            25 -> {
                val cashuWallet = arg1 as TokenScreenModel
                val invoiceMap = arg2 as LinkedHashMap<String, Any?>
                val token = p1 as String
                var decoded: Any? = null
                try {
                    // TokenCodec.shared is configured with this wallet's source key right before
                    // each decode, because that one instance is used for every token.
                    TokenCodec.shared.configure(cashuWallet.walletState.source.key)
                    decoded = TokenCodec.decode(token)
                } catch (e: Exception) {
                    // Tokens that cannot be decoded are skipped
                }
                // Only successful decodes are stored under their token string. A failed decode
                // returns null and leaves the map unchanged.
                if (decoded != null) {
                    invoiceMap[token] = decoded
                }
                return decoded
            }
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
            27 -> {
                val profiles = arg1 as Map<String, FeedProfile>
                val query = arg2 as String
                val pubkey = p1 as String
                val bestName = profiles[pubkey]?.bestName ?: ""
                // The name and the key are each lowercased with Locale.ROOT before matching, and
                // either one matching is enough. A key with no profile can therefore still match
                // on the key text itself.
                return TextMatching.contains(bestName.lowercase(Locale.ROOT), query, false) ||
                    TextMatching.contains(pubkey.lowercase(Locale.ROOT), query, false)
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
}
