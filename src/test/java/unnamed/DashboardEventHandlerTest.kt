/*
 * Drives DashboardEventHandler against a real VaultViewModel: the integer given to the handler
 * picks which event it handles. Mode 5 turns relay states into the status text and colour, unless
 * the notes are already loaded. Mode 10 saves the view mode, note scope and recipes flag into the
 * SavedStateHandle, mode 1 shows or hides the likes view, and mode 4 opens no relay connection
 * while not ready.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Running the local vault relay from the dashboard: the relay's state as the status line, the saved view settings, connecting only when ready. */
@RunWith(RobolectricTestRunner::class)
class DashboardEventHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The wallet test helpers give a config and a NostrService pair, which the feed and the view
     * model are built on.
     */
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val saved = SavedStateHandle()
    private val model = VaultViewModel(
        AccountRepository(), config, nostr, FollowersSeenTracker(context), AppConfig(config.configFlow), feed,
        ZapReceiptFetcher(config, feed, nostr), Dispatchers.IO, FileStore(context), SettingsSource(), saved,
    )

    /**
     * Cancelling the NostrService scope stops its coroutines so they do not run on into the next
     * test.
     */
    @After
    fun stop() = nostr.scopeHolder.cancel()

    /**
     * Status text and colour are read together because the handler always sets both.
     */
    private fun status() = model.connectionStatus.value to model.statusColor.value

    @Test
    fun relayStatesBecomeTheStatusLineAndALoadedVaultKeepsItsOwn() = runBlocking {
        val states = MutableStateFlow(RelayState.IDLE)
        // In mode 5, IDLE shows "Relay booting...", BOOTING shows "Importing notes..." and RUNNING
        // shows "Relay starting...", all yellow, while OFFLINE shows red.
        val handler = DashboardEventHandler(model, 5)
        handler.emit(RelayState.IDLE)
        assertEquals("Relay booting..." to "yellow", status())
        handler.emit(RelayState.BOOTING)
        assertEquals("Importing notes..." to "yellow", status())
        handler.emit(RelayState.RUNNING)
        assertEquals("Relay starting..." to "yellow", status())
        // The flow is only a value holder here; the handler is not collecting it, so the state
        // reaches it only through emit.
        states.value = RelayState.OFFLINE
        handler.emit(states.value)
        assertEquals("Relay offline" to "red", status())

        // Once the notes are loaded, a relay going offline leaves the status as it is.
        model.connectionStatus.value = "Connected"
        model.statusColor.value = "green"
        // With notesLoaded true, an OFFLINE state no longer overwrites the status that was set by
        // hand.
        model.notesLoaded.value = true
        handler.emit(RelayState.OFFLINE)
        assertEquals("Connected" to "green", status())
    }

    @Test
    fun viewSettingsAreSavedAndLikesAppearAndNothingConnectsUntilReady() = runBlocking {
        // Collecting a flow into the handler calls emit once per item; the triple is stored under
        // "vault.viewMode", "vault.noteScope" and "vault.recipesOnly", with enums stored by name.
        flowOf(Triple(VaultViewMode.LIKES, VaultNoteScope.ARTICLES, true)).collect(DashboardEventHandler(model, 10))
        assertEquals("LIKES", saved.get<String>("vault.viewMode"))
        assertEquals("ARTICLES", saved.get<String>("vault.noteScope"))
        assertEquals(true, saved.get<Boolean>("vault.recipesOnly"))

        // In mode 1, false leaves LIKES out of the available view modes and true adds it.
        DashboardEventHandler(model, 1).emit(false)
        assertTrue(VaultViewMode.LIKES !in model.availableViewModes.value)
        DashboardEventHandler(model, 1).emit(true)
        assertTrue(VaultViewMode.LIKES in model.availableViewModes.value)

        // Not ready: no connection to the local relay is opened, whatever the status.
        model.statusColor.value = "red"
        // A red status would otherwise suggest a reconnect; with false passed, relayClientA must
        // stay null.
        DashboardEventHandler(model, 4).emit(false)
        assertNull(model.relayClientA)
    }
}
