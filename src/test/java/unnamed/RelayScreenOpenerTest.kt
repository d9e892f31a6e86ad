package unnamed

import com.jaldafen.relay.HavenConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opening the relay screen refreshes its storage figures: the relay's blobs by kind and the app's cache. */
@RunWith(RobolectricTestRunner::class)
class RelayScreenOpenerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun openingTheScreenRefreshesItsStorageFigures() {
        val data = File(context.filesDir, "relay_open_" + System.nanoTime())
        File(data, "blossom").apply { mkdirs() }.resolve("7".repeat(64)).writeBytes("GIF89a".toByteArray())
        File(context.cacheDir, "video-cache").apply { mkdirs() }.resolve("seg").writeBytes(ByteArray(5))
        val settings = ConfigStore2(context).apply { publishConfig(HavenConfig(haveRelayDataPath = data.path)) }

        val state = runBlocking { RelayScreenOpener.open(context, settings, this) }

        val stats = state.storageStats.value!!.items.associate { it.kind to it.count }
        assertEquals(1, stats[MediaKind.IMAGE])
        assertEquals(kotlin.Pair(1, 5L), state.storageUsage.value!!.videos)
    }
}
