/*
 * Builds a data directory holding one blossom file that starts with a GIF89a header, publishes a
 * config pointing at that directory, then runs RelayConfigLoader with the argument 3 against a
 * fresh RelayScreenState. The counts the loader stores show one image, no video and an empty
 * thumbnail figure.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The relay screen's storage refresh (RelayConfigLoader 3): the figures of RelayStorageTask land in the screen state. */
@RunWith(RobolectricTestRunner::class)
class RelayConfigLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storageRefreshStoresTheBlobAndCacheFigures() {
        val data = File(context.filesDir, "relay_refresh_" + System.nanoTime())
        // The file name is 64 nines, and its only content is a GIF89a header.
        File(data, "blossom").apply { mkdirs() }.resolve("9".repeat(64)).writeBytes("GIF89a".toByteArray())
        val settings = ConfigStore2(context).apply { publishConfig(HavenConfig(haveRelayDataPath = data.path)) }
        val state = RelayScreenState(context, settings)

        // run suspends, so runBlocking drives it to completion before the state is read.
        runBlocking { RelayConfigLoader(state, 3).run() }

        val stats = state.storageStats.value!!.items.associate { it.kind to it.count }
        assertEquals(1, stats[MediaKind.IMAGE])
        assertEquals(0, stats[MediaKind.VIDEO])
        // Nothing was written for thumbnails, so their pair is 0 and 0L.
        assertEquals(kotlin.Pair(0, 0L), state.storageUsage.value!!.thumbnails)
    }
}
