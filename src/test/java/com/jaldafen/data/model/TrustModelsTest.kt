/*
 * Checks the trust-map and trust-link helpers. It builds the wider web from follows' contact
 * lists, lays out the haze and lit layers, and reads bridges and coverage from a JSON links
 * document whose follows array is indexed by number.
 */
package com.jaldafen.data.model

import com.jaldafen.data.model.TrustMap.Layer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TrustModelsTest {
    private fun list(owner: String, vararg follows: String, at: Long = 1) =
        ContactList(owner, at, follows.map { listOf("p", it) })

    @Test
    fun mapsWiderWebHazeAndLitLayers() {
        // b has two lists, and only the newer one (at 1) is used, so "old" never appears. x is not
        // followed, so z is ignored.
        val contacts = listOf(list("a", "c", "r"), list("b", "c", "d"), list("b", "old", at = 0), list("x", "z"))
        val web = TrustMapWider.web("r", listOf("a", "b", "a"), contacts)
        // c is followed by both a and b, giving 2 vouches. The duplicate a counts once, and the
        // root r is left out of the graph.
        assertEquals(TrustMapWider.WiderWeb(setOf("c", "d"), mapOf("c" to 2, "d" to 1)), web)

        val haze = TrustMapWider.hazeLayout(web.graph, setOf("d"), web.vouches, "r", emptySet(), scale = 1.0)
        assertEquals(listOf("c"), haze.shell)
        assertEquals(setOf(Layer.EVERYONE, Layer.CLOSE, Layer.FURTHER_OUT), haze.layerFaces.keys)
        assertEquals(listOf("c", "d"), haze.layerFaces[Layer.FURTHER_OUT])

        // EVERYONE lights nothing in particular, which is returned as null.
        assertNull(TrustMapWider.layerLit(Layer.EVERYONE, "r", web.graph, emptySet(), web.vouches))
        assertEquals(setOf("c", "d"), TrustMapWider.layerLit(Layer.FOLLOWING, "r", web.graph + "r", setOf("c"), web.vouches))
        // FURTHER_OUT takes the graph minus the followed c, leaving d.
        assertEquals(setOf("d"), TrustMapWider.layerLit(Layer.FURTHER_OUT, "r", web.graph, setOf("c"), web.vouches))
        assertEquals(setOf("a", "b"), TrustMapWider.globeLit(setOf("a"), setOf("b")))
        // A null side counts as absent. When both sides are null the result is null, not an empty
        // set.
        assertEquals(setOf("b"), TrustMapWider.globeLit(null, setOf("b")))
        assertNull(TrustMapWider.globeLit(null, null))
    }

    /**
     * The follows array holds a null, and the links array holds a non-number, an out-of-range
     * index 9 and a repeated 0.
     */
    private val links = """{"follows":["aa","bb","cc",null,"dd"],"links":{"ab":[0, 2,x,3,9,4,0]}}"""

    @Test
    fun readsBridgesAndCoversFromTrustLinks() {
        val own = setOf("aa", "cc", "dd")
        // Indexes 0, 2, 4 name aa, cc and dd. The x, the null at index 3 and index 9 are skipped,
        // the repeated 0 adds nothing, and cc is dropped as the third argument.
        assertEquals(listOf("aa", "dd"), TrustLinks.INSTANCE.bridges(links, "ab", "cc", own))
        assertNull(TrustLinks.INSTANCE.bridges(links, "xz", "cc", own))
        assertNull(TrustLinks.INSTANCE.bridges(links, "ef", "cc", own))
        // No bridge is in the own set, so the result is null rather than an empty list.
        assertNull(TrustLinks.INSTANCE.bridges(links, "ab", "cc", setOf("bb")))
        assertNull(TrustLinks.INSTANCE.bridges("""{"follows":[oops],"links":{"ab":[0]}}""", "ab", "", own))

        assertTrue(TrustLinks.INSTANCE.covers(links, setOf("aa", "dd")))
        assertFalse(TrustLinks.INSTANCE.covers(links, setOf("aa", "zz")))
        // A document without follows covers nothing, not even the empty set.
        assertFalse(TrustLinks.INSTANCE.covers("{}", emptySet()))
    }
}
