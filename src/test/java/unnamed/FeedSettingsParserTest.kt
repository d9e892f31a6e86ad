/*
 * Checks FeedSettingsParser.parseFeedSettings, which reads each setting through a lookup function
 * keyed by name. Matching is exact: lower-case enum names and "False" fall back to FOLLOWING,
 * COMFORTABLE and true, just as a null for every key does.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class FeedSettingsParserTest {
    @Test
    fun theStoredStringsBecomeTheFeedSettings() {
        val stored = mapOf("feed.source" to "MENTIONS", "feed.density" to "COMPACT", "feed.avatars" to "false")
        assertEquals(FeedSettings(FeedSource.MENTIONS, FeedDensity.COMPACT, false), FeedSettingsParser.parseFeedSettings { stored[it] })
    }

    @Test
    fun missingOrUnknownValuesFallBackToTheDefaults() {
        val defaults = FeedSettings(FeedSource.FOLLOWING, FeedDensity.COMFORTABLE, true)
        assertEquals(defaults, FeedSettingsParser.parseFeedSettings { null })
        val odd = mapOf("feed.source" to "mentions", "feed.density" to "dense", "feed.avatars" to "False")
        assertEquals(defaults, FeedSettingsParser.parseFeedSettings { odd[it] })
    }
}
