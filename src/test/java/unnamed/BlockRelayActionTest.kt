/*
 * Drives the relay editor's view model through BlockRelayAction, using a relay seeded with both
 * read and write usage, and checks the two outcomes chosen by the action's last argument. With 0
 * the relay is added once to the app config's blocked list and vanishes from the entries, the
 * edited read list and the removed map. With 1 nothing is blocked and the row is marked removed
 * while its entry stays. In both cases the sheet state handed in is cleared to null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.JaldaFenApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Blocking a relay from its details sheet, and removing its row, on the relay editor's view model. */
@RunWith(RobolectricTestRunner::class)
class BlockRelayActionTest {
    /**
     * The Robolectric application is cast to the app class so the test reads the same service
     * registry and config store that the action writes to.
     */
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val registry = app.serviceRegistry

    private fun viewModelWith(url: String): RelayViewModel {
        // Builds the view model from the registry's own config store, feed repository and nostr
        // service, then seeds one relay with read and write usage.
        val vm = RelayViewModel(registry.configStore.get() as ConfigStore2, registry.feedRepository(), registry.nostrService())
        vm.updateState(KeyedFilterFunction(url, setOf(RelayUsage.READ, RelayUsage.WRITE), 2))
        return vm
    }

    /**
     * Casts the flow's current value, so a state of any other type fails the test with a cast
     * exception.
     */
    private fun state(vm: RelayViewModel) = vm.connectionStateFlow.value as RelayListState

    /**
     * Wraps the seeded entry whose key equals the given key; first throws if no entry has it, so a
     * seed that does not normalize to the key fails here.
     */
    private fun row(vm: RelayViewModel, key: String) = RemovalRow(state(vm).entries.first { it.key == key }, setOf(RelayUsage.READ), false)

    @Test
    fun blockingAddsTheRelayOnceAndDropsItFromTheEditor() {
        // The url carries spaces, upper case and a trailing slash, so the check below matches only
        // through normalizeUrl, which must yield the lower-case key.
        val vm = viewModelWith(" wss://Bad.Relay.example/ ")
        val key = "wss://bad.relay.example"
        @Suppress("UNCHECKED_CAST")
        assertTrue((state(vm).edited.readList as List<String>).any { RelayUrlUtils.normalizeUrl(it) == key })
        // Any non-null value marks the details sheet as open; only its clearing to null is
        // checked.
        val sheet = mutableStateOf<Any?>("open")

        BlockRelayAction(vm, row(vm, key), sheet, 0).invoke()

        val blocked = app.configStore.configFlow.value.blockedRelays
        // The stored entry keeps the host's upper case but loses the spaces and the trailing
        // slash, so blocking stores a trimmed spelling, not the normalized key.
        assertEquals(listOf("wss://Bad.Relay.example"), blocked)
        assertNull(sheet.value)
        val after = state(vm)
        assertFalse(after.entries.any { it.key == key })
        @Suppress("UNCHECKED_CAST")
        assertFalse((after.edited.readList as List<String>).any { RelayUrlUtils.normalizeUrl(it) == key })
        assertFalse(after.removed.containsKey(key))

        // Blocking the same relay spelled otherwise adds nothing.
        val again = viewModelWith("wss://bad.relay.example")
        // A second view model seeded with the lower-case spelling: the blocked list still holds
        // one entry, so a relay that normalizes to an already blocked one is not added again.
        BlockRelayAction(again, row(again, key), mutableStateOf<Any?>(null), 0).invoke()
        assertEquals(listOf("wss://Bad.Relay.example"), app.configStore.configFlow.value.blockedRelays)
    }

    @Test
    fun theOtherActionMarksTheRowRemovedWithoutBlocking() {
        val vm = viewModelWith("wss://other.relay.example")
        val key = "wss://other.relay.example"
        val sheet = mutableStateOf<Any?>("open")

        // Argument 1 takes the removal branch instead of blocking.
        BlockRelayAction(vm, row(vm, key), sheet, 1).invoke()

        // The blocked list is empty, so this branch writes nothing to the config.
        assertTrue(app.configStore.configFlow.value.blockedRelays.isEmpty())
        assertNull(sheet.value)
        val after = state(vm)
        // The removed map records both seeded usages even though the row was built with READ
        // alone.
        assertEquals(setOf(RelayUsage.READ, RelayUsage.WRITE), after.removed[key])
        // Unlike blocking, removal keeps the entry in the list.
        assertTrue(after.entries.any { it.key == key })
    }
}
