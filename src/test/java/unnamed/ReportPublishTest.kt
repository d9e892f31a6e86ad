/*
 * Calls reportEvent on a loopback publishing rig and inspects the frames its relay received.
 * Frames are drained inside idleMainUntil until one carries a kind-1984 event. That event's
 * signature, author and tags are then checked. tearDown runs in finally, so the rig closes even
 * when an assertion fails.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job "Reporting a note": NostrService.reportEvent signs a kind-1984 report and it reaches the write relay. */
@RunWith(RobolectricTestRunner::class)
class ReportPublishTest {
    @Test
    fun aReportIsSignedAndSentToTheWriteRelay() {
        val rig = LoopbackPublishing().apply { setUp() }
        try {
            rig.loop.nostr.reportEvent("n1", "a".repeat(64), "spam", null)
            var report: kotlinx.serialization.json.JsonObject? = null
            idleMainUntil {
                // Each pass polls queued frames until a kind-1984 event turns up, and ?: report
                // keeps an earlier find when a pass finds none.
                report = generateSequence { rig.frames.poll() }.map { Json.parseToJsonElement(it).jsonArray[1].jsonObject }
                    .firstOrNull { it["kind"]!!.jsonPrimitive.int == 1984 } ?: report
                report != null
            }
            val event = report ?: throw AssertionError("no report reached the relay")
            assertTrue(HavenBridge.verifyEvent(event.toString()))
            assertEquals(rig.loop.owner, event["pubkey"]!!.jsonPrimitive.content)
            // Tags come out in this order: e for the note, p for its author, then the reason.
            assertEquals("""[["e","n1"],["p","${"a".repeat(64)}"],["reason","spam"]]""", event["tags"].toString())
        } finally {
            rig.tearDown()
        }
    }
}
