/*
 * The languages the on-device translator offers (ValueSupplier2 24, TranslationCache.cacheKeyBuilder
 * while the native library is loaded): the codes that the note language guess can name
 * (LocaleParser's stopword languages and NoteActionRouter 27's script languages), English among
 * them as the pivot. SessionHolder.resolveLanguage and DispatchingTask 5 check codes against it.
 */
package unnamed;

import java.util.Set;

public final class o0a {
    public static final Set<String> a = kotlin.collections.SetsKt.setOf(new String[]{
            "en", "de", "es", "fr", "it", "pt", "nl", "pl", "sv", "id", "tr",
            "ru", "uk", "ar", "fa", "ur", "zh", "ja", "ko", "th", "hi", "el", "he"});
}
