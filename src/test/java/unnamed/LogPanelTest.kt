package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reading the app log: secret values and nsec keys never reach the screen or a shared log. */
class LogPanelTest {
    private val nsec = "nsec1" + "qpzry9x8gf2tvdw0s3jn54khce6mua7l".repeat(2)

    @Test
    fun secretValuesAndNsecKeysAreRedactedOtherTextKept() {
        assertEquals(
            "GET /api?secret=[redacted]&user=bob",
            LogPanel.redact("GET /api?secret=s3cr3t-value&user=bob"),
        )
        // The match ignores case and keeps the prefix as written; quotes and spaces end the value.
        assertEquals("token SECRET=[redacted] \"x\"", LogPanel.redact("token SECRET=abc123 \"x\""))
        assertEquals("login with nsec1[redacted] done", LogPanel.redact("login with $nsec done"))
        assertEquals("npub1abc and nsecret stay", LogPanel.redact("npub1abc and nsecret stay"))
        // A bech32 key ends at the first character outside the bech32 set.
        assertEquals("k=nsec1[redacted]!", LogPanel.redact("k=${nsec}!"))
    }

    @Test
    fun aSharedLogHasOneRedactedLinePerEntry() {
        val entries = listOf(LogEntry("INFO", "started"), LogEntry("ERROR", "bad key $nsec"))
        val lines = logText(entries).split("\n")
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].matches(Regex("""\d\d:\d\d:\d\d INFO started""")))
        assertTrue(lines[1], lines[1].endsWith(" ERROR bad key nsec1[redacted]"))
        assertFalse(logText(entries).contains(nsec))
    }
}
