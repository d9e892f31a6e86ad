/*
 * Checks how a reaction event becomes a globe arrival, and how Show settings choose the author
 * kinds to request and which sort and ring pairs pass.
 */
package com.jaldafen.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GlobeLiveTest {
    @Test
    fun reactionsBecomeArrivalsAndShowFiltersThem() {
        val reactor = "a".repeat(64)
        val target = "B".repeat(64)
        val tags = listOf(listOf("e", "1".repeat(64)), listOf("p", "c".repeat(64)), listOf("p", target))
        // The target is the last p tag, lowercased; the earlier p tag is not used.
        assertEquals(
            GlobeArcs.Arrival("9".repeat(64), reactor, listOf(target.lowercase()), sort = GlobeArcs.Sort.REACTION),
            GlobeLive.reaction("9".repeat(64), reactor, tags),
        )
        // Without an e tag there is no arrival.
        assertNull(GlobeLive.reaction("9".repeat(64), reactor, listOf(listOf("p", target))))
        // Null too with a short e value and a p tag naming the reactor itself.
        assertNull(GlobeLive.reaction("9".repeat(64), reactor, listOf(listOf("e", "1"), listOf("p", reactor))))

        assertEquals(listOf(1, 1111, 6, 16, 7), GlobeLive.Show().authorKinds)
        val plain = GlobeLive.Show(friendsOfFriends = false, extras = false)
        assertEquals(listOf(1, 1111), plain.authorKinds)
        // Plain settings drop zaps and web-ring notes but keep replies from follows; by default
        // zaps pass even from outside, notes do not.
        assertFalse(plain.allows(GlobeArcs.Sort.ZAP, GlobeArcs.Ring.FOLLOWS))
        assertFalse(plain.allows(GlobeArcs.Sort.NOTE, GlobeArcs.Ring.WEB))
        assertTrue(plain.allows(GlobeArcs.Sort.REPLY, GlobeArcs.Ring.FOLLOWS))
        assertTrue(GlobeLive.Show().allows(GlobeArcs.Sort.ZAP, GlobeArcs.Ring.OUTSIDE))
        assertFalse(GlobeLive.Show().allows(GlobeArcs.Sort.NOTE, GlobeArcs.Ring.OUTSIDE))
    }
}
