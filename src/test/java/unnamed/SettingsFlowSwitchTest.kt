/*
 * Drives SettingsFlowSwitch, a FlowCollector wrapper chosen by a byte variant, and checks what
 * each variant passes downstream for a given value. Variant 26 is checked for referenced event
 * ids, variants 6 and 12 for image sizes, and variant 22 for datastore states. The file-level
 * suppression lets the test build datastore's Data, ReadException and UnInitialized states
 * directly, which are not otherwise visible here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import com.jaldafen.data.model.FeedNote
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SettingsFlowSwitchTest {

    /**
     * Builds the switch over a collector that appends to a list, then emits one value under
     * runBlocking, so the list is complete when it is returned. An exception the switch throws
     * propagates out of runBlocking, and assertThrows below relies on that.
     */
    private fun emitted(variant: Int, value: Any?): List<Any?> = runBlocking {
        val out = ArrayList<Any?>()
        SettingsFlowSwitch(FlowCollector { out.add(it) }, variant.toByte()).emit(value)
        out
    }

    /**
     * Every test note has pubkey pk and a zero date; only id, kind, content, tags and the reposted
     * id vary.
     */
    private fun note(id: String, kind: Int, content: String, tags: List<List<String>>, reposted: String? = null) =
        FeedNote(id, "pk", content, tags, Date(0), kind, reposted)

    @Test
    fun referencedIdsOfAPageRange() {
        val pages = mapOf(
            3 to listOf(
                note("a", 1, "hi", listOf(listOf("q", "quoted1"), listOf("q", "30023:pk:d"), listOf("e", "parent1"))),
                // A bare repost needs its target; one carrying the event's copy doesn't.
                note("b", 6, "", listOf(listOf("e", "target1")), reposted = "target1"),
                note("c", 6, "{\"id\":\"target2\"}", listOf(listOf("e", "target2")), reposted = "target2"),
            ),
            13 to listOf(note("d", 1, "", listOf(listOf("q", "quoted1"), listOf("q", "quoted2")))),
        )
        val asked = ArrayList<Int>()
        // The loader records each page number it is asked for and gives an empty list for a page
        // with no notes. This lets the test check which pages variant 26 actually loaded.
        val loader: (Int) -> Iterable<FeedNote> = { asked.add(it); pages[it].orEmpty() }
        // quoted1 appears in two notes but comes out once, and the address-style q tag 30023:pk:d
        // is left out. Of the two reposts, only the bare one, b, adds its target. The repost c,
        // whose content holds the event, adds nothing.
        assertEquals(
            listOf(ReferencedEventIds(listOf("quoted1", "quoted2"), listOf("parent1", "target1"))),
            emitted(26, Triple(3, 5, loader)),
        )
        // For the triple (3, 5, loader), every page from 3 to 13 is asked for, in ascending order,
        // each once.
        assertEquals((3..13).toList(), asked)
    }

    @Test
    fun imageSizesAndDataStoreStates() {
        assertEquals(listOf(coil.size.Size.ORIGINAL), emitted(6, Size.Unspecified))
        assertEquals(
            listOf(coil.size.Size(Dimension.Pixels(120), Dimension.Undefined)),
            emitted(6, Size(120.4f, Float.POSITIVE_INFINITY)),
        )
        // A width below one pixel makes the switch emit nothing at all. By contrast, 120.4 above
        // became 120 pixels, and an infinite height became Undefined.
        assertEquals(emptyList<Any?>(), emitted(6, Size(0.3f, 200f)))
        assertEquals(
            listOf(coil.size.Size(Dimension.Undefined, Dimension.Pixels(80))),
            emitted(12, Constraints(maxHeight = 80)),
        )
        assertEquals(listOf("prefs"), emitted(22, Data("prefs", 0, 1)))
        val failure = IOException("unreadable")
        // A ReadException state rethrows its own IOException object, not a wrapper, which is why
        // equality with failure holds.
        assertEquals(failure, assertThrows(IOException::class.java) { emitted(22, ReadException<String>(failure, 1)) })
        assertThrows(IllegalStateException::class.java) { emitted(22, UnInitialized) }
    }
}
