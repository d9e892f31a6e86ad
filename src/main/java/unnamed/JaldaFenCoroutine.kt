/*
 * Runs many unrelated suspend bodies from one class: caseIndex picks the body, and the five
 * untyped slots hold what that body captured. invoke calls create to make a fresh copy bound to
 * the receiver and completion, then starts that copy with invokeSuspend(Unit). Every body has the
 * same two-phase shape. On first entry resumed is false: the body reads its slots, parks anything
 * it needs later in scope or first, sets resumed and makes one suspending call. A
 * COROUTINE_SUSPENDED return is passed up, and the next entry takes the call's outcome from
 * result. The bodies cover relay I/O, feed and engagement loading, post retries, payments,
 * uploads, file browsing, and text-field and player state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.text.input.TextFieldValue

import androidx.compose.ui.text.input.OffsetMapping

import androidx.compose.ui.geometry.Rect

import androidx.compose.foundation.text.computeSizeForDefaultText

import androidx.compose.foundation.text.TextLayoutResultProxy

import androidx.compose.foundation.text.LegacyTextFieldState

import androidx.compose.foundation.relocation.BringIntoViewRequester

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import com.jaldafen.data.model.ArticleEngagementEvent
import java.util.Optional
import kotlinx.serialization.json.JsonObject
import com.jaldafen.data.model.ArticleTallies
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.QueuedMediaPost
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import com.jaldafen.service.PaymentClient
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.collections.collectionSizeOrDefault
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

/**
 * Message passed to Failures.illegalState by each body's resume guard.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs and
 * [scope], [first], [second], [third] and [fourth] hold that body's captured values.
 */
class JaldaFenCoroutine private constructor(
    @JvmField val caseIndex: Byte,
    @JvmField var scope: Any?,
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>?, Any?> {

    // Set once the body has suspended at its suspension point.
    @JvmField
    var resumed = false

    /**
     * Builds the upload body, case 24. The model goes to scope, uri to first, onUploaded to
     * second, name to third and file to fourth, so the slot order differs from the parameter
     * order; case 24 reads the values back from exactly these slots.
     */
    constructor(
        model: MediaUploadModel,
        uri: Uri,
        name: String,
        file: File?,
        onUploaded: (Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : this(24, model, uri, onUploaded, name, file, completion)

    /**
     * For bodies that capture only three values. scope and first start null, and create may later
     * fill scope with the lambda's receiver.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Byte
    ) : this(caseIndex, null, null, second, third, fourth, completion)

    /**
     * Leaves scope null so that create can fill it with the receiver for the cases that take one,
     * while first to fourth keep the captured values.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Byte
    ) : this(caseIndex, null, first, second, third, fourth, completion)

    /**
     * Sets every slot directly; the other constructors all route through the primary constructor
     * with the caseIndex they are given.
     */
    constructor(
        scope: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Byte
    ) : this(caseIndex, scope, first, second, third, fourth, completion)

    /**
     * Case 26 starts one async FetchBlock per key in the receiving scope and waits for all of
     * them. It then merges each returned pair, a list and a string, into the fourth slot's map
     * through BatchFetcher.mergeInto. For keys ["a", "b"], two tasks start and two pairs are
     * merged in task order.
     */
    private fun mergeLookups(result: Result<Any?>): Any? {
        val fetcher = second as BatchFetcher
        var fetched = result.getOrNull()
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException(RESUME_BEFORE_INVOKE)
                return null
            }
            // Resumed entry: result is the list from awaitAll, or a failure that throwOnFailure
            // rethrows, which ends the body before any merge.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val coroutineScope = scope as CoroutineScope
            val keys = first as List<*>
            val filter = third as String
            // Capacity comes from the key count, or 10 when the size is unknown. Adding one task
            // per key keeps tasks and keys in the same order.
            val tasks = ArrayList<Any?>(keys.collectionSizeOrDefault(10))
            for (key in keys) {
                tasks.add(coroutineScope.async(block = FetchBlock(fetcher, key as String, filter, null, 8) as suspend CoroutineScope.() -> Any?))
            }
            // The scope is dropped before suspending; nothing after the await reads it, so this
            // instance stops holding it while it waits.
            scope = null
            resumed = true
            // If awaitAll finishes without suspending, its list is used right away, and the merge
            // below runs within this same call.
            fetched = suspendFrom(this) { (tasks as Collection<Deferred<Any?>>).awaitAll() }
            if (fetched === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Each awaited element must be a Pair whose first is a List and whose second is a String.
        // Any other shape throws a ClassCastException at the casts below.
        val pairs = ArrayList((fetched as Iterable<*>).toList())
        val target = fourth as Map<*, *>
        for (item in pairs) {
            val pair = item as Pair<*, *>
            BatchFetcher.mergeInto(target, pair.first as List<*>, pair.second as String)
        }
        return Unit
    }

    /**
     * Case 27 retries the posts in the third slot that belong to the active account, one at a time
     * in PostOrdering order. The round stops at the first retry that returns false. The iterator
     * and npub are parked in first and scope, so each resumption continues with the next post. On
     * every exit, queue.retrying is set false and finishRound is called before the body returns or
     * rethrows.
     */
    private fun retryWaitingPosts(result: Result<Any?>): Any? {
        val waiting = third as ArrayList<*>
        val queue = second as PostRetryQueue
        // Read before the guard so that both exit paths below reset the same flag.
        val running = queue.retrying
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        try {
            try {
                run retrying@{
                    val posts: Iterator<*>
                    val npub: String?
                    if (resumed) {
                        // Resumed entry: restores the iterator and account saved before the last
                        // retryPost. result is that retry's Boolean, and false ends the round.
                        posts = first as Iterator<*>
                        npub = scope as String?
                        result.throwOnFailure()
                        if (!(result.getOrThrow() as Boolean)) {
                            return@retrying
                        }
                    } else {
                        result.throwOnFailure()
                        // Logs how many of the queue's waiting posts this round covers, with the
                        // reason string from the fourth slot. For example, 2 of 5 waiting posts
                        // gives "retrying 2 of 5 waiting post(s) — " followed by the reason.
                        PostRetryQueue.log(
                            4,
                            "retrying " + waiting.size + " of " + (queue.waitingPosts.value as List<*>).size +
                                " waiting post(s) \u2014 " + (fourth as String)
                        )
                        // The account is read once per round. Posts queued under any other npub
                        // are skipped by the loop below, and a null npub matches only posts whose
                        // accountNpub is null.
                        npub = queue.repository.appState.configFlow.value.activeOrOwnerNpub()
                        // Posts are visited in the order given by PostOrdering(4), not in the
                        // order of the waiting list.
                        posts = waiting.sortedWith(PostOrdering(4)).iterator()
                    }
                    while (true) {
                        var post: QueuedMediaPost
                        do {
                            if (!posts.hasNext()) {
                                return@retrying
                            }
                            post = posts.next() as QueuedMediaPost
                        } while (post.accountNpub != npub)
                        val id = post.id
                        // Saved before the call so that a resumed entry can rebuild the loop;
                        // without this, the position after a suspension would be lost.
                        scope = npub
                        first = posts
                        resumed = true
                        val sent = suspendFrom(this) { queue.retryPost(id) }
                        if (sent === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // A false retry stops the round and leaves later posts for another round.
                        // With posts A, B and C where A fails, B and C are not tried.
                        if (!(sent as Boolean)) {
                            return@retrying
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception from the setup or from a retry ends the round with a log line
                // instead of propagating. The flag reset and finishRound still run below.
                PostRetryQueue.log(6, "retry round failed: " + e.message)
            }
        } catch (e: Throwable) {
            // Throwables that are not Exceptions still clear the running flag and finish the round
            // before they propagate.
            running.set(false)
            queue.finishRound()
            throw e
        }
        // Normal exit, including the early labelled returns. The flag is cleared before
        // finishRound, in the same order as on the throwable path.
        running.set(false)
        queue.finishRound()
        return Unit
    }

    /**
     * Copies the captured slots into a fresh instance with resumed false. For cases 0, 9, 11, 13,
     * 14, 17, 19, 20, 25 and 26, scope takes value, the lambda's receiver. For 1, 4, 21, 22 and
     * 27, scope is a spill slot and starts null; other cases keep their captured scope. first is
     * cleared the same way for 11, 21 and 27, which write into it before suspending.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val index = caseIndex.toInt()
        val copiedScope = when (index) {
            0, 9, 11, 13, 14, 17, 19, 20, 25, 26 -> value
            1, 4, 21, 22, 27 -> null
            else -> scope
        }
        val copiedFirst = when (index) {
            11, 21, 27 -> null
            else -> first
        }
        return JaldaFenCoroutine(
            caseIndex,
            copiedScope,
            copiedFirst,
            second,
            third,
            fourth,
            completion as Continuation<Any?>?
        )
    }

    /**
     * Always runs the body on a fresh copy from create, so this instance's slots are not written
     * by the run. Cases 0, 13 and 16 match first, even though 13 and 16 also fall in 1..28, and
     * they return COROUTINE_SUSPENDED whatever the body returned. Cases 1 to 28 otherwise return
     * the body's own result, and indexes outside 0..28 also return COROUTINE_SUSPENDED.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>?): Any? {
        return when (caseIndex.toInt()) {
            0, 13, 16 -> {
                (create(receiver, completion!!) as JaldaFenCoroutine).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            in 1..28 -> (create(receiver, completion!!) as JaldaFenCoroutine).invokeSuspend(Result.success(Unit))
            else -> {
                (create(receiver, completion!!) as JaldaFenCoroutine).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Dispatches on caseIndex. Values a body needs after its single suspension are kept in scope
     * or first, because locals are lost when invokeSuspend returns COROUTINE_SUSPENDED and is
     * later called again with the result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex.toInt()) {
            // Kind 0 stood here: compose-foundation's text input session (the platform text input service's session loop),
            // which stands in the library itself.
            // Case 1 loads engagement events for one note. It publishes any cached events at once
            // and streams fresh ones from the note's relays. It then merges the two, dedupes them
            // by id, caches the result and publishes it. The cached list is parked in scope across
            // the stream so that the merge can use it.
            1 -> {
                val map = fourth as ConcurrentHashMap<*, *>
                val articleKey = third as String
                val loader = second as ArticleEngagementViewModel
                val note = first as FeedNote
                val cached: List<*>
                val fetched: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    cached = scope as List<*>
                    result.throwOnFailure()
                    fetched = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    cached = ArticleEngagementViewModel.eventCache[note.id] as List<*>? ?: emptyList<Any?>()
                    // An empty cache publishes nothing yet; the merged list is still published
                    // after the stream.
                    if (cached.isNotEmpty()) {
                        ArticleEngagementViewModel.applyComments(note, articleKey, loader, cached as List<ArticleEngagementEvent>)
                    }
                    val pool = loader.subscriber
                    val filters = ArticleTallies.engagementFilters(note.id, articleKey)
                    val relays = loader.relayUrlsFor(note)
                    // The handler gets the same cached list and the fourth slot's map.
                    // collectEvents later reads that map together with the streamed list.
                    val handler = EngagementEventHandler(loader, note, articleKey, cached, map)
                    scope = cached
                    resumed = true
                    fetched = suspendFrom(this) { RelayFetcher.fetch(pool, relays, filters as List<String>, 5000L, null, handler) }
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Cached events come first. On an id clash, the streamed copy replaces the cached
                // value in the map below but keeps the cached one's position.
                val merged = cached.plus(ArticleEngagementViewModel.parseEngagementEvents(map as ConcurrentHashMap<String, Optional<ArticleEngagementEvent>>, loader, (fetched as List<NostrEvent>).map { EngagementEventHandler.asJson(it) }))
                val capacity = mapCapacity(merged.collectionSizeOrDefault(10))
                // Dedupes by event id in first-seen order, with the last value winning. For
                // example, cached [A, B] and streamed [B2, C], where B2 shares B's id, give [A,
                // B2, C]. The map starts with a capacity of at least 16.
                val byId = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (item in merged) {
                    byId[(item as ArticleEngagementEvent).id] = item
                }
                val events = byId.values.toList()
                // The cache entry is replaced with the deduped list before it is published, so the
                // next run starts from it.
                ArticleEngagementViewModel.eventCache[note.id] = events as List<ArticleEngagementEvent>
                ArticleEngagementViewModel.applyComments(note, articleKey, loader, events as List<ArticleEngagementEvent>)
                return Unit
            }
            // Case 2 polls the player every 250 ms while the first state is true and the second is
            // false. Each tick writes the position, and the duration is filled in only while it is
            // still unknown. Each delay suspends the body; the next entry starts again at the loop
            // head and rechecks both states.
            2 -> {
                val duration = fourth as MutableLongState
                val player = scope as ExoPlayer
                if (!resumed || resumed) {
                    result.throwOnFailure()
                    do {
                        // The loop ends, and the body returns Unit, as soon as the first state
                        // turns false or the second turns true.
                        if (!((first as MutableStateFlow<Any?>).value as Boolean) ||
                            ((second as MutableStateFlow<Any?>).value as Boolean)
                        ) {
                            return Unit
                        }
                        val position = third as MutableLongState
                        position.longValue = player.currentPosition
                        val knownDuration = duration.longValue
                        var newDuration = 0L
                        // Once a positive duration is stored, this branch is skipped and the
                        // player's duration is not read again. A negative reported duration is
                        // stored as 0, so a reported -1 becomes 0 and is read again on the next
                        // tick.
                        if (knownDuration <= 0L) {
                            val reported = player.duration
                            if (reported >= 0L) {
                                newDuration = reported
                            }
                            duration.longValue = newDuration
                        }
                        resumed = true
                    } while (suspendFrom(this) { delay(250L) } !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                }
                throw IllegalStateException(RESUME_BEFORE_INVOKE)
                return null
            }
            // Case 3 loads the feed for the active or owner account, using the followed list,
            // relays and extra list from the slots and the config's blocked list. loadFeed returns
            // an optional message, and only a non-null one is shown through loader.messages.
            3 -> {
                val config = first as HavenConfig
                val loader = scope as FeedController
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                    loaded = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val pool = loader.relayPool
                    val npub = config.activeOrOwnerNpub()
                    val followed = second as List<*>
                    val relays = third as List<*>
                    val blocked: List<String> = config.blockedForActiveAccount()
                    val extra = fourth as List<*>
                    resumed = true
                    loaded = suspendFrom(this) { RelayPool.loadFeed(pool, npub, followed, relays, blocked, extra) }
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val message = loaded as String?
                if (message != null) {
                    loader.appState.show(message)
                }
                return Unit
            }
            4 -> {
                val peer = first as MeshPeer
                val link: String
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    link = scope as String
                    result.throwOnFailure()
                    response = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    link = ("fipsmesh://" + peer.address + "/")
                    val client = second as MeshClient
                    val address = peer.address
                    val path = third as String
                    val request = fourth as MeshRequest
                    scope = link
                    resumed = true
                    response = suspendFrom(this) { MeshCalls.request(client, address, path, request) }
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Pair(link, response)
            }
            // Case 5 fetches events whose ids appear in scope or in the third state but are
            // missing from the events map. It merges them in, then asks the relay pool for the
            // distinct authors' profiles. loading is set true before the fetch and false after the
            // merge.
            5 -> {
                val repository = first as EventRepository
                val events = fourth as MutableStateFlow<Any?>
                val loading = second as MutableStateFlow<Any?>
                val fetched: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                    fetched = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    loading.value = true
                    // Candidates are the captured list followed by the state's current list.
                    // Duplicates are kept, and ids already in the events map are filtered out by
                    // the loop below.
                    val candidates = (scope as List<*>).plus((third as MutableStateFlow<Any?>).value as List<*>)
                    val missing = ArrayList<Any?>()
                    for (item in candidates) {
                        if (!(events.value as Map<Any?, Any?>).containsKey(item)) {
                            missing.add(item)
                        }
                    }
                    val fetcher = repository.fetcher
                    resumed = true
                    fetched = suspendFrom(this) { fetcher.fetchLatest(missing) }
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The fetched entries are merged into the current events map, so a later run's
                // missing check skips them.
                val map = fetched as Map<*, *>
                events.value = (events.value as Map<Any?, Any?>) + (map as Map<Any?, Any?>)
                val values = map.values
                val pubkeys = ArrayList<Any?>(values.collectionSizeOrDefault(10))
                for (event in values) {
                    pubkeys.add((event as NostrEvent).pubkey)
                }
                // Authors are deduped through a set. Three events by two pubkeys request two
                // profiles, and an empty fetch requests none.
                val authors = (pubkeys as Iterable<*>).toSet().toList()
                if (authors.isNotEmpty()) {
                    repository.relayPool.queueProfiles(authors as List<String>, false)
                }
                loading.value = false
                return Unit
            }
            // Kind 6 stood here: compose-foundation's legacy text field layout observer (a snapshot flow of the
            // field's state collected into the text layout, the input session released when it ends), which
            // stands in the library itself.
            // Case 7 scrolls the cursor into view. The selection end is mapped to a transformed
            // offset, and a cursor rectangle chosen from that offset is passed to bringIntoView.
            7 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val scroller = scope as BringIntoViewRequester
                    val value = first as TextFieldValue
                    val params = (second as LegacyTextFieldState).textDelegate
                    val layout = (third as TextLayoutResultProxy).value
                    val mapper = fourth as OffsetMapping
                    resumed = true
                    val offset = mapper.originalToTransformed(value.selection.end)
                    val bounds: Rect
                    // Inside the text, the rect at the offset is used; at or past the end, the
                    // rect of the character before it is used. For example, text "abc" with offset
                    // 3 uses cursorRect(2).
                    if (offset < layout.layoutInput.text.text.length) {
                        bounds = layout.getCursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layout.getCursorRect(offset - 1)
                    } else {
                        // Offset 0 at the end of the text has no character to measure. A rect 1
                        // wide is made instead, whose height is the low 32 bits of the packed
                        // default size for the field's style, density and font resolver.
                        val size = computeSizeForDefaultText(params.style, params.density, params.fontFamilyResolver)
                        bounds = Rect(0.0f, 0.0f, 1.0f, size.height.toFloat())
                    }
                    val moved = suspendFrom(this) { scroller.bringIntoView(bounds) }
                    // outcome stays Unit unless bringIntoView suspended.
                    if ((if (moved !== COROUTINE_SUSPENDED) Unit else moved) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Case 8 waits until the relay's connection state satisfies
            // ConnectionStatePredicate(2), then subscribes with the handler and subscription id
            // from second and third.
            8 -> {
                val relay = scope as RelayClient2
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val state = relay.connectionState
                    // The first CONNECTED state ends the wait.
                    val connected: suspend (Any?) -> Boolean = { it == RelayStatus2.CONNECTED }
                    resumed = true
                    if (suspendFrom(this) { (state as Flow<Any?>).first(connected) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The filter asks for kind 1059 events tagged with the pubkey from fourth, at most
                // 1000 of them. For example, pubkey ab gives
                // {"kinds":[1059],"#p":["ab"],"limit":1000}.
                RelaySubscriptions.subscribe(
                    relay,
                    second as SubscriptionHandler,
                    third as String,
                    ("{\"kinds\":[1059],\"#p\":[\"" + (fourth as String) + "\"],\"limit\":1000}")
                )
                return Unit
            }
            // Case 9 starts the reply request, launches the send, connects the relay and returns
            // the request's awaited result.
            9 -> {
                val relay = first as RelayClient2
                val outcome: Any?
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                        outcome = result.getOrThrow()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val coroutineScope = scope as CoroutineScope
                    val request = RelayRequestBlock(relay, second as String, third as RequestCallback, null)
                    // The request is created with LaunchMode.UNDISPATCHED, before the send is
                    // launched and before connect is called. Keep this order when changing the
                    // case, so that the request is set up first.
                    val deferred = coroutineScope.async(start = CoroutineStart.UNDISPATCHED, block = request as suspend CoroutineScope.() -> Any?)
                    coroutineScope.launch(block = RelaySendBlock(relay, fourth as String, null, 1) as suspend CoroutineScope.() -> Unit)
                    relay.connect()
                    scope = null
                    resumed = true
                    // The await result is returned as is, including COROUTINE_SUSPENDED; the
                    // resumed entry returns the awaited value.
                    outcome = suspendFrom(this) { deferred.await() }
                }
                return outcome
            }
            // Case 10 collects AppSignals.refreshTrigger through SignalFlow with collectLatest,
            // running a RefreshBlock over the screen model and the four states for each signal.
            // The body returns only when that collection does.
            10 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val trigger = AppSignals.refreshTrigger
                    val signals = SignalFlow(trigger, 16)
                    val block = RefreshBlock(
                        scope as ListScreenModel,
                        first as MutableStateFlow<Any?>,
                        second as MutableStateFlow<Any?>,
                        third as MutableState<Any?>,
                        fourth as MutableStateFlow<Any?>,
                        null
                    )
                    resumed = true
                    if (suspendFrom(this) { (signals as Flow<Any?>).collectLatest(block as suspend (Any?) -> Unit) } === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Case 11 opens its own RelayConnection to the URL in second and publishes the event
            // under a 5000 ms timeout. It returns whether the relay accepted the event. The
            // connection is kept in first across the suspension and closed on every path, success
            // or failure.
            11 -> {
                val relay: RelayClient2
                val published: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    relay = first as RelayClient2
                    published = try {
                        result.throwOnFailure()
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        relay.disconnect()
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    // The connection is bound to the receiver scope held in scope, which is
                    // cleared right after the publish block is built.
                    relay = RelayClient2(second as String, scope as CoroutineScope, false)
                    published = try {
                        val block = PublishBlock(relay, third as EventPublisher, fourth as NostrEvent, null, 3)
                        scope = null
                        first = relay
                        resumed = true
                        val reply = suspendFrom(this) { withTimeoutOrNull(5000L, block as suspend CoroutineScope.() -> Any?) }
                        if (reply === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        reply
                    } catch (e: Throwable) {
                        relay.disconnect()
                        throw e
                    }
                }
                val accepted: Boolean
                try {
                    // A null reply counts as not accepted: true returns true, while false or null
                    // returns false.
                    val reply = published as Boolean?
                    accepted = reply ?: false
                } catch (e: Throwable) {
                    relay.disconnect()
                    throw e
                }
                relay.disconnect()
                return accepted
            }
            // Case 12 answers a relay's AUTH challenge: publisher.publish gets the relay, its URL,
            // the challenge and the shared AtomicReference (RelayMessageHandler4 launches it), and
            // the case returns Unit once that call completes.
            12 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val publisher = scope as EventPublisher
                    val relay = first as RelayClient2
                    val relayUrl = second as String
                    val challenge = third as String
                    val reference = fourth as AtomicReference<Any?>
                    resumed = true
                    if (suspendFrom(this) { publisher.publish(relay, relayUrl, challenge, reference) } === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Case 13 collects the relay's message flow into a MessageCollector built from the
            // receiver scope, fanout, map and signal. The collection is not expected to return:
            // reaching the end calls NothingSupport.unreachable, and invoke reports
            // COROUTINE_SUSPENDED for this case.
            13 -> {
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val coroutineScope = scope as CoroutineScope
                    val messages = (first as RelayClient2).inbound
                    val collector = MessageCollector(
                        coroutineScope,
                        second as RelayFanout,
                        third as ConcurrentHashMap<*, *>,
                        fourth as kotlinx.coroutines.CompletableDeferred<Any?>
                    )
                    // The scope is handed to the collector first and then dropped from this
                    // instance before suspending.
                    scope = null
                    resumed = true
                    if (suspendFrom(this) { messages.collect(collector as FlowCollector<String>) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw KotlinNothingValueException()
                return null
            }
            // Case 14 launches one KeyedLaunchBlock per key on Dispatchers.IO in the receiver
            // scope and waits for all of them with joinAll. Three keys start three jobs, and an
            // empty list joins none and returns Unit.
            14 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val coroutineScope = scope as CoroutineScope
                    val keys = first as List<*>
                    val fanout = second as RelayFanout
                    val map = third as ConcurrentHashMap<*, *>
                    val label = fourth as String
                    val jobs = ArrayList<Any?>(keys.collectionSizeOrDefault(10))
                    for (key in keys) {
                        jobs.add(
                            coroutineScope.launch(Dispatchers.IO, block = KeyedLaunchBlock(key as String, fanout, map, label, null, 7) as suspend CoroutineScope.() -> Unit)
                        )
                    }
                    scope = null
                    resumed = true
                    if (suspendFrom(this) { (jobs as Collection<Job>).joinAll() } === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Case 15 builds a snapshot flow from the four reader lambdas. It collects that flow
            // with a ChangeCollector holding a fresh ValueRef, a FlagRef that starts true, and the
            // target slot from fourth. The refs are new on each run, so nothing is carried over
            // between runs.
            15 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val latest = Ref.ObjectRef<Any?>()
                    val flag = Ref.BooleanRef()
                    flag.element = true
                    val readFirst = scope as () -> Any?
                    val readSecond = first as () -> Any?
                    val readThird = second as () -> Any?
                    val readFourth = third as () -> Any?
                    val changes = snapshotFlow(SnapshotReadBlock(readFirst, readSecond, readThird, readFourth, 10) as () -> Any?)
                    val collector = ChangeCollector(latest, flag, fourth as MutableState<Any?>)
                    resumed = true
                    if (suspendFrom(this) { changes.collect(collector as FlowCollector<Any?>) } === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Case 16 collects the event source's flow with a SharedFlowCollector. Like case 13,
            // it should never return normally, and invoke reports COROUTINE_SUSPENDED for it.
            16 -> {
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = scope as InputEventSource
                    val events = source.events
                    val collector = SharedFlowCollector(
                        source,
                        first as MutableState<Any?>,
                        second as InputHandler,
                        third as () -> Any?,
                        fourth as MutableState<Any?>,
                        1
                    )
                    resumed = true
                    if (suspendFrom(this) { events.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw KotlinNothingValueException()
                return null
            }
            // Same fan-out as case 14, but with a BatchLoader. KeyedLaunchBlock takes label before
            // map here, the reverse of case 14's order.
            17 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val coroutineScope = scope as CoroutineScope
                    val keys = first as List<*>
                    val loader = second as BatchLoader
                    val label = third as String
                    val map = fourth as ConcurrentHashMap<*, *>
                    val jobs = ArrayList<Any?>(keys.collectionSizeOrDefault(10))
                    for (key in keys) {
                        jobs.add(
                            coroutineScope.launch(Dispatchers.IO, block = KeyedLaunchBlock(key as String, loader, label, map, null, 11) as suspend CoroutineScope.() -> Unit)
                        )
                    }
                    scope = null
                    resumed = true
                    if (suspendFrom(this) { (jobs as Collection<Job>).joinAll() } === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Case 18 maps every key in first to the same values list from fourth and adds the
            // requests from second. It runs a BatchLoadBlock through ScopedRunner only when the
            // combined map has entries. For example, keys [k1, k2] and values V give {k1: V, k2:
            // V} before the second map is added.
            18 -> {
                var outcome: Any? = Unit
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val loader = scope as BatchLoader
                    val keys = first as ArrayList<*>
                    val values = fourth as List<*>
                    val capacity = mapCapacity(keys.collectionSizeOrDefault(10))
                    val map = LinkedHashMap<Any?, Any?>(if (capacity >= 16) capacity else 16)
                    for (key in keys) {
                        map[key] = values
                    }
                    val requests = (map as Map<Any?, Any?>) + (second as LinkedHashMap<Any?, Any?>)
                    val view = third as ConcurrentHashMap.KeySetView<*, *>
                    resumed = true
                    // An empty request map finishes at once with Unit and never starts the runner.
                    val loaded: Any? = if (requests.isEmpty()) {
                        Unit
                    } else {
                        val ran = suspendFrom(this) { coroutineScope(BatchLoadBlock(requests, loader, view, null, 8) as suspend CoroutineScope.() -> Any?) }
                        if (ran !== COROUTINE_SUSPENDED) Unit else ran
                    }
                    if (loaded === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            // Kind 19 stood here: lifecycle-runtime's flowWithLifecycle body (repeatOnLifecycle collecting the
            // upstream flow into the callbackFlow's producer scope), which stands in the library itself.
            // Case 20 launches an AnimateBlock on the animator in fourth, then animates the one in
            // first to 0. The spec depends on whether second holds a target. After that, the
            // callback in third is called. The callback runs only after this body's animation
            // finishes, and a failed animation skips it.
            20 -> {
                val target = second as Pair<*, *>?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val coroutineScope = scope as CoroutineScope
                    coroutineScope.launch(block = AnimateBlock(fourth as Animatable<Float, AnimationVector1D>, target, null, 18) as suspend CoroutineScope.() -> Unit)
                    val animator = first as Animatable<Float, AnimationVector1D>
                    // A non-null target uses a spring (AnimationSpecs.forTarget); a null target a
                    // tween (AnimationSpecs.standard), both with the library's defaults.
                    val spec: androidx.compose.animation.core.AnimationSpec<Float> =
                        if (target != null) androidx.compose.animation.core.spring() else androidx.compose.animation.core.tween()
                    scope = null
                    resumed = true
                    if (suspendFrom(this) { animator.animateTo(0.0f, spec) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (third as () -> Any?).invoke()
                return Unit
            }
            // Case 21 pays the invoice from third with the payment client from second and writes
            // the outcome into the state in fourth. An Exception from the client lookup, the pay
            // call or the resumption becomes PaymentFailed with its message, or "The payment
            // failed." when the message is null. Other throwables propagate without touching the
            // state.
            21 -> {
                val state: MutableStateFlow<Any?>
                var failure: Exception? = null
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    state = scope as MutableStateFlow<Any?>
                    try {
                        result.throwOnFailure()
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    state = fourth as MutableStateFlow<Any?>
                    try {
                        val client = (second as WalletModule).paymentClientProvider.get() as PaymentClient
                        val invoice = (third as PaymentRequest).invoice
                        // The state is parked in scope and first because only the slots survive
                        // the suspension.
                        scope = state
                        first = state
                        resumed = true
                        if (suspendFrom(this) { client.pay(invoice) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                state.value = if (failure == null) {
                    PaymentSucceeded
                } else {
                    PaymentFailed(failure.message ?: "The payment failed.")
                }
                return Unit
            }
            // Case 22 handles a tap on a file entry. An entry that needs no load, or is already
            // expanded, just toggles its key in the expanded set. Otherwise the entry is inspected
            // with a loader reading its location from the model's source, and swapped into the
            // listing by key. The key is then toggled only when the inspected entry has no
            // details.
            22 -> {
                val entryState = first as FileEntryState
                val entry = entryState.entry
                val expanded = third as MutableStateFlow<Any?>
                val key: String
                val inspected: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    key = scope as String
                    result.throwOnFailure()
                    inspected = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    key = entry.key
                    // An expanded entry that still needs loading collapses without a reload,
                    // because membership in the expanded set is checked alongside needsLoad.
                    if (!entryState.needsLoad || (expanded.value as Set<Any?>).contains(key)) {
                        expanded.value = if ((expanded.value as Set<Any?>).contains(key)) {
                            ((expanded.value as Set<Any?>) - key)
                        } else {
                            ((expanded.value as Set<Any?>) + key)
                        }
                        return Unit
                    }
                    val inspector = FileInspector.INSTANCE
                    val model = second as FileBrowserModel
                    val location = entry.location
                    val source = model.source
                    val loader = FileReadBlock(source, location, null, 1)
                    // The key is parked in scope so that the resumed entry can find the entry
                    // again in the listing.
                    scope = key
                    resumed = true
                    inspected = suspendFrom(this) { inspector.inspect(entry, loader) }
                    if (inspected === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val updated = inspected as FileEntryState
                val listingState = fourth as MutableStateFlow<Any?>
                val listing = listingState.value as FileListing?
                var newListing: FileListing? = null
                // Entries are matched by key, and every match is replaced; a null listing stays
                // null.
                if (listing != null) {
                    val entries = listing.entries as Iterable<*>
                    val list = ArrayList<Any?>(entries.collectionSizeOrDefault(10))
                    for (item in entries) {
                        var current = item as FileEntryState
                        if (current.entry.key == key) {
                            current = updated
                        }
                        list.add(current)
                    }
                    newListing = FileListing.withEntries(listing, list)
                }
                listingState.value = newListing
                // Non-empty details leave the expanded set as it was. Empty details toggle the
                // key, so a collapsed key becomes expanded.
                if (updated.details.length > 0) {
                    return Unit
                }
                expanded.value = if ((expanded.value as Set<Any?>).contains(key)) {
                    ((expanded.value as Set<Any?>) - key)
                } else {
                    ((expanded.value as Set<Any?>) + key)
                }
                return Unit
            }
            // Case 23 asks the model to check the newest version of an entry. A value that is not
            // an OutcomeFailure is stored in the check state. A failure puts its message into the
            // error state, or a sentence built from the label in third when the message is null.
            23 -> {
                val checked: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                    // On resumption, the value is the boxed Result that checkNewest returned.
                    checked = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val model = scope as FileBrowserModel
                    val entry = first as FileEntry
                    resumed = true
                    checked = suspendFrom(this) { model.checkNewest(entry) }
                    if (checked === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val checkState = second as MutableStateFlow<Any?>
                val outcome = checked as Result<*>
                if (outcome.isSuccess) {
                    checkState.value = outcome.getOrNull() as FileCheckResult
                }
                val label = third as String
                val errorState = fourth as MutableStateFlow<Any?>
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    val message = error.message
                    // For example, label photo with a null message gives "Your newest photo can't
                    // be checked. Nothing was changed."
                    errorState.value = message
                        ?: ("Your newest " + label + " can't be checked. Nothing was changed.")
                }
                return Unit
            }
            // Case 24 uploads the picked uri under the given name on Dispatchers.IO, with the
            // uploading flag set and the status showing progress meanwhile. The optional temp file
            // in fourth is deleted on every path, whether the upload succeeds, fails or throws.
            // Success clears the status and passes the uploaded value to the callback; an
            // UploadRefused puts its message in the status.
            24 -> {
                val file = fourth as File?
                val model = scope as MediaUploadModel
                val uploading = model.uploading
                val status = model.statusText
                val raw: Any? = if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    try {
                        result.throwOnFailure()
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        file?.delete()
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    // Both values are set before the upload starts, so progress shows even while
                    // the first call suspends.
                    uploading.value = true
                    status.value = "Uploading\u2026"
                    try {
                        val uploader = model.uploader
                        val uri = first as Uri
                        val name = third as String
                        resumed = true
                        val uploaded = suspendFrom(this) { withContext(Dispatchers.IO, UploadBlock(name, uploader, uri, null) as suspend CoroutineScope.() -> Any?) }
                        if (uploaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        uploaded
                    } catch (e: Throwable) {
                        file?.delete()
                        throw e
                    }
                }
                val upload = try {
                    raw as UploadOutcome
                } catch (e: Throwable) {
                    file?.delete()
                    throw e
                }
                // The file is deleted before the result is acted on, so it is gone before the
                // callback runs.
                file?.delete()
                if (upload is UploadSucceeded) {
                    status.value = null
                    (second as (Any?) -> Any?).invoke(upload.value)
                } else {
                    if (upload !is UploadRefused) {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    status.value = upload.message
                }
                // uploading is cleared after both UploadSucceeded and UploadFailed.
                uploading.value = false
                return Unit
            }
            // Case 25 starts one async FileSyncBlock per name in the receiver scope, each also
            // given the full names list. It returns the list from awaitAll, or COROUTINE_SUSPENDED
            // while that call is pending.
            25 -> {
                val outcome: Any?
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                        outcome = result.getOrThrow()
                    } else {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val coroutineScope = scope as CoroutineScope
                    val names = first as List<*>
                    val planner = second as SyncPlanner
                    val index = third as LocalFileIndex
                    val progress = fourth as ProgressSink
                    val tasks = ArrayList<Any?>(names.collectionSizeOrDefault(10))
                    for (name in names) {
                        tasks.add(
                            coroutineScope.async(block = FileSyncBlock(planner, index, name as String, progress, names, null) as suspend CoroutineScope.() -> Any?)
                        )
                    }
                    scope = null
                    resumed = true
                    outcome = suspendFrom(this) { (tasks as Collection<Deferred<Any?>>).awaitAll() }
                }
                return outcome
            }
            26 -> return mergeLookups(result)
            27 -> return retryWaitingPosts(result)
            // Case 28 looks up a key in the local file index. A null map means the file is not on
            // the device and sets the message in second; otherwise the found entries are added to
            // the copies map in third. Either way, the flag in fourth ends false.
            28 -> {
                val found: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                    found = result.getOrThrow()
                } else {
                    result.throwOnFailure()
                    val index = scope as LocalFileIndex
                    val key = first as String
                    resumed = true
                    found = suspendFrom(this) { index.lookup(key) }
                    if (found === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val map = found as Map<*, *>?
                if (map == null) {
                    (second as MutableStateFlow<Any?>).value = "This file isn't on this phone, so there is nothing to copy from."
                } else {
                    val copies = third as MutableStateFlow<Any?>
                    copies.value = (copies.value as Map<Any?, Any?>) + (map as Map<Any?, Any?>)
                }
                (fourth as MutableStateFlow<Any?>).value = false
                return Unit
            }
            else -> {
                // Any other index collects the relay's messages with a SharedFlowCollector built
                // from the flag, payment client, invoice watch, relay and result channel. Like
                // cases 13 and 16, the collection is not expected to end, and invoke reports
                // COROUTINE_SUSPENDED.
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val relay = scope as RelayClient2
                    val messages = relay.inbound
                    val collector = SharedFlowCollector(
                        first as AtomicBoolean,
                        second as PaymentClient,
                        third as InvoiceWatch,
                        relay,
                        fourth as ResultChannel,
                        5
                    )
                    resumed = true
                    if (suspendFrom(this) { messages.collect(collector as FlowCollector<String>) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw KotlinNothingValueException()
                return null
            }
        }
    }
}

/** Runs [body] as a frame that resumes [continuation], the way the compiled state machine called the suspend function. */
@Suppress("UNCHECKED_CAST")
private fun suspendFrom(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
