/*
 * Checks that the import tracker keeps each tab's progress per tab and per account in a persistent
 * store, so a second tracker over the same context reads it back. It also checks what finishing
 * the import tour does to other tabs, and that stored values of the wrong form or version read as
 * not started.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImportStateTrackerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each call builds a new store and tracker over the same context, so only what was persisted
     * is seen by the next one.
     */
    private fun tracker() = ImportStateTracker(StateStore(context))

    @Test
    fun eachTourStateIsKeptPerAccountAcrossRestarts() {
        val tracker = tracker()
        tracker.current = TabId.WOT
        // Saving a state while this tab is current clears current.
        tracker.saveState(TabId.WOT, MeterAction.SKIPPED, "alice")
        assertNull(tracker.current)
        // A state saved for the empty account name is not kept: it reads back as not started after
        // reopening.
        tracker.saveState(TabId.FEEDS, MeterAction.DONE, "")

        val reopened = tracker()
        assertEquals(MeterAction.SKIPPED, reopened.getState(TabId.WOT, "alice"))
        assertEquals(MeterAction.NOT_STARTED, reopened.getState(TabId.WOT, "bob"))
        assertEquals(MeterAction.NOT_STARTED, reopened.getState(TabId.FEEDS, ""))
    }

    @Test
    fun finishingTheImportTourFinishesTheToursNotStarted() {
        val tracker = tracker()
        tracker.saveState(TabId.VAULT, MeterAction.SKIPPED, "alice")
        // Finishing the import tour marks it done and also marks POCKET_RELAY done. VAULT keeps
        // its skip and WOT stays not started.
        tracker.finishState(TabId.IMPORT_TOUR, "alice")
        assertEquals(MeterAction.DONE, tracker.getState(TabId.IMPORT_TOUR, "alice"))
        assertEquals(MeterAction.SKIPPED, tracker.getState(TabId.VAULT, "alice"))
        assertEquals(MeterAction.DONE, tracker.getState(TabId.POCKET_RELAY, "alice"))
        assertEquals(MeterAction.NOT_STARTED, tracker.getState(TabId.WOT, "alice"))
    }

    @Test
    fun aValueOfAnotherVersionOrShapeReadsAsNotStarted() {
        val store = StateStore(context)
        val tracker = ImportStateTracker(store)
        // Values read as a state word and a version joined by @. Another version, a missing or
        // non-numeric version, an unknown word or an extra part each read as not started, while
        // skipped@1 is accepted.
        for (stored in listOf("done@2", "done", "done@x", "finished@1", "done@1@1")) {
            store.putString(StateKeys.keyFor(TabId.VAULT, "alice"), stored)
            assertEquals(stored, MeterAction.NOT_STARTED, tracker.getState(TabId.VAULT, "alice"))
        }
        store.putString(StateKeys.keyFor(TabId.VAULT, "alice"), "skipped@1")
        assertEquals(MeterAction.SKIPPED, tracker.getState(TabId.VAULT, "alice"))
    }
}
