/*
 * Loads a parsed profile into Compose state holders and drives a timed contact-list fetch from one
 * relay. loadProfile turns the repository's parsed result into display strings.
 * fetchContactTimeline opens a relay, starts a listener through watchRelay, sends one REQ, waits a
 * fixed time and then tears down. The listener, watchRelay and finishWithLock share the same lock,
 * flag and accumulators. syncPubkeys fans out one subscribe job per pubkey and waits for all of
 * them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.service.InterestListService
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileLoader {
    // loadProfile, watchRelay and fetchContactTimeline are other classes' members merged into this one; nothing calls
    // them. loadProfile waits for names no file holds yet: ListItemData and the parser's fields (app-java-3) and
    // DateFormats; it stays commented out so that syncPubkeys, which InterestListService calls, compiles. watchRelay and
    // fetchContactTimeline are back with ContactCache and finishWithLock written (round 4, session 10).
    // suspend fun loadProfile(
    //     contactRepository: ContactRepository,
    //     contactKeys: AccountKey,
    //     selectedPubkey: File,
    //     zone: ZoneId,
    //     outputPath: MutableState<String>,
    //     rawMetadata: MutableState<Boolean>,
    //     outputBits: MutableState<String>,
    //     runtimeOutput: MutableState<String>,
    //     profileNip: MutableState<String>,
    //     textValue: MutableState<String>,
    //     parsedItem: MutableState<ListItemData?>
    // ) {
    //     val parsed = contactRepository.parseEvent(contactKeys, selectedPubkey)
    //     // An empty title falls back to the metadata name, and then to "". For example, title ""
    //     // with name "alice" gives "alice".
    //     val resolvedPath = parsed.title.ifEmpty { contactKeys.metadata.name ?: "" }
    //     val useFallback = parsed.useFallback
    //     outputPath.value = resolvedPath
    //     rawMetadata.value = useFallback
    //     // In fallback mode the raw text is shown as is. Otherwise the epoch-second timestamp is
    //     // formatted in the zone that DateFormats.zoneFor picks. A null value gives "".
    //     outputBits.value = if (useFallback) {
    //         parsed.textValue ?: ""
    //     } else {
    //         parsed.timestamp?.let {
    //             Instant.ofEpochSecond(it.toLong()).atZone(DateFormats.zoneFor(parsed, zone)).format(DateFormats.formatter)
    //         }.orEmpty()
    //     }
    //     runtimeOutput.value = if (useFallback) {
    //         parsed.alternateText ?: ""
    //     } else {
    //         parsed.alternateTimestamp?.let {
    //             Instant.ofEpochSecond(it.toLong()).atZone(DateFormats.zoneFor(parsed, zone)).format(DateFormats.formatter)
    //         }.orEmpty()
    //     }
    //     profileNip.value = parsed.secondary
    //     textValue.value = parsed.primary
    //     // The whole parsed item is stored last, after every derived field has been set.
    //     parsedItem.value = parsed
    // }
    //
    suspend fun watchRelay(
        requestBuffer: RelayClient2,
        contactRepository: FeedRepository,
        contactEvents: FeedState,
        relayUrl: String,
        filters: List<String>,
        loadId: CoroutineScope,
        contactCache: ReentrantLock,
        contactPubkeys: Ref.BooleanRef,
        contactName: Ref.ObjectRef<Any?>,
        contactLoadJob: Ref.ObjectRef<Any?>,
        loadJob: ContactCache
    ) {
        // All the shared loading state goes into one listener, which handles each message from the
        // relay session.
        // The listener's order: the repository, the shared state, the subscription's key, the
        // filters, the scope, the lock, the stop flag, the pending job, the latest list and the store.
        val callback = RelaySubscriptionListener(
            contactRepository,
            contactEvents,
            relayUrl,
            filters,
            loadId,
            contactCache,
            contactPubkeys,
            contactName,
            contactLoadJob,
            loadJob,
        )
        // This suspends for as long as the message flow runs. fetchContactTimeline ends it by
        // cancelling the job it runs in.
        requestBuffer.inbound.collect(callback)
    }

    suspend fun fetchContactTimeline(
        relayUrl: String,
        contactRepository: FeedRepository,
        contactEvents: FeedState,
        authorName: List<String>,
        timelineJob: ReentrantLock,
        contactRelaysSent: Ref.BooleanRef,
        contactTipsRequested: Ref.ObjectRef<Any?>,
        contactAuthorsLoaded: Ref.ObjectRef<Any?>,
        scope: ContactCache
    ) {
        // RelayClient2 itself exempts relays on this device (localhost, 127.0.0.1) from its hold.
        val relay = RelayClient2(
            relayUrl = relayUrl,
            scope = contactRepository.scope,
        )
        val subId = randomId(8, "contacts-")
        // The subscription id is recorded per relay while holding the cache's monitor, so other
        // relay fetches that write entries are serialised with this one.
        synchronized(contactEvents) { contactEvents.subscriptionIds[relayUrl] = subId }
        // The listener is launched before connect and send, so that replies to the REQ have a
        // collector.
        val listenerJob = contactRepository.scope.launch(contactRepository.ioDispatcher) {
            watchRelay(
                requestBuffer = relay,
                contactRepository = contactRepository,
                contactEvents = contactEvents,
                relayUrl = relayUrl,
                filters = authorName,
                loadId = this,
                contactCache = timelineJob,
                contactPubkeys = contactRelaysSent,
                contactName = contactTipsRequested,
                contactLoadJob = contactAuthorsLoaded,
                loadJob = scope,
            )
        }
        relay.connect()
        // This asks for events of kind 3 authored by the account's own public key, with at most
        // one result.
        val payload =
            "[\"REQ\",\"$subId\",{\"kinds\":[3],\"authors\":[\"${contactRepository.accountKeys.ownerPubkey()}\"],\"limit\":1}]"
        relay.send(payload)
        // This is a fixed 15-second window whatever the replies are. After it, the listener is
        // cancelled before the relay is disconnected, and finishing runs last under the shared
        // lock.
        delay(15_000L)
        listenerJob.cancel()
        relay.disconnect()
        finishWithLock(timelineJob, contactRelaysSent, contactTipsRequested, contactRepository, contactAuthorsLoaded, authorName, contactEvents, scope)
    }

    suspend fun syncPubkeys(
        interestListService: InterestListService,
        pubkeys: Iterable<String>,
        relayUrl: String,
        subId: String,
        authorsPerRelayLimit: AtomicInteger,
        relayCount: ConcurrentHashMap.KeySetView<String, Boolean>,
        chunkSize: String,
        postCount: AtomicBoolean,
        views: Any?,
        batchSizeLimit: CoroutineScope,
        contactTipsRequested: Ref.ObjectRef<Any?>
    ) = pubkeys.map { pubkey ->
        batchSizeLimit.async {
            RelaySubscribeJob(
                interestListService, pubkey, relayUrl, subId,
                authorsPerRelayLimit, relayCount, chunkSize,
                postCount, views, contactTipsRequested
            ).run()
        }
    }.awaitAll()
}
