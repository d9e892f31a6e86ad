package com.jaldafen.widget

import com.jaldafen.data.model.LiveStream
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveStreamSelectorTest {
    private fun stream(
        d: String, createdAt: Long, hosts: List<String>, participants: Int? = null,
        status: String = "live", url: String? = "https://s/$d.m3u8", starts: Long? = null,
    ) = LiveStream("author", d, createdAt, hosts, d, null, null, emptyList(), url, status, starts, null, participants)

    @Test
    fun picksTheNewestOnAirStreamsOfAllowedHostsMostWatchedFirst() {
        val events = arrayListOf(
            stream("a", 10, listOf("alice"), participants = 5),
            stream("a", 20, listOf("alice"), participants = 2),   // newer version of "a" replaces it
            stream("b", 30, listOf("bob"), participants = 9),
            stream("c", 40, listOf("carol")),                      // no count: after the counted ones
            stream("d", 50, listOf("dave"), participants = 9),     // ties with "b", newer first
            stream("e", 60, listOf("alice", "mallory"), participants = 99), // one denied host drops it
            stream("f", 70, listOf("stranger"), participants = 99), // no allowed host
            stream("g", 80, listOf("bob"), status = "ended"),        // not playable
            stream("h", 90, listOf("bob"), starts = 2_000),          // not on air yet
        )
        val picked = LiveStreamSelector.filterLive(
            events, setOf("alice", "bob", "carol", "dave"), setOf("mallory"), 1_000,
        ) as List<LiveStream>
        assertEquals(listOf("d", "b", "a", "c"), picked.map { it.dTag })
        assertEquals(20L, picked[2].createdAt)
    }
}
