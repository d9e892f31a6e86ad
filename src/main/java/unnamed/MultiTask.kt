/*
 * The translation task lambdas (MultiTask): kind 15 is TranslationCache.translate's phrase task,
 * the one that computeIfAbsent builds for a key not yet pending. Given the key, it starts the
 * translation of [text] from [source] to [target] along the cache's language steps (localePairs,
 * through English when neither side is English) on the cache's scope, the models' work on its
 * single-thread dispatcher, and caches the result in phraseCache under [key]. A phrase that no
 * model translates comes back as it is. No file held it; it is written from translate, its caller.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MultiTask(
    private val cache: TranslationCache,
    private val source: String,
    private val target: String,
    private val text: String,
    private val key: String,
    private val kind: Byte,
) : (Any?) -> Deferred<String> {
    override fun invoke(ignored: Any?): Deferred<String> = cache.store.async {
        val models = TranslationCache.buildRequests(source, target, text).map { cache.translator.translate(it.first, it.second) }
        val out = withContext(cache.dispatcher) { cache.alignResults(models, arrayOf(text)) }.firstOrNull() ?: text
        cache.phraseCache.put(key, out)
        out
    }
}
