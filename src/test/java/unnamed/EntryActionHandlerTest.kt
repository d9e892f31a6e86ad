package unnamed

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import com.jaldafen.JaldaFenApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A notification entry let through by the graph's CacheManager (posted once) and taken out again (cancelled). */
@RunWith(RobolectricTestRunner::class)
class EntryActionHandlerTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    @Test
    fun anEntryIsPostedOnceAndItsRemovalCancelsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val cache = app.serviceRegistry.cacheManager.get() as CacheManager
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val entry = NotificationEntry("reply-1", "New reply", "Hello there", "reply", "npub1author", "thread-1", "", mapOf("route" to "thread"))

        EntryActionHandler(cache, 1).invoke(entry)
        // The post runs in the manager's scope and then on the main thread: run the main looper until it lands.
        val deadline = System.currentTimeMillis() + 20_000
        while (notifications.getNotification("reply-1", 1) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val posted = notifications.getNotification("reply-1", 1)
        assertNotNull(posted)
        assertEquals("New reply", posted.extras.getCharSequence("android.title").toString())
        assertTrue(synchronized(cache.registry.lock) { cache.registry.entries.containsKey("reply-1") })
        // While it is registered, the same entry is not let through again.
        assertFalse(cache.shouldLaunch(entry))

        EntryActionHandler(cache, 0).invoke(entry)
        assertTrue(synchronized(cache.registry.lock) { cache.registry.entries.isEmpty() })
        assertNull(notifications.getNotification("reply-1", 1))
        assertTrue(cache.shouldLaunch(entry))
    }
}
