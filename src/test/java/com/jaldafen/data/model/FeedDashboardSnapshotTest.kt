package com.jaldafen.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard's most active follows: their posts in the window counted, reactions and others' posts left out. */
class FeedDashboardSnapshotTest {
    private fun event(id: String, pubkey: String, kind: Int, at: Long = 150) = DashboardEvent(id, pubkey, kind, at, "", emptyList())

    @Test
    fun ranksTheFollowsWhoPostedMost() {
        val events = listOf(
            event("1", "bob", 1), event("2", "bob", 30023), event("3", "alice", 1),
            event("4", "alice", 7), event("5", "alice", 7), // reactions are not posts
            event("6", "carol", 1), event("7", "carol", 1), event("8", "carol", 1, at = 50), // one outside the window
            event("9", "stranger", 1), event("10", "stranger", 1), event("11", "stranger", 1),
        )
        val snapshot = FeedDashboardSnapshot.build(events, emptyList(), null, setOf("alice", "bob", "carol"), "npub", emptyList(), 100, 200)
        assertEquals(
            listOf(FeedDashboardSnapshot.Ranked("bob", 2), FeedDashboardSnapshot.Ranked("carol", 2), FeedDashboardSnapshot.Ranked("alice", 1)),
            snapshot.mostActive,
        )
    }
}
