/*
 * Checks storm subscriptions: building relay filters split into author batches plus a zap filter,
 * choosing CLOSE frames for globe subscriptions only, and recognising relay messages addressed to
 * them.
 */
package com.jaldafen.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GlobeStormTest {
    @Test
    fun buildsFiltersClosesAndSortsFrames() {
        // authorsPerFilter 2 splits three authors into batches of two and one with the same kinds
        // and since; extras add an authorless kind 9735 filter.
        val filters = GlobeStorm.filters(listOf("a", "b", "c"), GlobeLive.Show(), 100L, authorsPerFilter = 2)
        assertEquals(
            listOf(
                """{"kinds":[1,1111,6,16,7],"since":100,"authors":["a","b"]}""",
                """{"kinds":[1,1111,6,16,7],"since":100,"authors":["c"]}""",
                """{"kinds":[9735],"since":100}""",
            ),
            filters.map { it.toString() },
        )
        // Too many authors: one open filter; no extras: no zap filter.
        val open = GlobeStorm.filters(listOf("a", "b", "c"), GlobeLive.Show(extras = false), 100L, maxAuthors = 2)
        // Past maxAuthors the author list is dropped whole, not cut short.
        assertEquals(listOf("""{"kinds":[1,1111],"since":100}"""), open.map { it.toString() })

        // Only the arcs-7 requests yield a CLOSE, one frame for them; the feed REQ and an EVENT
        // frame get none.
        val reqs = GlobeArcs.requests(filters, "arcs-7") + """["REQ","feed",{}]""" + """["EVENT","arcs-8",{}]"""
        assertEquals(listOf("""["CLOSE","arcs-7"]"""), GlobeStorm.closes(reqs))

        // A NOTICE on a globe id, a non-object EVENT body and non-JSON are all refused.
        assertTrue(GlobeStorm.isGlobeMessage("""["EOSE","arcs-7"]"""))
        assertFalse(GlobeStorm.isGlobeMessage("""["EVENT","feed",{}]"""))
        assertFalse(GlobeStorm.isGlobeMessage("""["NOTICE","arcs-7"]"""))
        assertFalse(GlobeStorm.isGlobeMessage("""["EVENT",7]"""))
        assertFalse(GlobeStorm.isGlobeMessage("not json"))
    }
}
