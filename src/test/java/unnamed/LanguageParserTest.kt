package unnamed

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageParserTest {
    @Test
    fun tagsBecomeSortedDistinctLanguagesOnOneLine() {
        val items = LanguageParser.parseLanguages(arrayListOf<Any>("pt_BR", "de-AT", " ", "de", "en", "und"))
        // Region and script go, blanks and "und" are dropped, each language comes once, sorted by code.
        assertEquals(listOf("de", "en", "pt"), items.map { (it as LanguageItem).code })

        val before = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        try {
            // The selection is formatted from its codes (what enabledLanguages stores), each by its name.
            val codes = items.map { (it as LanguageItem).code }
            assertEquals("German, English, Portuguese", LanguageParser.formatLanguages(LanguageParser(), codes))
            assertEquals("All languages", LanguageParser.formatLanguages(LanguageParser(), emptyList<Any>()))
        } finally {
            Locale.setDefault(before)
        }
    }
}
