/*
 * Checks that LoadRepositoryCoroutine, given the app's feed repository and an article's address,
 * suspends until quotedNotesByAddress holds that address and then returns the map. The coroutine
 * starts UNDISPATCHED so it reaches its wait before the test writes the map. An unrelated address
 * is written first to show the coroutine keeps waiting; then the awaited address is written.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedNote
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reading a long-form article: a quoted address is awaited until the repository's quoted notes hold it. */
@RunWith(RobolectricTestRunner::class)
class LoadRepositoryCoroutineTest {
    @Test
    fun waitsUntilTheQuotedAddressArrives() = runBlocking {
        val repository = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository()
        val address = "30023:" + "ab".repeat(32) + ":post"
        // UNDISPATCHED runs the coroutine on this thread up to its first suspension.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { LoadRepositoryCoroutine(repository, address).invoke() }
        // Another address does not end the wait.
        repository.quotedNotesByAddress.value = mapOf("30023:" + "cd".repeat(32) + ":other" to note("other"))
        // yield gives the waiting coroutine a turn to react to the other address before completion
        // is checked.
        yield()
        assertFalse(waiting.isCompleted)
        val quoted = note("quoted")
        repository.quotedNotesByAddress.value = mapOf(address to quoted)
        // The result is the map it saw, so the note is read back under the address.
        val result = withTimeout(5_000) { waiting.await() } as Map<*, *>
        assertEquals(quoted, result[address])
    }

    private fun note(content: String) = FeedNote("ef".repeat(32), "ab".repeat(32), content, emptyList(), Date(), 30023)
}
