package unnamed

import androidx.compose.runtime.ProduceStateScope
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4 (downloading and caching blobs): BlossomMediaLoader turns a blossom: link into the state a media view shows. */
@RunWith(RobolectricTestRunner::class)
class BlossomMediaLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The state that Compose's produceState hands its producer. */
    private class TestState(override var value: MediaLoadState) : ProduceStateScope<MediaLoadState> {
        // Unconfined lets anything launched in this scope start at once in the calling thread.
        override val coroutineContext: CoroutineContext = Dispatchers.Unconfined
        // Throws if load waits for disposal; these tests pass only because load returns without
        // calling it.
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = throw UnsupportedOperationException()
        // Destructuring reads the same value field as the property.
        override fun component1() = value
        // The setter from destructuring writes value too, so both ways of setting state are seen
        // by the test.
        override fun component2(): (MediaLoadState) -> Unit = { value = it }
    }

    @Test
    fun aCachedBlobIsShownFromItsFile() = runBlocking {
        val bytes = "cached picture".toByteArray()
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        // The file name matches the link's hash and extension, so the loader finds it without any
        // server.
        val file = File(File(context.cacheDir, "blossom_links").apply { mkdirs() }, "$hash.jpg").apply { writeBytes(bytes) }
        val state = TestState(Loading)
        // The first argument is false in all three tests.
        BlossomMediaLoader(false, context, "blossom:$hash.jpg").load(state)
        val loaded = state.value
        assertTrue(loaded is FileLoaded)
        assertEquals("file://" + file.absolutePath, (loaded as FileLoaded).uri)
    }

    @Test
    fun aLinkThatIsNoBlossomLinkIsEmpty() = runBlocking {
        val state = TestState(Loading)
        BlossomMediaLoader(false, context, "https://example.com/a.jpg").load(state)
        assertSame(Empty, state.value)
    }

    @Test
    fun anEarlierResultIsNotReplaced() = runBlocking {
        val earlier = BytesLoaded(byteArrayOf(1))
        val state = TestState(earlier)
        // The same kind of non-blossom link that turns Loading into Empty leaves this earlier
        // value untouched.
        BlossomMediaLoader(false, context, "https://example.com/a.jpg").load(state)
        assertSame(earlier, state.value)
    }
}
