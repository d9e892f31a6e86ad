/*
 * Checks LogLineParser.parse on raw log lines: the date-time header and an uppercase level word
 * are cut from the message, key=value pairs become "key: value", and the word badger becomes a
 * symbol.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LogLineParserTest {
    @Test
    fun stripsTheHeaderAndLevelAndSpacesOutPairs() {
        val entry = LogLineParser.parse("2024/05/01 12:00:03 info relay=wss://a.b count=3 stored")
        assertEquals("INFO", entry.level)
        assertEquals("relay: wss://a.b count: 3 stored", entry.message)

        val badger = LogLineParser.parse("2024/05/01 12:00:03 WARN badger compaction ok")
        assertEquals("WARN", badger.level)
        assertEquals("\uD83D\uDCBE compaction ok", badger.message)
    }

    @Test
    fun errorWinsOverWarnAndALevelWordWithoutHeaderIsStripped() {
        // Only the first level word is taken and removed and trailing spaces are trimmed;
        // lowercase "warn" is no level, so the default INFO applies.
        val entry = LogLineParser.parse("ERROR WARN disk full  ")
        assertEquals("ERROR", entry.level)
        assertEquals("WARN disk full", entry.message)
        assertEquals("INFO", LogLineParser.parse("warn lowercase is not a level").level)
    }
}
