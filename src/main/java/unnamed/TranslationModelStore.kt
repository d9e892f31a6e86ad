/*
 * The on-device translation models (ComponentFactory 52; TranslationCache keeps it). Models live
 * under the app's no-backup files in translate/models/<from>-<to>, each with a ready.tsv that names
 * its model, lex, srcvocab and trgvocab files (RelayCoroutine 5 downloads and writes them). The
 * model index fetched from Mozilla's translations-models collection is kept in currentKey once
 * read, so it is fetched at most once per store.
 */
package unnamed

import android.content.Context

class TranslationModelStore(@JvmField val context: Context) {
    /** The model index JSON once fetched; null until then. */
    @JvmField @Volatile var currentKey: String? = null

    companion object {
        /** The file types of a model bundle that are downloaded; the others in the index are skipped. */
        @JvmField val allowedFileTypes: Set<String> = setOf("model", "lex", "vocab", "srcvocab", "trgvocab")

        /** The entries a ready model names in its ready.tsv, in the order they are written. */
        @JvmField val requiredModelNames: List<String> = listOf("model", "lex", "srcvocab", "trgvocab")
    }
}
