/*
 * Checks that MuteListManager applies a mute list's public p tags and its encrypted private p tags
 * to the owner's per-account config entries, in both encryption forms the boolean flag picks. A
 * generated key pair is published into the config first. Each round then encrypts a one-entry
 * private list, feeds it to updateMuteList with a rising timestamp and reads configFlow. The test
 * ends by trying a stale timestamp and a foreign key.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Mute lists (kind 10000) whose private entries are sealed to the account's own key. */
@RunWith(RobolectricTestRunner::class)
class MuteListManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The key pair comes back as one string split at its colon. The first half becomes ownerHexKey
     * and the second ownerNpub.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val publicMute = "a".repeat(64)
    private val privateMute = "b".repeat(64)
    private lateinit var service: NostrService

    @After
    fun stop() = service.scopeHolder.cancel()

    @Test
    fun privateEntriesSealedWithTheLocalKeyAreAppliedBesideThePublicOnes() = runBlocking {
        val (config, hub) = walletTestServices(app)
        service = hub
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first))
        val now = System.currentTimeMillis() / 1000

        // The flag-off round runs at now-100 and the flag-on round at now-50, so the second list
        // is newer and replaces the first. Each round expects exactly one entry per list, so
        // entries do not pile up across rounds.
        for ((nip04, at) in listOf(false to now - 100, true to now - 50)) {
            val plain = """[["p","$privateMute"]]"""
            val sealed = MuteListManager.encrypt(hub, owner.second, plain, nip04) as String
            assertNotEquals(plain, sealed)
            assertEquals(nip04, sealed.contains("?iv="))
            MuteListManager.updateMuteList(hub, owner.second, "id-$at", listOf(listOf("p", publicMute)), sealed, at)

            val applied = config.configFlow.value
            assertEquals(listOf(publicMute), applied.blockedNpubsPerAccount[owner.second])
            assertEquals(listOf(privateMute), applied.privateBlockedNpubsPerAccount[owner.second])
        }

        // An older list than the one applied changes nothing.
        MuteListManager.updateMuteList(hub, owner.second, "old", emptyList(), "", now - 500)
        assertEquals(listOf(publicMute), config.configFlow.value.blockedNpubsPerAccount[owner.second])
        // Someone else's content can't be opened with this account's key.
        assertNull(MuteListManager.decrypt(hub, "c".repeat(64), "x?iv=y", true))
    }
}
