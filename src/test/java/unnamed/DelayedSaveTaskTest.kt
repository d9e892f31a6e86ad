package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deleting a blob everywhere (job 3) from the file manager's delete confirmation (DelayedSaveTask over
 * NostrUiKt.handleZapResult): the dialog's pending choice is cleared, each configured Blossom server gets a
 * signed DELETE of the blob through runBlobDelete, and the outcome is shown (a server that still holds it
 * is named); a blob whose hash can't be read is refused without a request.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedSaveTaskTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()
    private val sha = "cd".repeat(32)
    private val toasts = ToastManager()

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

    private fun item(hash: String) = BlossomMediaItem(hash, "https://m.example/$hash.jpg", null, "image/jpeg", 10L, null, null, false, null, null)

    /** Runs the main looper until the delete that [model] runs is over. */
    private fun awaitDelete(model: FileManagerViewModel) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.deletingState.value == null) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("the delete did not end")
    }

    @Test
    fun theBlobIsDeletedFromTheMirrorsAndTheOutcomeShown() {
        loop.server.enqueue(MockResponse().setResponseCode(200))
        mirror.enqueue(MockResponse().setResponseCode(500))
        val model = model()
        val pending = mutableStateOf<Any?>(DeleteMode.MIRRORS)

        DelayedSaveTask(DeleteMode.MIRRORS, model, item(sha), pending, 0).invoke()
        awaitDelete(model)

        assertNull(pending.value)
        val request = loop.server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/$sha", request.path)
        assertTrue(request.getHeader("Authorization")!!.startsWith("Nostr "))
        assertEquals("DELETE", mirror.takeRequest().method)
        val notice = toasts.entries.value.last() as NoticeMessage
        assertTrue(notice.text, notice.text.contains("Still on"))
    }

    @Test
    fun anUnreadableHashIsRefused() {
        val pending = mutableStateOf<Any?>(DeleteMode.EVERYWHERE)

        DelayedSaveTask(DeleteMode.EVERYWHERE, model(), item("not a hash"), pending, 1).invoke()

        assertNull(pending.value)
        assertEquals("Can't delete: this file's hash could not be read", (toasts.entries.value.last() as NoticeMessage).text)
        assertEquals(0, loop.server.requestCount + mirror.requestCount)
    }
}
