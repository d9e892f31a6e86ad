/*
 * Wraps four unrelated suspend tasks in one callable object, picked by a kind byte that each
 * constructor fixes, so the same type fits anywhere a suspend (CoroutineScope) -> Any? block is
 * expected. Each constructor packs its arguments into the shared nullable slots, and invoke casts
 * them back according to kind. Kinds 0 and 1 hold a mutex for their whole step, and kind 2 holds a
 * semaphore permit while its socket lives. Kind 3 always removes its key from the pending map,
 * whether it finishes or fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

// One suspend block per kind: 0 stores a summary under the cache mutex, 1 runs a handler
// as the current lock holder, 2 sends a short-lived REQ to a relay, 3 translates text line by line.
class RelayRequestJob private constructor(
    private val kind: Byte,
    private var handler: (suspend (Any?) -> Any?)? = null,
    private var request: Any? = null,
    private var message: String? = null,
    private var subId: String? = null,
    private var filter: String? = null,
    private var target: Any? = null,
    private var payload: Any? = null,
    private var source: Any? = null,
) : suspend (CoroutineScope) -> Any? {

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

    constructor(translation: TranslationCache, message: String, subId: String, text: String, key: String) :
        this(3, message = message, subId = subId, filter = text, target = key, source = translation)

    override suspend fun invoke(scope: CoroutineScope): Any? {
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
            else -> {
                val translation = source as TranslationCache
                val key = target as String
                val cache: ConcurrentHashMap<String, Any?> = translation.pending
                try {
                    // Translation requests are built and sent before any line is scanned; the
                    // results are matched to the lines that have letters later, by alignResults.
                    val results = TranslationCache.buildRequests(message!!, subId!!, filter!!).map {
                        translation.translator.translate(it.first, it.second)
                    }
                    val lines = ArrayList<Segment>()
                    val split = filter!!.split('\n')
                    val segments = ArrayList<Segment>()
                    for (line in split) {
                        val normalized = normalizeLine(line)
                        var letters = 0
                        var i = 0
                        // Walks by code point, so a character outside the basic plane counts once;
                        // a line is marked for translation only if it has at least one letter.
                        while (i < normalized.length) {
                            val cp = normalized.codePointAt(i)
                            i += Character.charCount(cp)
                            if (Character.isLetter(cp)) letters++
                        }
                        segments.add(if (letters == 0) Segment(line, false) else Segment(line, true))
                    }
                    for (seg in segments) {
                        if (seg.translate) lines.add(seg)
                    }
                    val names = lines.map { it.text }.toTypedArray()
                    // When no line has letters, alignResults is skipped and nothing is sent to the
                    // dispatcher.
                    val translated: Array<String> = if (names.isEmpty()) {
                        emptyArray()
                    } else {
                        withContext(translation.dispatcher) {
                            translation.alignResults(results, names)
                        }
                    }
                    // Lines without letters keep their original text
                    var index = 0
                    // Example: the text "Hi\n42\nBye" gives segments true, false, true; with
                    // translated ["Salut", "Au revoir"] the result is "Salut\n42\nAu revoir". If
                    // fewer translations come back, the remaining lines keep their original text.
                    val out = segments.joinToString("\n") {
                        if (it.translate && index < translated.size) translated[index++] else it.text
                    }
                    // The result is cached under key before the finally removes that same key from
                    // pending.
                    translation.translations.put(key, out)
                    return out
                } finally {
                    cache.remove(key)
                }
            }
        }
    }
}
