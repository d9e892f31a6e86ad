/*
 * TranslationCache's members that no file calls, kept out of the build with their lines unchanged until the names
 * they wait for are written. this in the moved lines stands for the cache. This file is in no build list; a member
 * comes back into TranslationCache when its names are written.
 */
package unnamed;

final class TranslationCacheWaiting {
    // TranslationCache.translate: waits for MultiTask (kind 15, the task that translates one phrase along the
    // language steps and caches it), a name no file holds. No file calls it.
    public final Object translate(String text, String original, String source, String target, kotlin.coroutines.Continuation valueSupplier2Continuation) {
        // The key joins text and target with "|", so the same text is cached separately for each
        // target; source is not part of the key.
        String key = text + "|" + target;
        String cached = (String) this.phraseCache.get(key);
        if (cached != null) {
            return cached;
        }
        // computeIfAbsent makes concurrent callers with the same key share one pending task;
        // nothing here removes it from pendingPhrases.
        Object task = this.pendingPhrases.computeIfAbsent(key, new TaskWrapper(new MultiTask(this, source, target, original, key, (byte) 15), (byte) 1));
        task.getClass();
        return ((kotlinx.coroutines.Deferred) task).await(valueSupplier2Continuation);
    }
}
