/*
 * Drives the vault model's importMedia and importNotes. For importMedia, a MockWebServer serves
 * two blobs linked from the loaded notes: the first response matches its hash and the second does
 * not. Only the matching blob lands in the Blossom folder under its bare hash, the message counts
 * one copy, both URLs are requested and the copy state ends inactive. importNotes, with no running
 * vault, only posts a message asking the user to start it.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.service.NostrEvent
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 4 of the settings slice, the backup settings' buttons: Import media copies the blobs that the
 * vault's notes link into the device relay's Blossom folder (a blob whose bytes don't match its hash
 * is not kept), and Import notes without a running vault says so.
 */
@RunWith(RobolectricTestRunner::class)
class BackupSettingsActionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    private val model = vaultTestModel(context, config, nostr, feed)
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Only the content varies between notes, and the id is built from its hashCode so that the two
     * notes get different ids.
     */
    private fun note(content: String) = NostrEvent("id-" + content.hashCode(), "a".repeat(64), 1_700_000_000L, 1, emptyList(), content, "")

    @Test
    fun importMediaKeepsTheLinkedBlobsWhoseBytesMatchTheirHash() {
        val good = "picture bytes".toByteArray()
        val goodHash = sha256(good)
        val badHash = sha256("something else".toByteArray())
        // MockWebServer answers from its queue in order and ignores the path, so whichever request
        // arrives first gets the good bytes.
        server.enqueue(MockResponse().setBody(Buffer().write(good)))
        server.enqueue(MockResponse().setBody("not the bytes of its hash"))
        server.start()
        val relayData = File(context.filesDir, "relay_data")
        runBlocking { config.applyUpdateSuspending { it.copy(haveRelayDataPath = relayData.path) } }
        val settings = config.configFlow.value
        // The folder is resolved from the updated config, as relayDataDir plus blossomPath, rather
        // than hard-coded.
        val blossom = File(settings.relayDataDir!!, settings.blossomPath)
        model.loadedEvents.value = listOf(
            note("look ${server.url("/$goodHash.jpg")} here"),
            note("and ${server.url("/$badHash")}"),
        )
        val copyState = mutableStateOf(UploadState())

        // importMedia returns before its work ends, so idleMainUntil waits for the result message.
        model.importMedia(copyState)
        idleMainUntil { model.userMessage.value != null }

        assertEquals(VaultUiHelpers.Message("Copied 1 media files.", false, false), model.userMessage.value)
        assertTrue(File(blossom, goodHash).readBytes().contentEquals(good))
        assertFalse(File(blossom, badHash).exists())
        assertFalse(copyState.value.active)
        // Two requests show that the mismatched blob was downloaded and then dropped, not skipped
        // without being fetched.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun importNotesWithoutARunningVaultAsksToStartIt() {
        // No vault is running in these test services, so the call ends with only the message.
        model.importNotes(true)
        idleMainUntil { model.userMessage.value != null }

        assertEquals(VaultUiHelpers.Message("Start your vault to import or back up.", true, false), model.userMessage.value)
    }
}
