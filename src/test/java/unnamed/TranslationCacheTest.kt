/*
 * Checks how TranslationCache.localePairs plans a translation as a chain of source-to-target
 * steps. Non-English pairs go through English, a same-language request gives no steps, and Chinese
 * takes a script tag chosen from the text or from the default locale.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TranslationCacheTest {
    /**
     * The default locale is saved here and put back after each test, because the test changes it
     * and the Chinese script choice depends on it.
     */
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    /**
     * Renders each pair as "source>target" so a whole chain compares as one list of strings.
     */
    private fun steps(source: String, target: String, text: String?) =
        TranslationCache.localePairs(source, target, text).map { "${(it as Pair<*, *>).first}>${it.second}" }

    @Test
    fun stepsPivotThroughEnglishAndChineseGetsItsScript() {
        Locale.setDefault(Locale.US)
        assertEquals(listOf("fr>en", "en>de"), steps("fr", "de", "bonjour"))
        assertEquals(listOf("en>de"), steps("en", "de", "hello"))
        assertEquals(emptyList<String>(), steps("de", "de", "hallo"))
        assertEquals(listOf("en>zh-Hans"), steps("en", "zh", "hello"))
        assertEquals(listOf("zh-Hans>en", "en>fr"), steps("zh", "fr", "汉语"))
        // The same language pair gives zh-Hant here and zh-Hans above, so the script comes from
        // the characters of the text itself.
        assertEquals(listOf("zh-Hant>en", "en>fr"), steps("zh", "fr", "漢語說"))

        // With no Chinese text to go by, a Taiwan default locale turns the target "zh" into
        // zh-Hant instead of zh-Hans.
        Locale.setDefault(Locale.TAIWAN)
        assertEquals(listOf("en>zh-Hant"), steps("en", "zh", "hello"))
    }
}
