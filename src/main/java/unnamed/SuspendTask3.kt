/*
 * Runs one of many short suspendable jobs behind a single two-argument suspend-function interface,
 * with the kind byte picking the job. A caller uses invoke with a receiver value and a
 * continuation. invoke first asks create for a fresh copy, so a run never changes the constructed
 * task, and then starts invokeSuspend on that copy. invokeSuspend is entered once at the start and
 * again each time a suspending call it made resumes it. Between those entries, subject and flag
 * carry the branch's state, and the shared pattern is to check for failure, run up to one
 * suspending call, then finish from the stored or resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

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

/**
 * Several suspend blocks sharing one class. [kind] selects the block; [flag] marks that the
 * block has already suspended once, except for kinds 12 and 16 where it carries a boolean argument.
 */
class SuspendTask3 : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Fixed at construction. create passes it on unchanged, so every copy built for a run takes
     * the same branch as the original.
     */
    @JvmField
    val kind: Byte

    /**
     * Set once per task, and its runtime type depends on the kind. Kinds 7, 9 and 25 use a String
     * key, kinds 6, 11, 18 and 28 a MutableState<Any?>, and kind 2 a Context.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Set to true just before a branch's suspending call. If the call finishes synchronously, the
     * branch just carries on; if it suspends, the next entry sees true and reads the result from o
     * instead of making the call again.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * The needsSetup boolean goes into flag and is only ever read, so kind 12 has no resume state
     * of its own.
     */
    constructor(navigator: SetupNavigator, needsSetup: Boolean, shown: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 12
        subject = navigator
        flag = needsSetup
        argument = shown
    }

    /**
     * subject stays null here. create fills it with the value handed to invoke, which kind 16
     * reads as a possibly null event.
     */
    constructor(tag: TagKey, add: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 16
        argument = tag
        flag = add
    }

    /**
     * subject starts as null. create fills it for kinds 8 and 14, and kind 18 fills it during its
     * own run.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        argument = value
    }

    /**
     * Used by every kind that needs two fixed inputs: first goes into subject and second into
     * argument.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        subject = first
        argument = second
    }

    /**
     * Builds the per-run copy. For kinds 8, 14 and 16, the value passed to invoke becomes the
     * copy's subject. Kind 18 drops that value, and all other kinds copy subject and argument and
     * ignore it. The copy's flag starts false, except for kinds 12 and 16, which copy their
     * boolean across.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return when (kind.toInt()) {
            8, 14 -> {
                val task = SuspendTask3(argument, completion, kind)
                task.subject = value
                task
            }
            12 -> SuspendTask3(subject as SetupNavigator, flag, argument as MutableState<Any?>, completion)
            16 -> {
                val task = SuspendTask3(argument as TagKey, flag, completion)
                task.subject = value
                task
            }
            // Kind 18 needs no starting subject, because its run stores the request id there.
            18 -> SuspendTask3(argument, completion, 18)
            else -> SuspendTask3(subject, argument, completion, kind)
        }
    }

    /**
     * The first entry gets UnitValue as its resume value, so the opening throwOnFailure passes.
     * Kinds not listed in the branches below return whatever that first entry produced: either the
     * finished result or the suspension marker.
     */
    override fun invoke(o: Any?, o1: Continuation<Any?>): Any? {
        val result = (create(o, o1 as Continuation<Any?>) as SuspendTask3).invokeSuspend(Result.success(Unit))
        return when (kind.toInt()) {
            // These blocks never complete normally.
            0, 10, 17, 20, 21, 22 -> COROUTINE_SUSPENDED
            // Kind 12 never suspends, so its caller always gets Unit.
            12 -> Unit
            else -> result
        }
    }

    /**
     * Called once for the first step and again for every resumption. On resumption, o is the
     * result of the previous suspending call or a failure wrapper, which throwOnFailure rethrows.
     * Returning the suspended marker gives control back until the continuation calls in again.
     */
    override fun invokeSuspend(o: Result<Any?>): Any? {
        // Shared default for kinds 16 and 19, used when an event has no tags or no follow list
        // came back.
        val empty: List<Any?> = emptyList()
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Hands the callback to Watchers.watch and always reports suspension, whatever watch
            // returns. Any later resumption is treated as a failure: the resumed value is turned
            // into a throwable by ResumeResults.failureOf and thrown.
            0 -> {
                if (flag) {
                    throw o.exceptionOrNull() ?: IllegalStateException()
                }
                o.throwOnFailure()
                // Watchers.watch is SharedFlow.collect: a shared or state flow's collect never
                // returns, it only ends by throwing.
                @Suppress("UNCHECKED_CAST")
                val target = subject as kotlinx.coroutines.flow.SharedFlow<Any?>
                @Suppress("UNCHECKED_CAST")
                val callback = argument as FlowCollector<Any?>
                flag = true
                suspendFrom(this) { target.collect(callback) }
                return suspended
            }
            // Submits the text. Whatever submit yields is discarded, and the caller gets Unit
            // either right away or on resumption.
            1 -> {
                if (flag) {
                    o.throwOnFailure()
                    return Unit
                }
                o.throwOnFailure()
                val submitter = subject as TextSubmitter
                val text = argument as String
                flag = true
                return if (suspendFrom(this) { submitter.submit(text) } === suspended) suspended else Unit
            }
            // Downloads the item's URL on the io dispatcher and receives a pair of bytes and a
            // mime type. It writes the bytes to the cache directory and returns the file paired
            // with the same mime type. For example, "image/webp" yields gif-<uuid>.webp, while any
            // other type, even "image/png", yields a .gif name.
            2 -> {
                val downloaded: Any?
                if (flag) {
                    o.throwOnFailure()
                    downloaded = o.getOrThrow()
                } else {
                    o.throwOnFailure()
                    val url = (subject as GifItem).url
                    flag = true
                    downloaded = suspendFrom(this) {
                        withContext(Dispatchers.IO) {
                            // The body's bytes and its content type; the type is image/gif when
                            // the server names none, and a failed answer throws.
                            NetworkConfig.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                                val body = response.body
                                if (!response.isSuccessful || body == null) throw IOException("GIF download failed: ${response.code}")
                                Pair(body.bytes(), body.contentType()?.let { "${it.type}/${it.subtype}" } ?: "image/gif")
                            }
                        }
                    }
                    // Covers both outcomes of withContext: a synchronous value goes straight on to
                    // the file write, while suspension resumes later through the flag branch
                    // above.
                    if (downloaded === suspended) {
                        return suspended
                    }
                }
                val pair = downloaded as Pair<*, *>
                val bytes = pair.first as ByteArray
                val mimeType = pair.second as String
                val cacheDir = (argument as Context).cacheDir
                // A random UUID gives each download its own cache file name.
                val uuid = UUID.randomUUID()
                val extension = if (mimeType == "image/webp") "webp" else "gif"
                val file = File(cacheDir, "gif-$uuid.$extension")
                // The write runs after withContext has returned, so it happens in the caller's
                // context, not on the io dispatcher.
                file.writeBytes(bytes)
                return Pair(file, mimeType)
            }
            // Merges the follows, the relay settings (the configuration whose relays the resolver's
            // candidateRelays reads) and the connection status into one flow and hands each new
            // combination, together with the query, to a ProfileRefreshTask via collectLatest (the
            // profile search that VaultTaskLambda launches for a new query).
            // The branch returns Unit only once that collection ends.
            3 -> {
                val watcher = subject as ProfileSearchState
                if (flag) {
                    o.throwOnFailure()
                    return Unit
                }
                o.throwOnFailure()
                val client = watcher.client
                val store = client.store
                @Suppress("UNCHECKED_CAST")
                val changes = kotlinx.coroutines.flow.combine(
                    store.feedAuthorsFlow as Flow<Any?>, client.settings.configFlow as Flow<Any?>, client.relays.connectionStatus as Flow<Any?>,
                    CombineBlock(4, null, 2) as suspend (Any?, Any?, Any?) -> Any?
                ).distinctUntilChanged()
                val wrapped = MappedFlow(changes, 0)
                val pubkey = argument as String
                val refresh = ProfileRefreshTask(watcher, pubkey, null, 27)
                flag = true
                @Suppress("UNCHECKED_CAST")
                return if (suspendFrom(this) { (wrapped as Flow<Any?>).collectLatest(refresh as suspend (Any?) -> Unit) } === suspended) suspended else Unit
            }
            // Loads the avatar for the profile's picture URL. A null profile passes a null URL to
            // load, and load's result is returned as is, whether it is a value or the suspension
            // marker.
            4 -> {
                if (flag) {
                    o.throwOnFailure()
                    return o.getOrThrow()
                }
                o.throwOnFailure()
                val avatars = subject as AvatarLoader
                val profile = argument as FeedProfile?
                var pictureUrl: String? = null
                if (profile != null) {
                    pictureUrl = profile.pictureURL
                }
                flag = true
                return suspendFrom(this) { avatars.load(pictureUrl) }
            }
            // Every entry, including each resumption after the 25 ms delay, scans all active
            // notifications again. The branch ends only when a notification with a matching tag
            // shows up or when a resumption carries a failure.
            5 -> {
                o.throwOnFailure()
                // Polls until a notification with the given tag is showing.
                do {
                    val activeNotifications = (subject as NotificationManager).activeNotifications
                    val tag = argument as String
                    for (notification in activeNotifications) {
                        if (notification.tag == tag) {
                            return Unit
                        }
                    }
                    flag = true
                } while (suspendFrom(this) { delay(25L) } !== suspended)
                return suspended
            }
            // Acts only after setup is complete and the notification question is still pending.
            // Once the one-second delay has passed, it reads the config again from the view model,
            // so a change made during the wait is respected.
            // Kind 6 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind6) for the
            // names it reads that no file holds.
            // Updates the repository entry for the key with true, and returns Unit once update
            // finishes or resumes.
            // Kind 7 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind7) for the
            // names it reads that no file holds.
            // Retry timer for queued media posts. Each loop takes the earliest nextAttemptAt,
            // sleeps up to that time, then calls process (as the queue screen's retry does with "user"). The loop stops when the scope is no
            // longer active or no post has a next attempt time.
            8 -> {
                val queue = argument as PostRetryQueue
                val scope = subject as CoroutineScope
                o.throwOnFailure()
                if (flag) {
                    // On resumption, this does the same retry as the call at the end of the loop,
                    // since the delay has already passed.
                    queue.process("timer")
                }
                // Sleeps until the earliest retry is due, at most one minute at a time.
                while (scope.isActive) {
                    val posts = queue.waitingPosts.value as Iterable<QueuedMediaPost>
                    val attempts = ArrayList<Long>()
                    for (post in posts) {
                        val nextAttemptAt = post.nextAttemptAt
                        if (nextAttemptAt != null) {
                            attempts.add(nextAttemptAt)
                        }
                    }
                    // If no queued post has a pending attempt time, the loop ends and the branch
                    // returns Unit.
                    val next = attempts.minOrNull() ?: break
                    var remaining = next - System.currentTimeMillis()
                    var wait = 60000L
                    // If the next attempt is 20 s away, the wait is 20000. If it is 90 s away, the
                    // wait is capped at 60000 and the loop recomputes afterwards. If it is already
                    // due, remaining is not positive and the wait stays at 60000.
                    if (remaining > 0L) {
                        if (remaining > 60000L) {
                            remaining = 60000L
                        }
                        wait = remaining
                    }
                    // Stored again so the resumed entry reads the same scope from subject.
                    subject = scope
                    flag = true
                    if (suspendFrom(this) { delay(wait) } === suspended) {
                        return suspended
                    }
                    queue.process("timer")
                }
                return Unit
            }
            // Passes the key to the post action handler, and returns Unit once handle finishes or
            // resumes.
            9 -> {
                if (flag) {
                    o.throwOnFailure()
                    return Unit
                }
                o.throwOnFailure()
                val actions = subject as PostActions
                val key = argument as String
                flag = true
                return if (suspendFrom(this) { actions.handle(key) } === suspended) suspended else Unit
            }
            // Collects the stream into a StreamCollector built from argument. If collect ever
            // returns, normally or after a resumption, the branch calls NothingValue.raise.
            // Kind 10 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind10) for
            // the names it reads that no file holds.
            // busy is true while the selection is processed. It is set back to false on success,
            // on a synchronous throw, and on a failed resumption; each exception is rethrown after
            // the reset.
            // Kind 11 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind11) for
            // the names it reads that no file holds.
            // Runs straight through with no suspension. If shown was true and needsSetup is false,
            // it navigates to "setup" unless that is already the current route, and in every case
            // it then stores needsSetup into shown. For example, true with false navigates and
            // leaves false, while false with true only stores true.
            12 -> {
                o.throwOnFailure()
                val navigator = subject as SetupNavigator
                val shown = argument as MutableState<Any?>
                val wasShown = shown.value as Boolean
                val needsSetup = flag
                if (wasShown && !needsSetup) {
                    val entry = navigator.navController.currentBackStackEntry
                    // With no current entry the route counts as null, which is not "setup", so
                    // navigation happens.
                    if ((if (entry != null) entry.destination.route as String? else null) != "setup") {
                        SetupNavigator.navigate(navigator, "setup")
                    }
                }
                shown.value = needsSetup
                return Unit
            }
            // Runs the block through the holder's scroller at user-input priority, and returns
            // Unit when the scroll finishes or resumes.
            13 -> {
                if (flag) {
                    o.throwOnFailure()
                    return Unit
                }
                o.throwOnFailure()
                val scroller = (subject as ScrollHolder).state as ScrollableState
                val block = argument as Function2<Any?, Continuation<Any?>, Any?>
                flag = true
                return if (suspendFrom(this) { scroller.scroll(MutatePriority.UserInput, block as suspend ScrollScope.() -> Unit) } === suspended) suspended else Unit
            }
            // Launches a side job in the scope, then awaits the pending result. The side job is
            // cancelled on every exit: after a value, after a synchronous throw, and after a
            // failed resumption.
            // Kind 14 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind14) for
            // the names it reads that no file holds.
            // Waits four seconds, then invokes the callback only if it wins compareAndSet. If the
            // AtomicBoolean was already true, or another holder sets it first, the callback is
            // skipped.
            15 -> {
                if (flag) {
                    o.throwOnFailure()
                } else {
                    o.throwOnFailure()
                    flag = true
                    if (suspendFrom(this) { delay(4000L) } === suspended) {
                        return suspended
                    }
                }
                if ((subject as AtomicBoolean).compareAndSet(false, true)) {
                    (argument as Function1<Any?, Any?>).invoke(null)
                }
                return Unit
            }
            // Works out the event's new tag list. Adding leaves the list unchanged when a tag with
            // the same key already exists. Removing drops every tag whose key matches. The result
            // is a pair of the new list and the content, with "" when there is no event, or null
            // when nothing changed. For example, removing a key that appears twice drops both
            // entries.
            16 -> {
                val event = subject as NostrEvent?
                o.throwOnFailure()
                var tags: List<Any?> = empty
                val eventTags = event?.tags
                if (eventTags != null) {
                    tags = eventTags as List<Any?>
                }
                val tag = argument as TagKey
                val add = flag
                // Adds the tag when missing, or removes every matching tag.
                val list: List<Any?> = if (add) {
                    // Each tag is read as a list, and Tags.keyOf gives the value compared against
                    // the requested tag.
                    if (tags.any { Tags.keyOf(it as List<*>) == tag }) {
                        tags
                    } else {
                        tags + listOf(tag.toTag())
                    }
                } else {
                    val kept = ArrayList<Any?>()
                    for (item in tags) {
                        if (Tags.keyOf(item as List<*>) != tag) {
                            kept.add(item)
                        }
                    }
                    kept
                }
                // The comparison is structural, so a removal that dropped nothing counts as
                // unchanged and yields null.
                if (list != tags) {
                    val content = event?.content ?: ""
                    return Pair(list, content)
                }
                return null
            }
            // Collects the model's upstream events into an EventCollector built from argument and
            // the model. If that collection returns, the branch calls NothingValue.raise.
            // Kind 17 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind17) for
            // the names it reads that no file holds.
            // If a pending request exists, the branch keeps its id, waits three seconds, and then
            // finishes that id as TIMED_OUT. If nothing is pending, it returns Unit without
            // waiting.
            // Kind 18 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind18) for
            // the names it reads that no file holds.
            // Fetches the follow list of pubkey and keeps only accounts the user already follows.
            // It puts pubkey itself first if the user follows it, leaves out the user's own
            // pubkey, and removes duplicates. It then asks for those profiles and publishes a
            // FollowCheckState.
            19 -> {
                val pubkey = argument as String
                val model = subject as FollowCheckModel
                val fetched: Any?
                if (flag) {
                    o.throwOnFailure()
                    fetched = o.getOrThrow()
                } else {
                    o.throwOnFailure()
                    val client = model.client
                    flag = true
                    fetched = suspendFrom(this) { client.fetchFollowList(pubkey) }
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val result = fetched as FollowListResult?
                val follows = result?.follows ?: empty
                // Taken once as a set, so every contains check below looks at the same snapshot.
                val followed = (model.store.follows.state.value as Iterable<*>).toSet()
                val ownPubkey = model.client.ownPubkey()
                val self = listOfNotNull(if (followed.contains(pubkey)) pubkey else null)
                val matching = ArrayList<Any?>()
                for (item in follows) {
                    if (followed.contains(item as String)) {
                        matching.add(item)
                    }
                }
                // Example: followed is {A, B, C}, pubkey is A, and A's follows are [B, D, B]. Then
                // self is [A] and matching is [B, B], so combined is [A, B, B].
                val combined = self + matching
                val others = ArrayList<Any?>()
                for (item in combined) {
                    if ((item as String) != ownPubkey) {
                        others.add(item)
                    }
                }
                // toMutableSet keeps the order of first appearance, so [A, B, B] becomes [A, B].
                val mutual = others.toMutableSet().toList()
                if (mutual.isNotEmpty()) {
                    // With an empty list, no profile request is sent.
                    model.service.requestProfiles(mutual, false)
                }
                val state = model.state
                val mutualSet = mutual.toSet()
                // A null result means no relay answered. In that case complete is false and the
                // retry message is set; otherwise the message stays null.
                val complete = if (result != null) result.complete else false
                val message = if (result == null)
                    "No relay answered, so your follows who follow them couldn't be checked. Try again in a moment."
                else
                    null
                state.value = FollowCheckState(pubkey, mutual, mutualSet, complete, message)
                return Unit
            }
            // Collects the composer's upstream events into an EventHandler built from argument. If
            // that collection returns, the branch calls NothingValue.raise.
            // Kind 20 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind20) for
            // the names it reads that no file holds.
            // Collects the thread model's upstream effects into a StreamCollector. If that
            // collection returns, the branch calls NothingValue.raise.
            // Kind 21 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind21) for
            // the names it reads that no file holds.
            // Collects the session's upstream messages into an EventCollector built from the model
            // and the key. If that collection returns, the branch calls NothingValue.raise.
            // Kind 22 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind22) for
            // the names it reads that no file holds.
            // With a classifier present, the branch calls the block with it and returns the
            // block's result; on resumption it returns o unchanged. With no classifier, it returns
            // null and the block is never called.
            23 -> {
                if (flag) {
                    o.throwOnFailure()
                    return o.getOrThrow()
                }
                o.throwOnFailure()
                val classifier = subject as TextClassifier?
                if (classifier != null) {
                    val block = argument as Function2<Any?, Continuation<Any?>, Any?>
                    flag = true
                    return block.invoke(classifier, this)
                }
                return null
            }
            // Runs the block, then writes the same copied UploadState on every exit path: after
            // success, after a synchronous throw, and after a failed resumption. Any failure is
            // rethrown after that state update.
            24 -> {
                val state = (argument as ProfileSelectionViewModel).stateFlow
                if (flag) {
                    try {
                        o.throwOnFailure()
                    } catch (e: Throwable) {
                        state.value = AccountUiState.`copy$default`(state.value as AccountUiState, null, null, null, 3)
                        throw e
                    }
                } else {
                    o.throwOnFailure()
                    try {
                        val block = subject as Function1<Any?, Any?>
                        flag = true
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        state.value = AccountUiState.`copy$default`(state.value as AccountUiState, null, null, null, 3)
                        throw e
                    }
                }
                state.value = AccountUiState.`copy$default`(state.value as AccountUiState, null, null, null, 3)
                return Unit
            }
            // Removes the draft stored under the key, and returns Unit once remove finishes or
            // resumes.
            25 -> {
                if (flag) {
                    o.throwOnFailure()
                    return Unit
                }
                o.throwOnFailure()
                // The drafts service's suspending delete (the kind-5 deletion sent to the relays).
                val drafts = subject as DraftService
                val key = argument as String
                flag = true
                return if (suspendFrom(this) { drafts.deleteDraft(key) } === suspended) suspended else Unit
            }
            // Builds a DerivedStream over the global event stream with the shared selector, and
            // collects it into an EventCollector for the model and request. The branch returns
            // Unit when collection finishes.
            // Kind 26 (no file makes it) waits in SuspendTask3Waiting.kt (suspendTask3Kind26) for
            // the names it reads that no file holds.
            // Republishes the deleted post with the model's service, keys and store. It then
            // clears pending and shows one of two messages depending on the Boolean result.
            27 -> {
                val model = subject as DeletedPostsModel
                val republished: Any?
                if (flag) {
                    o.throwOnFailure()
                    republished = o.getOrThrow()
                } else {
                    o.throwOnFailure()
                    val service = model.service
                    val post = argument as DeletedPost
                    val keys = model.keys
                    val store = model.store
                    flag = true
                    // UndeleteService.restorePost: signs the copy again and waits for a relay to take it.
                    republished = suspendFrom(this) { restorePost(service, post, keys, store) }
                    if (republished === suspended) {
                        return suspended
                    }
                }
                val succeeded = republished as Boolean
                // Cleared only after republish returns, whether it succeeded or not. If republish
                // throws, this line is not reached.
                model.pending.set(null)
                val message = model.message
                val text = if (succeeded) "Posted again."
                else "Couldn't post it again: it wasn't signed, or no relay took it. The copy is kept here."
                message.value = text
                return Unit
            }
            // Sets highlighted to true for 700 ms and then back to false. If the badge count is
            // zero, it returns at once and leaves highlighted as it was.
            28 -> {
                val highlighted = argument as MutableState<Any?>
                if (flag) {
                    o.throwOnFailure()
                } else {
                    o.throwOnFailure()
                    if ((subject as BadgeModel).count() == 0) {
                        return Unit
                    }
                    highlighted.value = true
                    flag = true
                    if (suspendFrom(this) { delay(700L) } === suspended) {
                        return suspended
                    }
                }
                highlighted.value = false
                return Unit
            }
            // The other kinds (no file makes them) wait in SuspendTask3Waiting.kt
            // (suspendTask3KindElse) for the names they read that no file holds.
            else -> throw IllegalStateException("SuspendTask3 has no kind $kind")
        }
    }
}

/** Runs [body] as a frame that resumes [continuation], the way the compiled state machine called the suspend function. */
@Suppress("UNCHECKED_CAST")
private fun suspendFrom(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
