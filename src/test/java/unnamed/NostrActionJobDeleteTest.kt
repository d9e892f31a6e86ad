/*
 * Runs the file manager's blob delete job against two local Blossom servers and checks its
 * outcome. The loopback harness supplies the first server, the config store and the Nostr service.
 * setUp starts that server and a second MockWebServer and lists both as mirrors for a generated
 * owner. Each test queues one DELETE response per server, runs the job through the view model,
 * idles the main looper so UI updates land, and then reads the toast queue and the file map.
 */
package unnamed

import android.os.Looper
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deleting a blob from the file list (job 11, NostrActionJob kind 3 over BlobDeleteJob/runBlobDelete): each Blossom
 * mirror gets a DELETE; a clean delete is announced, the caller told and the blob dropped from the file map; a mirror
 * that still holds it gives a 6 s warning, or the undo banner when asked for.
 */
@RunWith(RobolectricTestRunner::class)
class NostrActionJobDeleteTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()
    private val sha = "ab".repeat(32)
    private val toasts = ToastManager()

    /**
     * Both servers start inside the harness callback, once the owner key is known and before the
     * config naming them is published.
     */
    @Before
    fun setUp() = loop.setUp { pub ->
        loop.server.start()
        mirror.start()
        loop.store.publishConfig(HavenConfig(
            ownerNpub = HavenBridge.encodeNpub(pub)!!,
            blossomMirrors = listOf(loop.server.url("/").toString(), mirror.url("/").toString()),
        ))
    }

    @After
    fun tearDown() {
        mirror.shutdown()
        loop.tearDown()
    }

    private fun model() = FileManagerViewModel(MediaSaver(loop.context), toasts, loop.blossom, loop.store, loop.nostr, SettingsRepository(loop.context, loop.store))

    private val item = BlossomMediaItem(sha, "https://m.example/$sha.jpg", null, "image/jpeg", 10L, null, null, false, null, null)

    // The queue puts the newest message first.
    private fun delete(model: FileManagerViewModel, isPrivate: Boolean): Int {
        var done = 0
        // Counts calls of the completion callback; invoke with null runs the job inside
        // runBlocking before the looper is idled.
        runBlocking { NostrActionJob(model, isPrivate, item, { done++ }).invoke(null) }
        shadowOf(Looper.getMainLooper()).idle()
        return done
    }

    @Test
    fun aBlobDeletedEverywhereIsAnnouncedAndLeavesTheList() {
        loop.server.enqueue(MockResponse().setResponseCode(200))
        mirror.enqueue(MockResponse().setResponseCode(200))
        val model = model()
        // Seeded with a second blob, so the check shows that only the deleted one leaves.
        model.allFilesState.value = mapOf(sha to false, "other" to false)

        // With both servers answering 200, the caller is told exactly once.
        assertEquals(1, delete(model, false))

        assertEquals("DELETE", loop.server.takeRequest().method)
        assertEquals("DELETE", mirror.takeRequest().method)
        assertEquals("Deleted from mirrors", (toasts.entries.value.first() as BannerMessage).text)
        assertEquals(sha, model.currentBlob)
        assertEquals(setOf("other"), (model.allFilesState.value as Map<*, *>).keys)
    }

    @Test
    fun aMirrorStillHoldingItGivesAWarningOrTheUndoBanner() {
        loop.server.enqueue(MockResponse().setResponseCode(200))
        // A 500 from the second mirror means the blob is still there, which gives a warning notice
        // lasting 6000 ms.
        mirror.enqueue(MockResponse().setResponseCode(500))
        delete(model(), false)
        val notice = toasts.entries.value.first() as NoticeMessage
        assertTrue(notice.text, notice.text.startsWith("Still on"))
        assertEquals(ToastTone.WARNING, notice.tone)
        assertEquals(6000L, notice.durationMillis)

        loop.server.enqueue(MockResponse().setResponseCode(200))
        mirror.enqueue(MockResponse().setResponseCode(500))
        // With isPrivate true, the same partial failure yields a BannerMessage with a warning tone
        // instead of a notice.
        delete(model(), true)
        val banner = toasts.entries.value.first() as BannerMessage
        assertEquals(StatusTone.WARNING, banner.tone)
        assertFalse(banner.text, banner.text.isEmpty())
    }
}
