package unnamed

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import com.jaldafen.data.model.FeedProfile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Seeing a profile: the feed authors' avatars pre-warmed into Coil's disk cache from an image host. */
@RunWith(RobolectricTestRunner::class)
class AvatarPrefetchWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val host = MockWebServer()

    // A 1x1 PNG
    private val png = Buffer().write(
        android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=",
            android.util.Base64.DEFAULT,
        )
    )

    @After
    fun stop() = host.shutdown()

    private fun worker(): Pair<AvatarPrefetchWorker, ImageLoader> {
        host.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Content-Type", "image/png").setBody(png.clone())
        }
        host.start()
        val (config, nostr) = walletTestServices(context)
        val feed = walletTestFeed(context, config, nostr)
        // Fetches and decodes on IO; only the request lifecycle goes through the main thread
        val loader = ImageLoader.Builder(context)
            .dispatcher(Dispatchers.IO)
            .interceptorDispatcher(Dispatchers.IO)
            .diskCache { DiskCache.Builder().directory(File(context.cacheDir, "avatars-test")).build() }
            .build()
        val alice = "a".repeat(64)
        val bob = "b".repeat(64)
        val carol = "c".repeat(64)
        val shared = host.url("/shared.png").toString()
        nostr.putProfile(alice, FeedProfile(alice, picture = shared))
        nostr.putProfile(bob, FeedProfile(bob, picture = shared))
        nostr.putProfile(carol, FeedProfile(carol, picture = host.url("/carol.png").toString()))
        feed.feedAuthors.value = listOf(alice, bob, carol)
        return AvatarPrefetchWorker(context, feed, nostr, config, loader) to loader
    }

    // Off the main thread, which Coil's requests come back to: the main looper runs while it waits
    private fun run(block: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        idleMainUntil { job.isCompleted }
        assertTrue(job.isCompleted)
    }

    private fun lastRun() =
        context.getSharedPreferences("avatar_prefetch", Context.MODE_PRIVATE).getLong("last_run_timestamp", 0L)

    @Test
    fun fetchesEachAvatarOnceIntoTheDiskCacheAndRecordsTheRun() {
        val (prefetch, loader) = worker()
        prefetch.enabled = true
        run { prefetch.prefetchProfiles() }

        // Two authors share one picture: two requests in all
        assertEquals(2, host.requestCount)
        val paths = listOf(host.takeRequest().path!!, host.takeRequest().path!!).sorted()
        assertEquals(listOf("/carol.png", "/shared.png"), paths)
        loader.diskCache!!.openSnapshot(host.url("/shared.png").toString()).use { assertNotNull(it) }
        assertTrue(lastRun() > 0L)
        assertFalse(prefetch.running)

        // A second run finds them cached and asks the host for nothing
        run { prefetch.prefetchProfiles() }
        assertEquals(2, host.requestCount)
    }

    @Test
    fun fetchesNothingWhileDisabled() {
        val (prefetch, _) = worker()
        run { prefetch.prefetchProfiles() }
        assertEquals(0, host.requestCount)
        // The run still counts as done
        assertTrue(lastRun() > 0L)
    }
}
