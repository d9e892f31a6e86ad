/*
 * Tests that RelayMessageHandler opens incoming direct messages. A sender's NIP-04-encrypted
 * kind-4 event, addressed to a freshly generated owner, is passed in an EVENT frame to a
 * DirectMessageManager built over a real NostrService. Frames that aren't kind-4 EVENTs, and
 * unreadable text, must leave handledIds empty. The kind-4 frame must be decrypted and stored in
 * messageLookup under its event id, marked as incoming NIP-04 from the sender.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job "Receiving direct messages": a relay's kind-4 EVENT frame routed to the DM side and opened. */
@RunWith(RobolectricTestRunner::class)
class RelayMessageHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val keys = HavenBridge.generateKeyPair()!!.split(":")
    private val sender = HavenBridge.generateKeyPair()!!.split(":")
    private val store = ConfigStore2(app)
    /**
     * Both lateinit fields are set in messages(), which each test must call before stop runs.
     */
    private lateinit var service: NostrService
    private lateinit var dm: DirectMessageManager

    @After
    fun stop() {
        dm.coroutineScope.cancel()
        service.scopeHolder.cancel()
    }

    private fun messages(): DirectMessageManager {
        store.publishConfig(HavenConfig(ownerNpub = keys[1], ownerHexKey = keys[0]))
        val bus = EventBus(app, store)
        service = NostrService(store, bus, RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE, KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        // The lazy feed repository throws if it is ever fetched, so the test fails if the DM path
        // asks for it.
        dm = DirectMessageManager(store, CredentialStore2.INSTANCE, service, bus, dagger.Lazy<FeedRepository> { error("not used") })
        return dm
    }

    /** A kind-4 DM from the sender to the owner, encrypted and signed. */
    private fun directMessage(text: String): JsonObject {
        val unsigned = buildJsonObject {
            put("pubkey", sender[1])
            put("created_at", 1_700_000_000L)
            put("kind", 4)
            put("tags", buildJsonArray { add(buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive("p")); add(kotlinx.serialization.json.JsonPrimitive(keys[1])) }) })
            // The text is encrypted with the owner's public key and the sender's secret, so only
            // the owner can open it.
            put("content", HavenBridge.encryptNIP04(text, keys[1], sender[0])!!)
        }
        // The event is signed with the sender's secret and parsed back, so its id can be read and
        // the event embedded in a frame.
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), sender[0], 0, 1)!!).jsonObject
    }

    private fun handle(dm: DirectMessageManager, frame: String, variant: Byte = 1) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (RelayMessageHandler(dm, frame, dm.generation, null, variant) as suspend (CoroutineScope) -> Any?).invoke(this)
    }

    @Test
    fun aKind4EventIsOpenedAndOtherFramesAreLeftAlone() {
        val dm = messages()
        val event = directMessage("hello there")
        val id = event["id"]!!.jsonPrimitive.content

        // Frames that aren't a kind-4 EVENT, and unreadable text, change nothing.
        handle(dm, """["EOSE","dm-nip04"]""")
        handle(dm, """["EVENT","dm-nip04",{"id":"x","kind":1}]""")
        handle(dm, "not json")
        // The short sleep gives any background work a chance to run before the test checks that
        // nothing was handled.
        Thread.sleep(200)
        assertTrue(dm.handledIds.isEmpty())

        handle(dm, """["EVENT","dm-nip04",$event]""")
        // The test waits, driving the main looper, until the message appears, because it is stored
        // asynchronously.
        idleMainUntil { dm.messageLookup.containsKey(id) }
        val (peer, message) = dm.messageLookup[id]!!
        assertEquals(sender[1], peer)
        assertEquals("hello there", message.content)
        // The message is incoming, because the sender's key is not the owner's.
        assertFalse(message.outgoing)
        assertTrue(message.isNip04)
        assertTrue(id in dm.handledIds)
    }
}
