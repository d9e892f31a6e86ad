/*
 * Fetches older feed pages from relays, or forwards one relay's incoming events, depending on
 * which public constructor built the object. Both constructors call one private constructor that
 * stores a variant byte and leaves the other variant's fields null, so each branch of invoke
 * force-unwraps only its own fields. Variant 0 opens a client per relay, launches a fetch job and
 * sends a REQ, then asks further relays from the notes snapshot through FeedLoader, waits, and
 * always tears down in finally. Variant 1 suspends while collecting the relay's event flow into a
 * RelayEventCollector.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Variant 0 asks every relay for feed events older than [since] and tears the
 * temporary connections down after a fixed wait; variant 1 collects the events
 * of a single relay into a [RelayEventCollector].
 */
class FeedHistoryFetcher private constructor(
    private val variant: Byte,
    private val relayUrls: List<String>?,
    private val repo: FeedRepository?,
    private val feedMode: FeedMode?,
    private val pageSize: Int,
    private val since: Date?,
    private val relay: RelayClient2?,
    private val handler: RelayEventHandler?,
    private val subscriptionTag: String?,
    private val primarySet: Set<String>?,
    private val secondarySet: Set<String>?,
    private val tertiarySet: Set<String>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds variant 1; only the relay, handler, tag, page size and the three sets are kept.
     */
    constructor(
        relay: RelayClient2,
        handler: RelayEventHandler,
        subscriptionTag: String,
        pageSize: Int,
        primarySet: Set<String>,
        secondarySet: Set<String>,
        tertiarySet: Set<String>
    ) : this(1, null, null, null, pageSize, null, relay, handler, subscriptionTag, primarySet, secondarySet, tertiarySet)

    /**
     * Builds variant 0; since marks the boundary, and only events before that second are
     * requested.
     */
    constructor(
        relayUrls: List<String>,
        repo: FeedRepository,
        feedMode: FeedMode,
        pageSize: Int,
        since: Date
    ) : this(0, relayUrls, repo, feedMode, pageSize, since, null, null, null, null, null, null)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val relayUrls = relayUrls!!
                val repo = repo!!
                val feedMode = feedMode!!
                val since = since!!
                // One random eight-character tag names the subscription on every relay in this
                // run.
                val tag = "feed-hist-" + UUID.randomUUID().toString().take(8)
                val clients = mutableListOf<RelayClient2>()
                val jobs = mutableListOf<Job>()
                try {
                    for (url in relayUrls) {
                        // A relay whose filterFor result is null gets no client, job or request.
                        val f = FeedRunner.filterFor(repo, feedMode, url) ?: continue
                        val client = RelayClient2(
                            url, repo.scope,
                            url.contains("localhost") || url.contains("127.0.0.1")
                        )
                        clients.add(client)
                        // The fetch job is started before connect() and the REQ, so it is already
                        // running when replies can come in.
                        val job = repo.scope.launch(
                            repo.ioDispatcher,
                            block = RelayFetchCoroutine(client, repo, url, pageSize, 1)
                        )
                        jobs.add(job)
                        client.connect()
                        // Milliseconds truncate to seconds, then minus one: a since of 5500 ms
                        // gives until 4.
                        val sinceSecs = since.time / 1000L - 1L
                        val f1 = "{\"kinds\":[" + FeedSubscriptions.getKindsFilter(repo) + "]"
                        val f2 = ",\"until\":$sinceSecs"
                        val f3 = ",\"limit\":100}"
                        // The fragment from filterFor is spliced between the kinds array and
                        // until, so it has to continue the JSON object.
                        val F = f1 + f + f2 + f3
                        client.send("[\"REQ\",\"$tag\",$F]")
                    }

                    for ((relayKey, smartClients) in repo.notesSnapshot) {
                        val explicitRelay = relayKey as? String ?: continue
                        // Relays already asked in the first loop, or with no smart clients, are
                        // skipped, so no relay gets two requests.
                        if ((smartClients as? Collection<*>).isNullOrEmpty() || explicitRelay in relayUrls) continue
                        val f = FeedRunner.filterFor(repo, feedMode, explicitRelay) ?: continue
                        val sinceSecs = since.time / 1000L - 1L
                        val b1 = "{\"kinds\":[" + FeedSubscriptions.getKindsFilter(repo) + "]"
                        val b2 = ",\"until\":$sinceSecs"
                        val b3 = ",\"limit\":100}"
                        val F = b1 + f + b2 + b3
                        // Reuse an existing connection only while it is connected.
                        val independentClient = (repo.relayConnections[explicitRelay] as? RelayClient2)?.takeIf {
                            it.connectionState.value == RelayStatus2.CONNECTED
                        }
                        // FeedLoader receives null when no connected connection exists for that
                        // relay.
                        jobs.add(
                            repo.scope.launch(
                                Dispatchers.IO,
                                block = { FeedLoader(independentClient, repo, tag, F, explicitRelay, pageSize).run() }
                            )
                        )
                    }

                    // Fixed wait for replies; cancelling the caller also ends it and runs finally.
                    delay(8000)
                } finally {
                    // Only clients created here are disconnected; connections borrowed from
                    // relayConnections stay open.
                    for (j in jobs) j.cancel()
                    for (client in clients) {
                        client.disconnect()
                    }
                    // Both flags are reset on every exit, including exceptions and cancellation.
                    repo.hasPendingSync.value = false
                    repo.isInitialized.set(false)
                }
            }
            else -> relay!!.inbound.collect(
                RelayEventCollector(handler!!, subscriptionTag!!, pageSize, primarySet!!, secondarySet!!, tertiarySet!!)
            )
        }
    }
}
