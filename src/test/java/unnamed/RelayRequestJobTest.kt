/*
 * Runs RelayRequestJob and TranslationCache.translate with a FakeTranslator. For each step the
 * fake returns a "from>to" model, and it records each run's models and lines while mapping words
 * through a table. The translate helper marks the key pending, then runs the job blocking. The
 * tests check the joined result, which lines reached the translator and through which steps, the
 * stored translation, and that pending is cleared. One case keeps the graph's own translator to
 * see text returned unchanged.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A text translated line by line through the graph's TranslationCache (RelayRequestJob 3), and a phrase through its
 * translate (MultiTask 15), with a fake translator.
 */
@RunWith(RobolectricTestRunner::class)
class RelayRequestJobTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    /**
     * The run records show which steps were chained in one run. Lines missing from words come back
     * unchanged.
     */
    private class FakeTranslator(val words: Map<String, String>) : TextTranslator {
        val runs = ArrayList<Pair<List<Any?>, List<String>>>()
        override fun translate(from: String, to: String): Any? = "$from>$to"
        override fun run(models: List<Any?>, lines: Array<String>): Array<String> {
            runs.add(models to lines.toList())
            return lines.map { words[it] ?: it }.toTypedArray()
        }
    }

    /**
     * The TranslationCache comes from the app's service registry, and its translator is swapped
     * for the given one. Each test uses its own key, k1 to k4, so the entries in translations and
     * pending stay apart.
     */
    private fun cache(translator: TextTranslator) =
        (app.serviceRegistry.translationCache.get() as TranslationCache).also { it.translator = translator }

    private fun translate(cache: TranslationCache, from: String, to: String, text: String, key: String): Any? {
        // The job must remove this pending entry when it finishes, whatever the outcome, as the
        // pending.containsKey assertions check.
        cache.pending[key] = "running"
        return runBlocking { RelayRequestJob(cache, from, to, text, key).invoke(this) }
    }

    @Test
    fun linesWithLettersAreTranslatedAndRealignedOthersKept() {
        val fake = FakeTranslator(mapOf("Hi" to "Salut", "Bye" to "Au revoir"))
        val cache = cache(fake)

        // Trace: of the lines Hi, 42 and Bye, only Hi and Bye are sent. They come back as Salut
        // and Au revoir and are put back at positions 0 and 2, around the kept 42.
        assertEquals("Salut\n42\nAu revoir", translate(cache, "en", "fr", "Hi\n42\nBye", "k1"))
        // Only the lines with letters went to the translator, through the one en>fr step.
        assertEquals(listOf(listOf<Any?>("en>fr") to listOf("Hi", "Bye")), fake.runs)
        assertEquals("Salut\n42\nAu revoir", cache.translations.get("k1"))
        assertFalse(cache.pending.containsKey("k1"))
    }

    @Test
    fun neitherSideEnglishPivotsAndLinksOrNumbersAloneAreNotSent() {
        val fake = FakeTranslator(mapOf("Bonjour" to "Hallo"))
        val cache = cache(fake)

        assertEquals("Hallo\nhttps://example.com/a", translate(cache, "fr", "de", "Bonjour\nhttps://example.com/a", "k2"))
        // fr to de takes two steps, fr>en then en>de, passed together in one run. The link line
        // never reaches the translator and is returned as it is.
        assertEquals(listOf(listOf<Any?>("fr>en", "en>de") to listOf("Bonjour")), fake.runs)

        fake.runs.clear()
        // Neither 42 nor "- 7 -" has a letter, so the translator is not called at all, yet pending
        // is still cleared.
        assertEquals("42\n- 7 -", translate(cache, "fr", "de", "42\n- 7 -", "k3"))
        assertTrue(fake.runs.isEmpty())
        assertFalse(cache.pending.containsKey("k3"))
    }

    @Test
    fun withoutTheNativeTranslatorOrAModelTheTextComesBackAsItIs() {
        val cache = app.serviceRegistry.translationCache.get() as TranslationCache
        // The graph's own translator: the native library isn't loaded here, so no step has a model.
        assertTrue(cache.translator is BergamotTranslator)
        // With no model for any step, the whole text comes back unchanged and the key leaves
        // pending.
        assertEquals("Hi\n42\nBye", translate(cache, "en", "fr", "Hi\n42\nBye", "k4"))
        assertFalse(cache.pending.containsKey("k4"))
    }

    @Test
    fun aPhraseIsTranslatedOnceAlongItsStepsAndThenServedFromThePhraseCache() {
        val fake = FakeTranslator(mapOf("Bonjour" to "Hallo"))
        val cache = cache(fake)
        fun phrase() = runBlocking { cache.translate("bonjour", "Bonjour", "fr", "de") }

        // The second call must not reach the translator, so runs holds a single entry. The phrase
        // cache then keeps the result under the key and the target language joined by a bar.
        assertEquals("Hallo", phrase())
        assertEquals("Hallo", phrase())
        assertEquals(listOf(listOf<Any?>("fr>en", "en>de") to listOf("Bonjour")), fake.runs)
        assertEquals("Hallo", cache.phraseCache.get("bonjour|de"))
    }
}
