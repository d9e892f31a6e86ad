/*
 * Caches translations of texts and phrases and builds the chain of language steps that a
 * translation needs. Finished results live in two LRU caches, and concurrent maps hold work in
 * progress, so requests for the same key share one task. Work runs on a scope built from a default
 * state plus a dispatcher, and two further dispatchers are derived from it with Z(1).
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TranslationCache {
    private static final TranslationCacheCompanion Companion = new TranslationCacheCompanion();
    public final CoroutineDispatcher defaultDispatcher;
    public final LanguageIdentifier fileStore;
    public final kotlin.Lazy cacheKeyBuilder;
    public final CoroutineDispatcher ioDispatcher;
    public final ModelCache limiter;
    public final TranslationModelStore scope;

    public final LruCache phraseCache;
    public final ConcurrentHashMap pendingPhrases;
    public final CoroutineScope store;
    public final LruCache textCache;
    public final ConcurrentHashMap<String, Object> pending;
    /** The translator of texts (RelayRequestJob 3): the on-device Bergamot models unless another is set. */
    public TextTranslator translator;

    public TranslationCache(Context context, TranslationModelStore scope) {
        scope.getClass();
        this.scope = scope;
        CoroutineContext contextHandle = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.store = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(contextHandle.plus(dispatcher));
        this.ioDispatcher = dispatcher.limitedParallelism(1, null);
        this.defaultDispatcher = dispatcher.limitedParallelism(1, null);
        this.fileStore = new LanguageIdentifier(context);
        this.cacheKeyBuilder = kotlin.LazyKt.lazy(new ValueSupplier2((byte) 24));
        // textCache keeps up to 2000 entries and phraseCache up to 300; LruCache counts entries
        // unless sizeOf is overridden.
        this.textCache = new LruCache(2000);
        this.pending = new ConcurrentHashMap<>();
        this.phraseCache = new LruCache(300);
        this.pendingPhrases = new ConcurrentHashMap();
        this.limiter = new ModelCache(4, 0.75F, true, (byte) 4);
        this.translator = new BergamotTranslator(scope, this.limiter);
    }

    // Builds the translation steps, going through English when neither side is English.
    public static ArrayList localePairs(String source, String target, String text) {
        boolean changed;
        Iterable pairs;
        // When source equals target, the preset pairs CollectionsKt.emptyList() are used without any pivot.
        if (source.equals(target)) {
            pairs = CollectionsKt.emptyList();
        } else if (!source.equals("en") && !target.equals("en")) {
            // Example: "fr" to "de" gives [fr→en, en→de], while "en" to "de" gives one pair.
            pairs = CollectionsKt.listOf(new Pair[]{new Pair(source, "en"), new Pair("en", target)});
        } else {
            pairs = CollectionsKt.listOf(new Pair(source, target));
        }
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair pair2 : (Iterable<Pair>) pairs) {
            String from = (String) pair2.getFirst();
            String to = (String) pair2.getSecond();
            boolean targetTraditional = false;
            boolean sourceTraditional = false;
            // Script detection runs only for a step that starts from the original source and has
            // non-empty text; the text counts as traditional when transliterating it changes it,
            // and any exception counts as not traditional.
            if (kotlin.jvm.internal.Intrinsics.areEqual(from, source)) {
                if (text != null && text.length() != 0) {
                    Object result;
                    try {
                        changed = !kotlin.jvm.internal.Intrinsics.areEqual(android.icu.text.Transliterator.getInstance("Hant-Hans").transliterate(text), text);
                        result = Boolean.valueOf(changed);
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    if (result instanceof Result.Failure) {
                        result = Boolean.FALSE;
                    }
                    sourceTraditional = ((Boolean) result).booleanValue();
                }
            }
            from.getClass();
            // Plain "zh" is replaced by a script code and defaults to Simplified; for example,
            // traditional text from zh to fr gives [zh-Hant→en, en→fr].
            if (from.equals("zh")) {
                if (sourceTraditional) {
                    from = "zh-Hant";
                } else {
                    from = "zh-Hans";
                }
            }
            // The target script comes from the device default locale, not from the text:
            // Traditional when its script is Hant or its country is TW, HK or MO, and only for a
            // step that ends at the original target.
            if (kotlin.jvm.internal.Intrinsics.areEqual(to, target)) {
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                if (kotlin.jvm.internal.Intrinsics.areEqual(language, "zh")) {
                    String script = locale.getScript();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(script, "Hant") || kotlin.collections.SetsKt.setOf(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry())) {
                        targetTraditional = true;
                    }
                }
            }
            to.getClass();
            if (to.equals("zh")) {
                if (targetTraditional) {
                    to = "zh-Hant";
                } else {
                    to = "zh-Hans";
                }
            }
            list.add(new Pair(from, to));
        }
        return list;
    }

    /** The language steps of a text, as RelayRequestJob 3 reads them: localePairs'. */
    @SuppressWarnings("unchecked")
    public static java.util.List<Pair<String, String>> buildRequests(String source, String target, String text) {
        return localePairs(source, target, text);
    }

    /** Where a text's lines are translated: the single-thread dispatcher that the native models run on. */
    public final CoroutineDispatcher getDispatcher() {
        return this.defaultDispatcher;
    }

    /** The finished text translations by key (textCache). */
    public final LruCache getTranslations() {
        return this.textCache;
    }

    /** A text's lines (those with letters) translated through its steps' models. */
    public final String[] alignResults(java.util.List<?> models, String[] lines) {
        return this.translator.run((java.util.List<Object>) models, lines);
    }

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
