/*
 * Checks the reply-thread helpers: flattening a reply tree into indented rows, hiding replies,
 * folding authors outside the trust web, reusing built threads and freezing thread order. Replies
 * are built as kind-1 notes with a single reply-marked "e" tag, and threads are built from notes
 * directly. Each test feeds plain note lists to one helper and asserts on its output.
 */
package com.jaldafen.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** A kind-1 reply to [parent] (NIP-10 reply marker), or a root note when [parent] is null. */
private fun reply(id: String, parent: String?, createdAt: Long = 0, pubkey: String = "pk") = FeedNote.fromEvent(
    id, pubkey, "", listOfNotNull(parent?.let { listOf("e", it, "", "reply") }), createdAt, 1,
)

/**
 * The first note becomes the thread's entry at depth 0, and every later note sits at depth 1.
 */
private fun thread(rootId: String, vararg notes: FeedNote) =
    FeedThread(rootId, notes.mapIndexed { i, n -> FeedThreadEntry(n, if (i == 0) 0 else 1) })

class ThreadModelsTest {
    @Test
    fun replyTreeFlattensDepthFirstAndCollapsesDeepBranches() {
        // Root r has replies a (created at 2) and b (created at 1). The chain a→c→d→e runs one
        // level deeper at each step.
        val replies = listOf(
            reply("a", "r", 2), reply("b", "r", 1), reply("c", "a"), reply("d", "c"), reply("e", "d"),
        )
        // b sorts before a because it is older. The chain stops at depth 3, so e shows only as one
        // collapsed reply on d. nextDepth holds the depth of the row that follows, and 0 after the
        // last row.
        val rows = ThreadReplyRows.build("r", replies)
        assertEquals(listOf("b", "a", "c", "d"), rows.map { it.id })
        assertEquals(listOf(1, 1, 2, 3), rows.map { it.depth })
        assertEquals(listOf(true, false, true, true), rows.map { it.isFirstChild })
        assertEquals(listOf(1, 2, 3, 0), rows.map { it.nextDepth })
        assertEquals(listOf(0, 0, 0, 1), rows.map { it.collapsedReplies })
        // The counts are of direct children only: r has a and b, and each of a, c and d has one
        // child.
        assertEquals(mapOf("r" to 2, "a" to 1, "c" to 1, "d" to 1), ThreadReplyRows.replyCounts(replies))
    }

    @Test
    fun visibilityCollectsTheWholeTreeThenDropsHiddenReplies() {
        val replies = listOf(reply("A", "R"), reply("B", "R"), reply("C", "A"), reply("D", "B"), reply("X", "elsewhere"))
        // X replies to a note outside R's tree, so it never appears. B is the only note the
        // predicate hides.
        val shown = ThreadReplyVisibility.INSTANCE.shown("R", replies) { n: Any? -> (n as FeedNote).id == "B" }
        // A hidden reply's own children stay.
        assertEquals(listOf("A", "D", "C"), shown.map { it.id })
    }

    @Test
    fun trustGateFoldsAuthorsOutsideTheWebAndTheirReplies() {
        val web = setOf("in")
        val a = reply("A", null, pubkey = "in")
        val b = reply("B", "A", pubkey = "out")
        val c = reply("C", "B", pubkey = "in")
        val mine = reply("M", "A", pubkey = "me")
        // C is in the web but replies to the folded B, so it folds with B. M's author is in the
        // last set, so M stays although it is outside the web.
        assertEquals(listOf(a, mine) to listOf(b, c), TrustGate.splitThread(listOf(a, b, c, mine), web, setOf("me")))
        val notes = listOf(a, b)
        // With no web at all, the input list itself comes back, not a copy.
        assertSame(notes, TrustGate.split(notes, null, emptySet()) { it.pubkey }.first)
        assertEquals(listOf(a) to listOf(b), TrustGate.split(notes, web, emptySet()) { it.pubkey })
        assertFalse(TrustGate.allowsRepost("in", "out", web, emptySet()))
        // A count of one gives the singular "reply".
        assertEquals("1 reply from outside your web", TrustGate.foldLabel(1))
    }

    @Test
    fun memoReusesOnlyTheSameNotesAndFreezeKeepsFirstSeenOrder() {
        val root = reply("t1", null, 10)
        val notes = listOf(root, reply("x", "t1", 10))
        val built = thread("t1", *notes.toTypedArray())
        val memo = FeedThreadMemo()
        memo.keep(listOf(notes to built))
        assertSame(built, memo.reuse("t1", notes.toList()))
        // A copy equal in data still misses, so reuse matches the kept notes by identity rather
        // than by equality.
        assertNull(memo.reuse("t1", listOf(root, notes[1].copy())))

        val freeze = FeedThreadOrderFreeze()
        val t1 = thread("t1", root)
        val t2 = thread("t2", reply("t2", null, 20))
        assertEquals(listOf(t1, t2), freeze.apply(listOf(t1, t2)))
        // t1 gets newer activity but keeps its frozen date, so t2 stays ahead.
        val t1Later = thread("t1", root, reply("y", "t1", 30))
        assertEquals(listOf(t2, t1Later), freeze.apply(listOf(t1Later, t2)))
        // The first apply after resort returns the input order. The second apply then puts t1Later
        // first.
        freeze.resort()
        assertEquals(listOf(t2, t1Later), freeze.apply(listOf(t2, t1Later)))
        assertEquals(listOf(t1Later, t2), freeze.apply(listOf(t2, t1Later)))
    }
}
