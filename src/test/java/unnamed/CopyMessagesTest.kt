/*
 * Checks the user-facing strings of the copy flow: CopyMessages.statusText builds one sentence
 * from a CopyProgress and a source name, and small parsers turn "a/b" size strings, relay URLs and
 * JSON fields into values. It also checks the copy-retry message and the texts carried by
 * PostException. Every case is a pure call compared to an exact string, so any change to wording,
 * rounding or parsing shows up here.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Copy progress and error messages, the small strings of the copy flow, and the posting errors. */
class CopyMessagesTest {
    /**
     * Only status, kind, sizes and error vary between cases; the fourth argument stays 0 to 0 and
     * the fifth stays "mesh".
     */
    private fun progress(status: String, kind: String = "notes", sizes: Pair<Long, Long> = 0L to 0L, error: String = "") =
        CopyProgress(status, kind, sizes, 0L to 0L, "mesh", error)

    @Test
    fun statusTextForEachStage() {
        // With the first size at 0 no percentage is shown, only the ellipsis form, so there is no
        // division by zero.
        assertEquals("Copying from Home\u2026", CopyMessages.statusText(progress("fetching", sizes = 0L to 5L), "Home"))
        // The percentage is the second size over the first: 50 / 200 gives 25%, and a kind of
        // "media" names the media.
        assertEquals("Copying media from Home: 25%", CopyMessages.statusText(progress("fetching", "media", 200L to 50L), "Home"))
        // The percentage is capped: 300 / 200 would be 150% but is shown as 100%.
        assertEquals("Copying notes from Home: 100%", CopyMessages.statusText(progress("fetching", sizes = 200L to 300L), "Home"))
        assertEquals("Putting your photos and videos in place\u2026", CopyMessages.statusText(progress("restoring", "media"), "Home"))
        assertEquals("Copied from Home", CopyMessages.statusText(progress("done"), "Home"))
        // A "done" stage with the settings_refused error replaces the plain "Copied from" line.
        assertEquals("Settings weren't copied: they held something that must stay on Home", CopyMessages.statusText(progress("done", error = "settings_refused"), "Home"))
        assertEquals("Home belongs to another account", CopyMessages.statusText(progress("failed", error = "not_owner"), "Home"))
        // An error without a template, and an unknown one, give the generic sentence.
        assertEquals("The copy from Home stopped", CopyMessages.statusText(progress("failed", error = "not_found"), "Home"))
        // Two cases cover the fallback: an error code that exists but has no sentence, and a code
        // that is not known at all.
        assertEquals("The copy from Home stopped", CopyMessages.statusText(progress("failed", error = "??"), "Home"))
        // Sizes: the need rounds up and the free space down.
        assertEquals("Needs 1.1 GB free, this device has 1.0 GB", CopyMessages.statusText(progress("failed", sizes = 1073741825L to 1073741825L, error = "needs_space"), "Home"))
    }

    @Test
    fun parsesTheCopyStrings() {
        // Exactly two numbers split by one slash parse; one number, three parts or a non-number
        // give null.
        assertEquals(12L to 34L, CopyMessages.parseSizePair("12/34"))
        assertNull(CopyMessages.parseSizePair("12"))
        assertNull(CopyMessages.parseSizePair("1/2/3"))
        assertNull(CopyMessages.parseSizePair("12/x"))
        // The ws scheme becomes http, the host and port stay, and the path loses its leading and
        // trailing slashes.
        assertEquals("http://10.0.0.2:4848" to "vault/a", CopyMessages.parseRelayUrl("ws://10.0.0.2:4848/vault/a/"))
        assertEquals("http://host" to "", CopyMessages.parseRelayUrl("http://host"))
        // Only plain ws and http are accepted, so wss gives null, as do a URL with no "//" host
        // part and a host with a space.
        assertNull(CopyMessages.parseRelayUrl("wss://host"))
        assertNull(CopyMessages.parseRelayUrl("ws:opaque"))
        assertNull(CopyMessages.parseRelayUrl("ws://bad host"))
        val json = Json.parseToJsonElement("""{"a":"x","b":1}""").jsonObject
        assertEquals("x", CopyMessages.getJsonString(json, "a"))
        // A field that is not a JSON string, or is absent, reads as the empty string rather than
        // null.
        assertEquals("", CopyMessages.getJsonString(json, "b"))
        assertEquals("", CopyMessages.getJsonString(json, "c"))
        // Once the source is reached there is no message; while retrying, the source is named in a
        // waiting line.
        assertNull(CopyMessages.reachMessage(ReachedState, "Home"))
        assertEquals("Can't reach Home yet. Trying again\u2026", CopyMessages.reachMessage(RetryingState(), "Home"))
    }

    @Test
    fun postingErrorMessages() {
        // The byte constructor picks a fixed sentence by code, while the string constructor keeps
        // the given text as the message.
        assertEquals("Couldn't upload that photo.", PostException(3.toByte()).message)
        assertEquals("You switched accounts before this message went out. It was not sent.", PostException(1.toByte()).message)
        assertEquals("Couldn't read that video.", PostException("Couldn't read that video.", 0).message)
    }
}
