/*
 * Writes emoji_library.json into filesDir before building an EmojiListLoader, then reads
 * loader.libraryState to see what the loader's start published. A readable file that carries an
 * extra unknown key still publishes its owner. A truncated file leaves the owner empty.
 */
package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Loading the saved emoji library: EmojiListLoader's start publishes emoji_library.json (EmojiLibraryLoader); a corrupt file leaves the state alone. */
@RunWith(RobolectricTestRunner::class)
class EmojiLibraryLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val saved = File(app.filesDir, "emoji_library.json")

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theSavedLibraryIsPublishedAtStart() {
        saved.writeText("""{"owner":"f00d","single":[],"sets":[],"extra":1}""")
        val (config, service) = walletTestServices(app)

        val loader = EmojiListLoader(config, service, app)
        // Polls until a non-empty owner is published, for up to five seconds.
        waitFor { loader.libraryState.value.owner.isNotEmpty() }

        assertEquals("f00d", loader.libraryState.value.owner)
    }

    @Test
    fun aCorruptFileLeavesTheLibraryUnloaded() {
        saved.writeText("""{"owner":""")
        val (config, service) = walletTestServices(app)

        val loader = EmojiListLoader(config, service, app)
        // A fixed wait is used because nothing changes when the state is expected to stay as it
        // was, so there is no condition to poll for.
        Thread.sleep(300)

        assertEquals("", loader.libraryState.value.owner)
    }
}
