package com.jaldafen.data.model

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GlobeArcsTest {
    private val a = "a".repeat(64)
    private val b = "b".repeat(64)
    private val c = "c".repeat(64)
    private val me = "d".repeat(64)

    private fun event(kind: Int, id: String, tags: String, createdAt: Int = 990) =
        Json.parseToJsonElement("""{"kind":$kind,"id":"$id","pubkey":"$a","created_at":$createdAt,"tags":$tags}""") as JsonObject

    @Test
    fun readsAReplyIntoAnArcAndPacksRequests() {
        val reply = event(1, "1".repeat(64), """[["e","${"2".repeat(64)}","","root"],["e","${"3".repeat(64)}","","reply","$b"],["p","$c"]]""")
        val arrival = GlobeArcs.arrival(reply, now = 1000.0)!!
        assertEquals(GlobeArcs.Arrival("1".repeat(64), a, listOf(b), sort = GlobeArcs.Sort.REPLY), arrival)

        val board = GlobeArcs.Board()
        board.add(arrival)
        board.add(arrival)
        assertEquals(listOf(arrival), board.step(1000.0, me))
        val line = board.lines.single()
        assertEquals(listOf(a, b, false), listOf(line.from, line.to, line.toMe))
        // Half way through the travel the eased head is at 0.5, fully opaque; gone after 6.8 s.
        assertEquals(0.5, GlobeArcs.stage(line, 1001.0).head, 1e-9)
        assertEquals(1.0, GlobeArcs.stage(line, 1001.0).alpha, 1e-9)
        assertEquals(false, GlobeArcs.isGone(line, 1006.79))
        assertEquals(true, GlobeArcs.isGone(line, 1006.81))

        val mid = GlobeArcs.point(Vec3(1.0, 0.0, 0.0), Vec3(0.0, 1.0, 0.0), 0.5)
        assertEquals(0.66, mid.x, 1e-9)
        assertEquals(0.66, mid.y, 1e-9)
        assertEquals(0.0, mid.z, 1e-9)

        val filter = JsonObject(mapOf("kinds" to JsonArray(listOf(JsonPrimitive(1)))))
        val two = GlobeArcs.requests(listOf(filter, filter), "sub").single()
        val packed = GlobeArcs.requests(listOf(filter, filter, filter), "sub", two.length)
        assertEquals(listOf("sub-0", "sub-1"), packed.map { (Json.parseToJsonElement(it).jsonArray[1] as JsonPrimitive).content })
        assertEquals(listOf(4, 3), packed.map { Json.parseToJsonElement(it).jsonArray.size })
    }

    @Test
    fun arrivalRules() {
        // Age limit: 180 s.
        assertNull(GlobeArcs.arrival(event(1, "1".repeat(64), "[]", createdAt = 819), now = 1000.0))
        // A plain note with a p tag is a NOTE aimed at its first other key.
        assertEquals(GlobeArcs.Arrival("1".repeat(64), a, listOf(c)),
            GlobeArcs.arrival(event(1, "1".repeat(64), """[["p","$a"],["p","$c"],["p","$b"]]"""), now = 1000.0))
        // A reply whose author cannot be resolved is dropped.
        assertNull(GlobeArcs.arrival(event(1, "1".repeat(64), """[["e","${"3".repeat(64)}"]]"""), now = 1000.0))
        // A comment counts only in a note's thread; then it replies to the e tag's author slot.
        val onArticle = """[["K","30023"],["e","${"3".repeat(64)}","","$b"]]"""
        assertNull(GlobeArcs.arrival(event(1111, "1".repeat(64), onArticle), now = 1000.0))
        val onNote = """[["K","1"],["e","${"3".repeat(64)}","","$b"]]"""
        assertEquals(listOf(b), GlobeArcs.arrival(event(1111, "1".repeat(64), onNote), now = 1000.0)!!.targets)
        // A repost is a REPOST even with an e tag; a zap receipt without a verifier is nothing.
        assertEquals(GlobeArcs.Sort.REPOST,
            GlobeArcs.arrival(event(6, "1".repeat(64), """[["e","${"3".repeat(64)}"],["p","$b"]]"""), now = 1000.0)!!.sort)
        assertNull(GlobeArcs.arrival(event(9735, "1".repeat(64), "[]"), now = 1000.0))
    }

    @Test
    fun boardSpendsTokensOnInnerRingsFirstAndDropsTheRest() {
        val board = GlobeArcs.Board()
        val rings = List(10) { if (it < 5) GlobeArcs.Ring.OUTSIDE else GlobeArcs.Ring.FOLLOWS }
        rings.forEachIndexed { i, ring -> board.add(GlobeArcs.Arrival("$i", a, listOf(b), ring)) }
        val promoted = board.step(0.0, me)
        assertEquals(8, promoted.size)
        assertEquals(5, promoted.count { it.ring == GlobeArcs.Ring.FOLLOWS })
        // The bucket is empty and the rest were dropped; 0.25 s refills two tokens.
        board.add(GlobeArcs.Arrival("x", a, emptyList()))
        board.add(GlobeArcs.Arrival("y", a, emptyList()))
        board.add(GlobeArcs.Arrival("z", a, emptyList()))
        assertEquals(listOf("x", "y"), board.step(0.25, me).map { it.id })
        // Arrivals without targets are drawn toward me.
        assertEquals(me, board.lines.last().to)
    }
}
