/*
 * Checks both constructor forms of ServerStateMapper. Over the saved-server state and the
 * file-list state, it maps a URL to a pair of the listed entry (or null) and a status text. Over
 * an alignment, a scale state and a target state, it multiplies an incoming size by the scale and
 * writes the target only when the result differs.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** A saved server URL's status against the copy screen's server list, and the scaled size. */
class ServerStateMapperTest {
    @Test
    fun statusOfAServerUrl() {
        val primal = ServerEntry("https://blossom.primal.net")
        val saved = mutableStateOf<Any?>(SavedServers(listOf("https://blossom.primal.net/", "https://nostr.download", "https://cdn.satellite.earth")))
        val files = mutableStateOf<Any?>(FileListState(listOf(ServerEntry("https://nostr.media"), primal)))
        val status = ServerStateMapper(saved, files)

        // A URL that is not in the saved list gets no entry and "Not saved yet".
        assertEquals(Pair(null, "Not saved yet"), status.invoke("https://blossom.band"))
        // The saved URL ends in a slash and the listed entry does not, yet the entry is found. A
        // trailing slash does not prevent the match.
        val found = status.invoke("https://blossom.primal.net/") as Pair<*, *>
        assertSame(primal, found.first)
        assertEquals("Not checked yet", found.second)
        assertEquals(Pair(null, "Not checked yet"), status.invoke("https://nostr.download"))
        // The second and third saved URLs both lack a list entry but get different texts. The
        // third is reported as gone.
        assertEquals(Pair(null, "Not used: this server is gone"), status.invoke("https://cdn.satellite.earth"))
    }

    @Test
    fun sizeScaledAndWrittenOnlyWhenChanged() {
        val scale = mutableFloatStateOf(1.5f)
        val target = mutableStateOf<Any?>(Size(3f, 4.5f))
        val before = target.value
        val mapper = ServerStateMapper(Alignment.Top, scale, target)

        // Multiplying by 1.5 turns 2×3 into 3×4.5, which equals the target, so the same instance
        // stays. Then 4×2 becomes 6×3 and is written.
        mapper.invoke(Size(2f, 3f))
        assertSame(before, target.value)
        mapper.invoke(Size(4f, 2f))
        assertEquals(Size(6f, 3f), target.value)
    }
}
