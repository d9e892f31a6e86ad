/*
 * Runs the suspend block that picks trust-map face candidates for each layer and reads back a map
 * from layer to people. The root and the followed people are removed, and the rest are sorted by
 * vouch count, highest first. Each layer's size comes from SpreadMode.scale. TrustMap.isLite is
 * also checked against memory size and the low-RAM flag.
 */
package unnamed

import com.jaldafen.data.model.TrustMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The trust map's face candidates per layer, as the suspend block computes them (job 7, the trust web). */
class LayerCandidatesLambdaTest {

    @Suppress("UNCHECKED_CAST")
    private fun candidates(root: String, followed: Set<String>, graph: Set<String>, vouches: Map<String, Int>): Map<TrustMap.Layer, List<String>> =
        runBlocking {
            // The block is cast to a suspend CoroutineScope function and run by coroutineScope,
            // which returns its map.
            val block = LayerCandidatesLambda(root, followed, graph, vouches, null) as suspend CoroutineScope.() -> Any?
            coroutineScope(block) as Map<TrustMap.Layer, List<String>>
        }

    @Test
    fun eachLayerTakesItsPeopleByVouchesWithoutTheRootAndTheFollowed() {
        val result = candidates(
            root = "r",
            followed = setOf("a"),
            graph = setOf("a", "b", "c", "d", "r"),
            vouches = mapOf("b" to 20, "c" to 3, "d" to 10),
        )
        // The map's keys come in the order EVERYONE, CLOSE, FURTHER_OUT.
        assertEquals(listOf(TrustMap.Layer.EVERYONE, TrustMap.Layer.CLOSE, TrustMap.Layer.FURTHER_OUT), result.keys.toList())
        // The root r and the followed a are left out; the rest sort as b (20), d (10), c (3).
        assertEquals(listOf("b", "d", "c"), result[TrustMap.Layer.EVERYONE])
        // With these counts, b and d go to CLOSE and c to FURTHER_OUT.
        assertEquals(listOf("b", "d"), result[TrustMap.Layer.CLOSE])
        assertEquals(listOf("c"), result[TrustMap.Layer.FURTHER_OUT])
    }

    @Test
    fun aLayerAsksForItsScaledCandidateCount() {
        val graph = (1..60).map { "p%02d".format(it) }.toSet()
        // 60 people with one vouch each, none followed, so the layer caps decide the sizes.
        val result = candidates("r", emptySet(), graph, graph.associateWith { 1 })
        // 24 faces scaled by 1.8 for the whole web, 12 scaled for a single layer.
        assertEquals(SpreadMode.scale(24), result.getValue(TrustMap.Layer.EVERYONE).size)
        // 24 × 1.8 = 43.2, which gives 43.
        assertEquals(43, SpreadMode.scale(24))
        // 12 × 1.8 = 21.6, which gives 22, so values are rounded rather than truncated.
        assertEquals(22, result.getValue(TrustMap.Layer.FURTHER_OUT).size)
        // With one vouch each, nobody lands in CLOSE.
        assertEquals(emptyList<String>(), result.getValue(TrustMap.Layer.CLOSE))
    }

    @Test
    fun aLiteDeviceIsALowRamOneOrOneUnderTheMemoryBound() {
        // 2 GiB is lite and 4 GiB is not. The low-RAM flag makes 8 GiB lite. 0 bytes does not
        // count as lite.
        val gib = 1024L * 1024 * 1024
        assertEquals(true, TrustMap.isLite(2 * gib, false))
        assertEquals(false, TrustMap.isLite(4 * gib, false))
        assertEquals(true, TrustMap.isLite(8 * gib, true))
        assertEquals(false, TrustMap.isLite(0L, false))
    }
}
