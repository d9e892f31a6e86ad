/*
 * Tests feed rules. DMs are sorted into inbox and requests, note text is split into text and link
 * segments, and polls are tallied. ReturnWindow timing is checked, along with NewInWeb's new-face
 * tracking and JSON. GlobeBolt's deterministic bolt geometry is also covered. Windows and
 * timestamps are in milliseconds, and GlobeBolt values are pinned so any change in the seeded
 * sequence fails.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.NoteLinkSegments.Segment
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedRulesTest {
    @Test
    fun sortsDmsIntoInboxAndRequests() {
        val convs = listOf("ABC" to false, "def" to false, "zzz" to true, "yyy" to false, "ghi" to false)
        // A conversation goes to the inbox if its sender is followed or a prior sender (ignoring
        // case), or if it is nutzap-backed. Input order is kept.
        val split = DMTrust.split(convs, followedToo = setOf("abc"), priorSenders = setOf("DEF"), sendersOf = { it.first }, isNutzapBacked = { it.second })
        assertEquals(listOf("ABC", "def", "zzz"), split.inbox.map { it.first })
        assertEquals(listOf("yyy", "ghi"), split.requests.map { it.first })
    }

    @Test
    fun splitsNoteIntoTextAndLinks() {
        val a = "https://a.example/x"; val c = "https://c.example"
        val text = "Look  at $a. and http://b.example, $a  again $c"
        // Whitespace collapses and only listed URLs become links. The repeated link is dropped,
        // while the unlisted http URL stays text.
        assertEquals(
            listOf(Segment.Text("Look at"), Segment.Link(a), Segment.Text(". and http://b.example, again"), Segment.Link(c)),
            NoteLinkSegments.split(text, listOf(a, c)),
        )
        assertEquals(listOf(Segment.Text("just text")), NoteLinkSegments.split("  just \t text ", emptyList()))
    }

    @Test
    fun talliesPoll() {
        val tally = PollTally(setOf("a", "b", "c"), mapOf("x" to setOf("a", "b"), "y" to setOf("a")))
        assertEquals(2, tally.count("x"))
        assertEquals(0, tally.count("z"))
        // share divides by the voter count: 2 / 3. An empty tally gives 0.
        assertEquals(2.0 / 3, tally.share("x"), 1e-12)
        assertEquals(0.0, PollTally().share("x"), 0.0)
    }

    @Test
    fun returnWindowCountsArrivals() {
        val w = ReturnWindow(returnedAt = 0)
        assertEquals(12_000L, w.gathersUntil)
        // The first arrival at 5_000 shows until 11_000 (+6_000). The arrival at 10_000 extends
        // gathering to 16_000.
        assertTrue(w.arrive(5_000))
        assertEquals(11_000L, w.showsUntil)
        assertTrue(w.arrive(10_000))
        assertEquals(16_000L, w.gathersUntil)
        assertEquals(false, w.arrive(20_000))
        // With fetchLatest -1 a late arrival at 60_000 is accepted and shows until 66_000 without
        // moving gathersUntil.
        assertTrue(w.arrive(60_000, fetchLatest = -1))
        assertEquals(16_000L, w.gathersUntil)
        assertEquals(66_000L, w.showsUntil)
        assertEquals(5_000L, w.firstArrival)
    }

    @Test
    fun returnWindowLateRulesAndCap() {
        val late = ReturnWindow(0)
        assertNull(late.showsUntil)
        // A late arrival needs fetchLatest -1 and a time not too long after return. 300_000 is
        // refused. A late arrival sets firstArrival but not lastArrival.
        assertEquals(false, late.arrive(60_000, fetchLatest = 0))
        assertEquals(false, late.arrive(300_000, fetchLatest = -1))
        assertTrue(late.arrive(60_000, fetchLatest = -1))
        assertEquals(60_000L to null, late.firstArrival to late.lastArrival)
        assertEquals(66_000L, late.showsUntil)
        val steady = ReturnWindow(0)
        listOf(5_000L, 10_000L, 15_000L, 20_000L, 25_000L).forEach { assertTrue(steady.arrive(it)) }
        // Steady arrivals every 5_000 would reach 31_000, but gathering stops at 30_000.
        assertEquals(30_000L, steady.gathersUntil)
    }

    @Test
    fun findsNewFacesOnTheWebAndStoresThemAsJson() {
        val first = NewInWeb.update(listOf("aaaaaaaa11", "bbbbbbbb22"), null, now = 100)
        // The first update only records 8-character prefixes as known and marks nobody fresh.
        assertEquals(NewInWeb(known = setOf("aaaaaaaa", "bbbbbbbb")), first)
        val second = NewInWeb.update(listOf("aaaaaaaa11", "cccccccc33"), first, now = 200)
        assertEquals(listOf(NewInWeb.Fresh("cccccccc33", 200)), second.fresh)
        val json = second.toJson()
        assertEquals("""{"known":["aaaaaaaa","bbbbbbbb","cccccccc"],"fresh":[{"pubkey":"cccccccc33","at":200}]}""", json)
        assertEquals(second, NewInWeb.fromJson(json))
    }

    @Test
    fun newFacesExpireLeaveAndCap() {
        val web = NewInWeb(setOf("aaaaaaaa", "bbbbbbbb"), listOf(NewInWeb.Fresh("aaaaaaaa1", 0), NewInWeb.Fresh("bbbbbbbb2", 0)))
        val later = NewInWeb.update(listOf("aaaaaaaa1", "dddddddd4"), web, now = NewInWeb.NEW_FOR - 1, received = setOf("dddddddd4"))
        // "bbbbbbbb2" is no longer listed and leaves. "dddddddd4", in received, becomes neither
        // fresh nor known.
        assertEquals(listOf(NewInWeb.Fresh("aaaaaaaa1", 0)), later.fresh)
        assertEquals(web.known, later.known)
        // At NEW_FOR, the entry from time 0 has expired.
        assertEquals(emptyList<NewInWeb.Fresh>(), NewInWeb.update(listOf("aaaaaaaa1"), web, now = NewInWeb.NEW_FOR).fresh)
        val many = NewInWeb.update((0 until 45).map { "new$it" }, web.copy(fresh = web.fresh.take(1)), now = 1, received = emptySet())
        // The fresh list is capped at KEPT, and the newest kept entry is "new39".
        assertEquals(NewInWeb.KEPT, many.fresh.size)
        assertEquals("new39", many.fresh.last().pubkey)
        // fromJson returns null for null, non-JSON, a missing fresh list or a non-numeric time.
        listOf(null, "nope", """{"known":[]}""", """{"known":[],"fresh":[{"pubkey":"p","at":"x"}]}""")
            .forEach { assertNull(NewInWeb.fromJson(it)) }
    }

    @Test
    fun derivesBoltNumbersFromSeed() {
        assertEquals(-3750763034362895579L, GlobeBolt.seed(""))
        assertEquals(-5808556873153909620L, GlobeBolt.seed("a"))
        assertEquals(0.7666216164272852, GlobeBolt.Random(0).next(), 0.0)
        val seed = GlobeBolt.seed("receipt")
        val frame = GlobeBolt.frame(1.0, animated = true)
        assertEquals(16, frame)
        val line = GlobeBolt.offsets(seed, frame, stable = false)
        // Offsets have SEGMENTS + 1 points with both ends at 0, each within a sine envelope. They
        // repeat for the same frame and change on the next.
        assertEquals(GlobeBolt.SEGMENTS + 1, line.size)
        assertEquals(0.0 to 0.0, line.first() to line.last())
        line.forEachIndexed { j, o -> assertTrue(abs(o) <= GlobeBolt.REACH * sin(j * PI / GlobeBolt.SEGMENTS)) }
        assertEquals(line, GlobeBolt.offsets(seed, frame, stable = false))
        assertNotEquals(line, GlobeBolt.offsets(seed, frame + 1, stable = false))
        // The stable variant gives all zeros.
        assertEquals(List(15) { 0.0 }, GlobeBolt.offsets(seed, frame, stable = true))
        assertTrue(GlobeBolt.flicker(seed, frame) in 0.55..1.0)
        // A non-animated frame has full brightness.
        assertEquals(1.0, GlobeBolt.flicker(seed, GlobeBolt.frame(1.0, animated = false)), 0.0)
        val forks = GlobeBolt.forks(seed, 0.5)
        // At 0.4 there is one fork, and at 0.5 the first fork still equals fork(seed).
        assertEquals(listOf(GlobeBolt.fork(seed)), GlobeBolt.forks(seed, 0.4))
        assertEquals(GlobeBolt.fork(seed), forks[0])
        forks.forEach {
            assertTrue(it.from in 4..7 && abs(it.turn) in 0.45..0.70 && it.length in 0.16..0.24)
        }
    }
}
