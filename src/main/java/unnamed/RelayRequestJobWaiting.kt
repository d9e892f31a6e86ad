/*
 * Parts of RelayRequestJob kept out of the build with their lines unchanged: the constructors and
 * bodies of kinds 0 (a push summary stored under CacheManager.mutex), 1 (a handler run as a
 * RelayState's lock holder) and 2 (a short-lived REQ to a relay under NostrService.requestPermits),
 * which need names that no file holds (CacheManager.mutex and store, RelayState.claim, mutex and
 * current, RelayFilter, NostrService.requestPermits, socketsLock, sockets, collectMessages,
 * filterJson) and which no file creates. This file is in no build list.
 */
package unnamed

internal class RelayRequestJobWaiting {
    constructor(cache: CacheManager, message: String, subId: String, summary: PushSummary) :
        this(0, request = cache, message = message, subId = subId, payload = summary)

    constructor(client: RelayClient, state: RelayState, handler: suspend (Any?) -> Any?, receiver: Any?) :
        this(1, handler = handler, request = receiver, target = state, source = client)

    /**
     * The arguments are stored crosswise: relayUrl goes into subId and subscriptionId into
     * message, and invoke reads them back the same way.
     */
    constructor(service: NostrService, relayUrl: String, subscriptionId: String, relayFilter: RelayFilter) :
        this(2, message = subscriptionId, subId = relayUrl, target = relayFilter, payload = service)


    suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val cache = request as CacheManager
                val summary = payload as PushSummary
                val mutex = cache.mutex
                mutex.lock()
                try {
                    cache.store(message!!, subId!!, summary, false)
                } finally {
                    mutex.unlock()
                }
                return Unit
            }
            1 -> {
                val state = target as RelayState
                val client = source as RelayClient
                // A Job must be in the calling context, or the !! throws; the job and client are
                // bundled so the state can record who holds the lock.
                val job = scope.coroutineContext[Job]!!
                val holder = RelayContinuation(client, job)
                // The holder is claimed before the mutex is taken, so state.current may name this
                // call while it is still waiting for the lock.
                state.claim(holder)
                val mutex = state.mutex
                mutex.lock()
                try {
                    try {
                        return handler!!.invoke(request)
                    } finally {
                        // Release the holder slot only if it still belongs to this call
                        val ref: AtomicReference<Any?> = state.current
                        // Spins only while the reference still equals holder; if another call has
                        // already replaced it, the loop exits at once and leaves that value in
                        // place.
                        while (!ref.compareAndSet(holder, null) && ref.get() == holder) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
            2 -> {
                val service = payload as NostrService
                val permits = service.requestPermits
                val relayUrl = subId!!
                val subscriptionId = message!!
                val relayFilter = target as RelayFilter
                // The permit is held for the whole connect, send, wait and close cycle, so the
                // semaphore caps how many of these relay sockets are open at once.
                permits.acquire()
                try {
                    val holderScope = NostrSignerHelper(relayUrl, service.scope)
                    val lockRef = service.socketsLock
                    lockRef.lock()
                    try {
                        service.sockets.add(holderScope)
                    } finally {
                        lockRef.unlock()
                    }
                    // Collection starts in the service scope before connect, so replies to the REQ
                    // are read by collectMessages and not here.
                    service.scope.launch {
                        service.collectMessages(holderScope, relayUrl)
                    }
                    holderScope.connect()
                    holderScope.send("[\"REQ\",\"$subscriptionId\",${filterJson(service, relayFilter)}]")
                    // The socket stays open for three seconds so the relay can answer; then it is
                    // closed and removed from the shared list under the same lock that guarded its
                    // addition.
                    delay(3000L)
                    holderScope.close()
                    val rl = service.socketsLock
                    rl.lock()
                    try {
                        service.sockets.remove(holderScope)
                    } finally {
                        rl.unlock()
                    }
                } finally {
                    permits.release()
                }
                return Unit
            }
        }
    }
}
