/*
 * Checks that DatabaseProvider.loadInstance makes a single instance when many coroutines call it
 * at once, stores it in DatabaseProviderHolder and hands it back on later calls. The holder is
 * cleared first so the test always starts with no instance.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {
    @Test
    fun concurrentCallersGetTheOneInstanceMadeOnce() = runBlocking {
        DatabaseProviderHolder.instance = null
        val context = RuntimeEnvironment.getApplication()
        // Sixteen callers on Dispatchers.Default run in parallel threads, so an unguarded
        // check-then-create would yield more than one instance.
        val all = (1..16).map { async(Dispatchers.Default) { DatabaseProvider.loadInstance(context) } }.awaitAll()
        // The set collapses equal instances, so a size of 1 means every caller got the same one.
        assertEquals(1, all.toSet().size)
        assertSame(all[0], DatabaseProviderHolder.instance)
        // The instance keeps the context it was made with.
        assertSame(context, all[0].context)
        // A later call returns the stored instance without creating another.
        assertSame(all[0], DatabaseProvider.loadInstance(context))
    }
}
