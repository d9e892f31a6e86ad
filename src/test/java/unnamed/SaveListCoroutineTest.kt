/*
 * Runs SaveListCoroutine against a ListBackupRepository built over the wallet test services and
 * feed. It passes in Compose state holders for the rows, the picked versions, the status and the
 * save counter. Each test builds a history from hand-made list versions and returns the
 * coroutine's message. It then checks that the status stayed null and the counter stayed at 0.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Saving an edited list (SaveListCoroutine through ListBackupRepository.save): a merge error that
 * needs no reload comes back as the message, with no status shown and the save counter unchanged;
 * the kept versions picked give the accounts that the merge checks against the list's author.
 */
@RunWith(RobolectricTestRunner::class)
class SaveListCoroutineTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val config = services.first
    private val service = services.second
    private val store = ListBackupRepository(app, config, service, walletTestFeed(app, config, service))
    private val author = "a".repeat(64)
    private val key = SortKey(3, null)
    private val status = mutableStateOf<String?>(null)
    private val counter = mutableIntStateOf(0)

    /**
     * Cancels the service's scope so its coroutines do not outlive the test.
     */
    @After
    fun stop() = service.scopeHolder.cancel()

    /**
     * A kind-3 list version with the given id and author, holding a single p tag.
     */
    private fun version(id: String, pubkey: String) =
        DecodedList(ListEvent(id, 3, pubkey, "", 1L, listOf(listOf("p", "b".repeat(64)))), emptyList(), emptyList(), false)

    /**
     * One p-tag row in the BACK state; ticked decides whether it is kept in the merge.
     */
    private fun row(ticked: Boolean) =
        TableRow("p:" + "c".repeat(64), listOf("p", "c".repeat(64)), false, ItemState.BACK, 1L, ticked, emptyList<Any>())

    private fun save(history: ListHistory, current: DecodedList, picked: Set<String>, rows: List<TableRow>) = runBlocking {
        SaveListCoroutine(history, OwnerState(store), key, current, "Follow list", mutableStateOf(rows),
            mutableStateOf(picked), status, counter)()
    }

    @Test
    fun anEmptyMergeIsRefusedWithItsMessage() {
        val current = version("1", author)
        // Nothing picked and the only row unticked leaves the merge with no entries.
        val message = save(ListHistory(current, true, "", listOf(current), emptySet()), current, emptySet(), listOf(row(false)))
        assertEquals("Not saved: the merged list would be empty.", message)
        assertNull(status.value)
        assertEquals(0, counter.intValue)
    }

    @Test
    fun aPickedVersionOfAnotherAccountStopsTheSave() {
        val current = version("1", author)
        val other = version("2", "d".repeat(64))
        // Version "2" is picked, and its author ("d" repeated) differs from the current list's
        // author.
        val message = save(ListHistory(current, true, "", listOf(current, other), emptySet()), current, setOf("2"), listOf(row(true)))
        assertEquals("This list belongs to another account. Switch to it first.", message)
        assertEquals(0, counter.intValue)
    }
}
