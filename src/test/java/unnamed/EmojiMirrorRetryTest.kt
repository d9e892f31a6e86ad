/*
 * Calls BackgroundTaskContinuation kind 26 directly with an EmojiCopyManager and a URL on a
 * MockWebServer, casting it to a suspend lambda that yields an ImageResult. Each fetch builds
 * fresh services: the wallet test services, a BlossomService with its stores, and the manager
 * itself. The tests check which outcomes come back as they are. Through the server's request count
 * they also check that no extra request follows when there is no mirror to try.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.service.AutoMirrorLinkStore
import com.jaldafen.service.BlossomPresenceStore
import com.jaldafen.service.emoji.EmojiCopyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BackgroundTaskContinuation 26, the EmojiCopyManager's fetch with its mirror fallback. */
@RunWith(RobolectricTestRunner::class)
class EmojiMirrorRetryTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * runBlocking lets the suspend continuation be called from plain test methods.
     */
    private fun fetch(path: String): ImageResult = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val (config, nostr) = walletTestServices(context)
        val blossom = BlossomService(config, nostr, SettingsRepository(context, config), FileStore(context),
            HomeVault(context, config.configFlow), BlossomPresenceStore(context), AutoMirrorLinkStore(context))
        val manager = EmojiCopyManager(context, blossom, HomeVault(context, config.configFlow), nostr, config, EmojiListLoader(config, nostr, context))
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskContinuation(manager, server.url(path).toString(), null, 26) as suspend CoroutineScope.() -> ImageResult).invoke(this)
    }

    @Test
    fun aLiveOriginalOrAnyFailureButADeadLinkIsReturnedAsIs() {
        // The png bytes served with an image content type; the fetch must succeed and report the
        // mime from that header.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0)
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)))
        val ok = fetch("/smile.png") as ImageResult.Ok
        assertEquals("image/png", ok.mime)

        // A body one byte over 2 MiB, 2,097,153 bytes, must come back as TOO_BIG.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(2 * 1024 * 1024 + 1))))
        assertEquals(ImageResult.Failed(TallyKind.TOO_BIG), fetch("/big.png"))
        // Two requests for two fetches, so the oversized body caused no further request.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aDeadLinkWithoutABlobHashHasNoMirrorToTry() {
        // A 404 gives DEAD; the path carries no blob hash, so the original request is the only one
        // made.
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(ImageResult.Failed(TallyKind.DEAD), fetch("/gone.png"))
        assertEquals(1, server.requestCount)
        assertTrue(server.takeRequest().path == "/gone.png")
    }
}
