/*
 * Runs the new message screen's profile search through SearchState against a seeded profile map
 * and a config with one blocked key. Twelve profiles share a name prefix, so a text search yields
 * more matches than the cap. A "nostr:"-prefixed npub must return just its own key, and the
 * blocked key's npub must return nothing. After each search text is set, the test drains the main
 * looper before reading the results.
 */
package unnamed

import android.os.Looper
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile search, VaultSuspendWork kind 1, as the new message screen's SearchState runs it:
 * blocked keys out on both paths, an npub resolves to its key alone, ten names at most.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSearchTest {
    @Test
    fun blockedKeysAreLeftOutAnNpubFindsItsKeyAndATextSearchStopsAtTen() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val registry = app.serviceRegistry
        val nostr = registry.nostrService.get() as NostrService
        val dm = registry.directMessageManager.get() as DirectMessageManager
        // "%064x" pads to 64 hex digits, so key 0 is sixty-three zeros then "1" and key 11 ends in
        // "c".
        val keys = (0 until 12).map { "%064x".format(it + 1) }
        // All twelve names start with "Carol", so the lower-case query "carol" matches each of
        // them.
        nostr.profilesFlow.value = keys.associateWith { FeedProfile(it, name = "Carol $it") }
        val blocked = keys[3]
        // The block is stored by npub, while the search results hold hex keys.
        dm.configStore.publishConfig(HavenConfig(blockedNpubs = listOf(HavenBridge.encodeNpub(blocked)!!)))
        val model = SearchState(nostr, dm, registry.blossomService.get() as BlossomService, app, null)
        // The search's results reach searchResults only once the main looper runs the queued work,
        // hence idle() after each setSearchText.
        val looper = shadowOf(Looper.getMainLooper())

        model.setSearchText("carol")
        looper.idle()
        // Twelve matches less one blocked key leaves eleven, and the cap cuts that to ten.
        assertEquals(10, model.searchResults.value.size)
        assertFalse(blocked in model.searchResults.value)

        model.setSearchText("nostr:" + HavenBridge.encodeNpub(keys[7]))
        looper.idle()
        // The "nostr:" prefix is accepted, and a decoded npub gives exactly that key, not a name
        // search.
        assertEquals(listOf(keys[7]), model.searchResults.value)

        model.setSearchText(HavenBridge.encodeNpub(blocked)!!)
        looper.idle()
        // A bare npub of a blocked key is dropped on this path as well, leaving an empty list.
        assertEquals(emptyList<String>(), model.searchResults.value)
    }
}
