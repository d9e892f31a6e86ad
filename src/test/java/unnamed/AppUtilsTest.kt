/*
 * Covers two areas. The first is the relay foreground service's notification, refreshed through
 * ServiceHelpers.refreshNotification and read back from Robolectric's shadow NotificationManager,
 * along with the service's Stop action. The second is a set of pure helpers: imeta value lookup,
 * dimension parsing with KnownAspectRatios as a fallback, chooseAspectRatio, and
 * permitsRequestBody. The After hook resets the relay status flow, because the first test changes
 * relay state.
 */
package unnamed

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.jaldafen.relay.RelayForegroundService
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AppUtils' relay notification, and its note metadata rules: NIP-92 imeta values, the aspect ratio choice and which methods carry a body. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @After
    fun reset() {
        // relayStatusState lives on the companion, so it outlives any one service instance and
        // would otherwise carry into later tests.
        RelayForegroundService.relayStatusState.value = RelayState.IDLE
    }

    @Test
    fun theRelayNotificationShowsTheServiceStateUnderOneIdAndItsStopButtonStopsTheService() {
        val service = Robolectric.buildService(RelayForegroundService::class.java).create().get()
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        // IDLE and BOOTING share the "Starting…" text.
        for ((state, text) in listOf(RelayState.IDLE to "Starting…", RelayState.BOOTING to "Starting…",
            RelayState.RUNNING to "Running", RelayState.OFFLINE to "Offline")) {
            service.relayStatus = state
            ServiceHelpers.refreshNotification(service)
            // Every refresh posts under id 1001.
            val posted = notifications.getNotification(1001)
            assertEquals(text, posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
            assertEquals("JaldaFen relay", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        }
        // After four refreshes there is still one notification, so each refresh replaced it rather
        // than adding a new one.
        assertEquals(1, notifications.size())
        // The single action is the Stop button; its PendingIntent's saved Intent is what gets
        // replayed below.
        val stop = shadowOf(notifications.getNotification(1001).actions.single().actionIntent).savedIntent
        assertEquals("com.jaldafen.relay.STOP", stop.action)

        // Its Stop button stops the service, which does not go foreground again.
        val stopped = Robolectric.buildService(RelayForegroundService::class.java, stop).create().startCommand(0, 1).get()
        assertTrue(shadowOf(stopped).isStoppedBySelf)
        // No foreground notification was recorded, so this start never went foreground.
        assertNull(shadowOf(stopped).lastForegroundNotification)
    }

    @Test
    fun imetaValuesAndDimensions() {
        val url = "https://x/a.jpg"
        val tags = listOf(
            listOf("imeta", "url https://x/b.jpg", "dim 10x10"),
            listOf("imeta", "url $url", "dimension 5", "dim  "),
            listOf("imeta", "url  $url ", "dim 1920x1080", "m image/jpeg"),
            listOf("imeta", "url https://x/c.jpg", "dim 1080X1920"),
            listOf("imeta", "url https://x/d.jpg", "dim 10x20x30"),
            listOf("imeta", "url https://x/e.jpg", "dim 0x20"),
        )
        // For url, the second tag has only "dimension 5" and a blank "dim  ". The lookup passes
        // over both and reaches the third tag, whose url has surrounding spaces yet matches,
        // giving 1920x1080.
        assertEquals("1920x1080", findImetaTagValue(url, "dim", tags))
        assertEquals("image/jpeg", findImetaTagValue(url, "m", tags))
        // Url matching is exact: a different letter case finds nothing.
        assertNull(findImetaTagValue("https://X/a.jpg", "dim", tags))
        // Ratio is width over height, so 1920/1080 ≈ 1.778.
        assertEquals(1920f / 1080f, parseImetaDimension(url, tags)!!, 1e-4f)
        // An uppercase X separator is accepted: 1080/1920 = 0.5625.
        assertEquals(0.5625f, parseImetaDimension("https://x/c.jpg", tags)!!, 1e-4f)
        // Three parts (10x20x30) yield null, and so does a zero width (0x20).
        assertNull(parseImetaDimension("https://x/d.jpg", tags))
        assertNull(parseImetaDimension("https://x/e.jpg", tags))
        // KnownAspectRatios.shared is a shared instance; once a ratio is recorded there, it is
        // returned when the tag's own dim can't be used.
        KnownAspectRatios.shared.record("https://x/e.jpg", 1.5f)
        assertEquals(1.5f, parseImetaDimension("https://x/e.jpg", tags)!!, 0f)
    }

    @Test
    fun aspectRatioChoiceAndRequestBodies() {
        // The first value gives way only for 0.75 against 1.78. It holds at 0.98 and 1.2 against
        // 1.78, and at 0.75 against 1.02. A null first value falls back to the second, and two
        // nulls give null.
        assertEquals(1.78f, chooseAspectRatio(0.75f, 1.78f))
        assertEquals(0.98f, chooseAspectRatio(0.98f, 1.78f))
        assertEquals(0.75f, chooseAspectRatio(0.75f, 1.02f))
        assertEquals(1.2f, chooseAspectRatio(1.2f, 1.78f))
        assertEquals(1.78f, chooseAspectRatio(null, 1.78f))
        assertNull(chooseAspectRatio(null, null))
        // Only the exact uppercase "GET" and "HEAD" are refused; "get" is allowed.
        assertFalse(permitsRequestBody("GET"))
        assertFalse(permitsRequestBody("HEAD"))
        assertTrue(permitsRequestBody("get"))
        assertTrue(permitsRequestBody("POST"))
    }
}
