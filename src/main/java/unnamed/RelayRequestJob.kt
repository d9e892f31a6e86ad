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

    // The constructors of kinds 0 to 2 wait in RelayRequestJobWaiting.kt with their kinds.

    constructor(translation: TranslationCache, message: String, subId: String, text: String, key: String) :
        this(3, message = message, subId = subId, filter = text, target = key, source = translation)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            // Kinds 0 (CacheManager.mutex, store), 1 (RelayState.claim, mutex, current: the built RelayState is the relay
            // service's state enum) and 2 (RelayFilter, NostrService.requestPermits, sockets, collectMessages) wait unchanged in
            // RelayRequestJobWaiting.kt: no file creates them and their names are in no file; only kind 3 is made.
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
