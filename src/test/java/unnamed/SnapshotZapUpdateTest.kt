/*
 * Checks SnapshotZapUpdate in two uses. Applied to a VaultSnapshot, it keeps the daily zap count
 * for the same account and day and restarts it for another day or account. Applied to a
 * KeyListState, it matches a key without regard to case and compares the state's time with the
 * asked one.
 */
package unnamed

import com.jaldafen.widget.VaultSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SnapshotZapUpdateTest {
    /**
     * Builds a snapshot from a blank VaultSnapshot with 5 as its update time and the given zap
     * count, so any rewrite shows up in updatedAt.
     */
    private fun snapshotWith(zaps: VaultSnapshot.ZapCount) = VaultSnapshot.copy(
        VaultSnapshot(0, 0x30, emptyList<Any>()), 5L, null, null, null, null, zaps, null, null, 0x37e,
    )

    @Test
    fun theZapCounterStartsAgainForAnotherDayOrAccount() {
        val today = snapshotWith(VaultSnapshot.ZapCount("me", 4, 86400L))
        // Same account and same day stamp: the result holds the very same count object and the
        // update time is still 5, so nothing was rewritten.
        val same = SnapshotZapUpdate("me", 86400L).invoke(today) as VaultSnapshot
        assertSame(today.zapsToday, same.zapsToday)
        assertEquals(5L, same.updatedAt)

        // 172800 is one 86400-second day after the count's day, so the count restarts at 0 under
        // the new day.
        val nextDay = SnapshotZapUpdate("me", 172800L).invoke(today) as VaultSnapshot
        assertEquals(VaultSnapshot.ZapCount("me", 0, 172800L), nextDay.zapsToday)
        // Another account on the same day also restarts at 0, now under that account.
        val otherAccount = SnapshotZapUpdate("you", 86400L).invoke(today) as VaultSnapshot
        assertEquals(VaultSnapshot.ZapCount("you", 0, 86400L), otherAccount.zapsToday)
    }

    @Test
    fun aKeyListCountsOnlyWhenItIsNotOlderThanAsked() {
        val state = KeyListState(arrayListOf("abc", "DEF"), 100L)
        // "def" finds "DEF", so the key match ignores case.
        assertEquals(true, SnapshotZapUpdate(100L, "def").invoke(state))
        assertEquals(false, SnapshotZapUpdate(100L, "xyz").invoke(state))
        // Asking for 101 rejects even a listed key, because the list's time of 100 is older.
        assertEquals(false, SnapshotZapUpdate(101L, "abc").invoke(state))
    }
}
