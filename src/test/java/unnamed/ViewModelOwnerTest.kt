/*
 * Tests ViewModelOwner.mergeDescriptors, which folds a server's blob descriptors into a map of
 * media items keyed by sha256. It also tests the gallery scan, which fills itemsState from a
 * Blossom mirror's /list answer. The merge test traces which fields come from the server, which
 * stay from the local item, and how a missing hash, URL or pubkey changes the outcome. The scan
 * test points the config at a MockWebServer and builds the view model from the app's service
 * registry.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.BlobDescriptor
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gallery's merge of a Blossom server's /list answer into the items found in the vault. */
@RunWith(RobolectricTestRunner::class)
class ViewModelOwnerTest {
    /**
     * Three 64-character hex hashes, each used as a blob key.
     */
    private val a = "aa".repeat(32)
    private val b = "bb".repeat(32)
    private val c = "cc".repeat(32)

    @Test
    fun mergesServerListingsIntoLocalItems() {
        val file = File("vault/$a")
        // The local item holds its own file, note id and post time 90, and the merge must keep all
        // three.
        val local = mutableMapOf(a to BlossomMediaItem(a, file.path, file, null, 10L, 100L, 5_000L, true, "note", 90L))
        // The first descriptor matches a by hash, the second has no URL and a new hash b, and the
        // third has no hash at all.
        val descriptors = listOf(
            BlobDescriptor(31, "https://s/$a.png", a, 12L, "image/png", 150L),
            BlobDescriptor(30, null, b, 7L, "video/mp4", 200L),
            BlobDescriptor(31, "https://s/x", null, 1L, null, null),
        )
        // "pk" is the pubkey used to build an address for any blob that has no URL.
        ViewModelOwner.mergeDescriptors(local, descriptors, "pk")
        val merged = local[a]!!
        // Server type, size and the later upload time; the local file, note and post time stay.
        assertEquals("image/png", merged.mimeType)
        assertEquals(12L, merged.size)
        // 150 replaces the local upload time because it is the later of the two.
        assertEquals(150L, merged.uploaded)
        assertSame(file, merged.localFile)
        assertEquals("note", merged.noteId)
        assertEquals(90L, merged.timestamp)
        // A server-only blob without a URL is addressed under the pubkey; one without a hash is skipped.
        val remote = local[b]!!
        // b came without a URL, so its display URL is built as the pubkey, a slash and the hash.
        assertEquals("pk/$b", remote.displayUrl)
        assertFalse(remote.isLocal)
        assertNull(remote.localFile)
        assertEquals(setOf(a, b), local.keys)

        // Without a pubkey the local upload time stays, and a server-only blob needs its own URL.
        ViewModelOwner.mergeDescriptors(local, listOf(BlobDescriptor(31, null, a, null, null, 999L), BlobDescriptor(30, null, c, 1L, null, 1L)), null)
        // With a null pubkey, a's upload time stays 150 rather than taking 999.
        assertEquals(150L, local[a]!!.uploaded)
        // The descriptor's null type doesn't overwrite the stored image/png.
        assertEquals("image/png", local[a]!!.mimeType)
        // c has neither a URL nor a pubkey to build one from, so it isn't added.
        assertEquals(setOf(a, b), local.keys)
    }

    /** The media gallery's scan (VaultCoroutine.scanLocalBlobs) lists the account's blobs from its Blossom mirror. */
    @Test
    fun galleryScanListsTheMirrorsBlobs() = runBlocking {
        val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
        // generateKeyPair returns "secret:pubkey", so index 1 is the hex pubkey.
        val pubkey = HavenBridge.generateKeyPair()!!.split(":")[1]
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Only /list/<pubkey> answers, with descriptors for a and b at the server's own URLs;
            // every other path gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/list/$pubkey") MockResponse().setBody(listOf(a, b).joinToString(",", "[", "]") {
                    """{"url":"${server.url("/$it")}","sha256":"$it","size":3,"type":"image/png","uploaded":1}"""
                }) else MockResponse().setResponseCode(404)
        }
        server.start()
        try {
            val config = registry.configStore.get() as ConfigStore2
            // Publishing the owner npub, relay port and this server as the only mirror makes the
            // scan ask this server.
            config.publishConfig(config.configFlow.value.copy(
                ownerNpub = HavenBridge.hexToNpub(pubkey)!!, relayPort = server.port, blossomMirrors = listOf(server.url("/").toString()),
            ))
            val vm = ViewModelOwner(
                config, registry.nostrService(), registry.mediaCacheService.get() as MediaCacheService,
                registry.settingsRepository.get() as SettingsRepository, registry.blossomService.get() as BlossomService,
                ToastManager(), registry.databaseHolder.get() as DatabaseHolder, registry.httpHolder.get() as HttpClientHolder,
                registry.emojiCopyManager.get() as com.jaldafen.service.emoji.EmojiCopyManager,
            )
            // scanLocalBlobs fetches the listing and puts the items into vm.itemsState.
            VaultCoroutine(null, null, null, null, 0).scanLocalBlobs(vm)
            assertEquals(setOf(a, b), vm.itemsState.value.map { it.sha256 }.toSet())
            assertEquals("image/png", vm.itemsState.value.first().mimeType)
        } finally {
            // Shutting the server down in finally frees its port even when an assertion fails.
            server.shutdown()
        }
    }
}
