package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.jaldafen.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device link's "Try again now" (ActionLambda2 14) while the copy waits: the copy state shows again and the pending copy is tried at once, its give-up window restarted. */
@RunWith(RobolectricTestRunner::class)
class LinkCopyRetryTest {
    private val open = OpenActivities()

    @After
    fun close() = open.close()

    @Test
    fun tryingAgainNowRetriesThePendingCopy() {
        val activity = open.add(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
        val link = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[DeviceLinkViewModel::class.java]
        val copies = link.monitor
        copies.saveRecord(CopyRecord(PendingCopy("npub1peer", "Laptop", false), emptyMap(), 1000L))
        link.eventsFlow.value = LinkWaiting("Laptop", "Waiting for Laptop")

        ActionLambda2(0, link, DeviceLinkViewModel::class.java, "retryCopy", "retryCopy()V", 0, 14.toByte()).invoke()
        assertEquals(LinkSyncing("Laptop"), link.eventsFlow.value)
        // The retry finds no token for the peer yet: it waits again, its window counted from now.
        val deadline = System.currentTimeMillis() + 10_000
        while (copies.status.value !is MeshCopyRetrying && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(copies.status.value is MeshCopyRetrying)
        assertEquals("npub1peer", copies.record.pending?.peer)
        assertTrue((copies.record.unreachableSince ?: 0L) > 1000L)
    }
}
