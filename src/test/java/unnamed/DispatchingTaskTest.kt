/*
 * Checks two uses of DispatchingTask. With 23 and a JSON event, it returns the serialized EVENT
 * frame. With 28 and a layer, it answers from ProgressRegistry.fractions whether that layer is the
 * one shown. The @After clear empties that shared map, so fractions from one test never carry into
 * the next.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchingTaskTest {
    @After
    fun clear() = ProgressRegistry.fractions.clear()

    @Test
    fun aVaultStoreMessageCarriesTheEventAsItsThirdElement() {
        val event = buildJsonObject { put("id", JsonPrimitive("e1")); put("kind", JsonPrimitive(1)) }
        assertEquals("""["EVENT","vault-store",{"id":"e1","kind":1}]""", DispatchingTask(event, 23).invoke())
    }

    @Test
    fun theTrustMapLayerShownIsTheMostVisibleOneAtLeastSixtyPercentOnlyOneOnTies() {
        // Three anonymous objects are equal only to themselves, so each is a separate key in the
        // fractions map.
        val (a, b, c) = List(3) { object : ProgressTarget {} }
        fun shown(layer: ProgressTarget) = DispatchingTask(layer, 28).invoke()
        ProgressRegistry.fractions.putAll(mapOf(a to 0.5f, b to 0.59f))
        assertEquals(false, shown(a))
        assertEquals(false, shown(b))
        // 0.6 is the first value the test sees pass; 0.5 and 0.59 before it both gave false.
        ProgressRegistry.fractions[c] = 0.6f
        assertEquals(true, shown(c))
        // On a tie one layer shows: the first the map yields.
        ProgressRegistry.fractions[a] = 0.9f
        ProgressRegistry.fractions[b] = 0.9f
        assertEquals(listOf(true), listOf(a, b, c).map { shown(it) }.filter { it == true })
        assertEquals(false, shown(c))
    }
}
