/*
 * Tests NotificationRowKt's byte-size formatting under the US locale, and its engagement label and
 * count, which mark a lower-bound count and give null for a zero count.
 */
package unnamed

import com.jaldafen.data.model.PostEngagement
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NotificationRowKtTest {
    @Test
    fun formatsSizesAndEngagementCounts() {
        val saved = Locale.getDefault()
        // Pinned so that the decimal separator in 1.5 MB is a dot.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1.5 MB", NotificationRowKt.formatBytes(1572864))
            // A single byte rounds up to 1 KB rather than 0.
            assertEquals("1 KB", NotificationRowKt.formatBytes(1))
            // One byte under 1 MiB is 1023.999 KB, which rounds to 1024 KB and does not switch to
            // MB.
            assertEquals("1024 KB", NotificationRowKt.formatBytes(1048575))
        } finally {
            Locale.setDefault(saved)
        }
        val lowerBound = PostEngagement(likes = 12, isLowerBound = true)
        val exact = PostEngagement(likes = 12)
        assertEquals("at least 12 likes", NotificationRowKt.formatEngagementLabel(lowerBound, 12, "likes"))
        assertEquals("12 likes", NotificationRowKt.formatEngagementLabel(exact, 12, "likes"))
        assertNull(NotificationRowKt.formatEngagementLabel(exact, 0, "likes"))
        assertEquals("12+", NotificationRowKt.formatEngagementCount(lowerBound, 12))
        assertNull(NotificationRowKt.formatEngagementCount(exact, 0))
    }
}
