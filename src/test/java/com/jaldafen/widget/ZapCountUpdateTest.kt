/*
 * Builds a WidgetRenderer whose zap counter is a stub that records each (npub, day) it is asked
 * for and returns the test's answer. The tests run ZapCountUpdate and ZapStatusCheck against that
 * renderer and read the stored ZapCount back from SnapshotStore. They check that a count is stored
 * under the start of the asked day, that a null answer leaves the snapshot untouched, and that the
 * count resets to zero only when the account changes.
 */
package com.jaldafen.widget

import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CredentialStore2
import unnamed.DirectMessageManager
import unnamed.EventBus
import unnamed.FeedRepository
import unnamed.SettingsRepository
import unnamed.walletTestFeed
import unnamed.walletTestServices

/** Today's zap count for the widgets: fetched through the renderer's zap counter and stored in the widget snapshot. */
@RunWith(RobolectricTestRunner::class)
class ZapCountUpdateTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The zap counter's answers and the days it was asked for. */
    private var answer: Int? = 7
    private val asked = mutableListOf<Pair<String, Long>>()

    private fun renderer(): WidgetRenderer {
        val (config, service) = walletTestServices(app)
        val bus = EventBus(app, config)
        // The counter returns the mutable answer, so a test can switch it to null between calls.
        // Every call is recorded in asked, so single() also proves that exactly one query was
        // made.
        val counter = object : WidgetRenderer.ZapReceiptCounter {
            override suspend fun countZapReceipts(npub: String, dayMillis: Long): Int? {
                asked += npub to dayMillis
                return answer
            }
        }
        return WidgetRenderer(
            app, walletTestFeed(app, config, service),
            DirectMessageManager(config, CredentialStore2.INSTANCE, service, bus, dagger.Lazy<FeedRepository> { error("not used") }),
            service, config, SettingsRepository(app, config), counter,
        )
    }

    /**
     * Maps a millisecond instant to the epoch seconds of local midnight in the default zone, so
     * any time during a day gives that day's 00:00 in seconds.
     */
    private fun todayStart(millis: Long): Long {
        val zone = ZoneId.systemDefault()
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond()
    }

    @Test
    fun theCountIsStoredWithTodaysStart() = runBlocking {
        val renderer = renderer()

        ZapCountUpdate(renderer)("key1")

        val (key, day) = asked.single()
        assertEquals("key1", key)
        assertEquals(VaultSnapshot.ZapCount("key1", 7, todayStart(day)), SnapshotStore.read(app).zapsToday)
    }

    @Test
    fun noCountLeavesTheSnapshotAlone() = runBlocking {
        val renderer = renderer()
        ZapCountUpdate(renderer)("key1")
        val before = SnapshotStore.read(app)

        // The second call uses another key, so a write would show up as key2. Equality with before
        // therefore shows that nothing was written.
        answer = null
        ZapCountUpdate(renderer)("key2")

        assertEquals(before, SnapshotStore.read(app))
    }

    @Test
    fun aZapStatusCheckStartsTheDayFromZeroForAnotherAccountOnly() = runBlocking {
        val renderer = renderer()
        ZapCountUpdate(renderer)("key1")
        val today = todayStart(System.currentTimeMillis())

        // The same account on the same day keeps its count.
        ZapStatusCheck(renderer)("key1")
        assertEquals(VaultSnapshot.ZapCount("key1", 7, today), SnapshotStore.read(app).zapsToday)

        // Another account starts from zero.
        ZapStatusCheck(renderer)("key2")
        assertEquals(VaultSnapshot.ZapCount("key2", 0, today), SnapshotStore.read(app).zapsToday)
    }
}
