/*
 * The translation that a note's translate toggle starts (ActionLambda4 kind 1) when the note has
 * no translation yet: the note's text goes through the translation cache from its language
 * (defaultLang) to the system's (systemLang); the result is kept under the note's id in
 * [translate], set as the note's translation ([after]) and the note opens expanded. [beingTranslated]
 * holds the note's id while it runs, so a second tap doesn't start another.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TranslateNoteBlock(
    private val translations: TranslationCache,
    private val noteId: String,
    private val defaultLang: String,
    private val systemLang: String,
    private val translate: MutableMap<Any?, Any?>,
    private val pending: MutableSet<Any?>,
    private val beingTranslated: MutableSet<Any?>,
    private val text: String,
    private val extra: MutableState<Any?>,
    private val after: MutableState<Any?>,
    private val noteExpanded: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!beingTranslated.add(noteId)) return
        try {
            val out = translations.translate(text, text, defaultLang, systemLang) as String
            translate[noteId] = out
            after.value = out
            noteExpanded.value = true
        } finally {
            beingTranslated.remove(noteId)
        }
    }
}
