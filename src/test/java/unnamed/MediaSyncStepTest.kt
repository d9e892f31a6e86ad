/*
 * Runs the wizard's media step end to end. A MockWebServer plays the media server: it answers the
 * owner's list path with one blob descriptor, the blob path with its bytes, and any other path
 * with 404. The step is composed on its own through SectionAction, the server URL is set on the
 * view model, and Start Sync is pressed through semantics. The test then pumps the main looper
 * until the model reports completion, and checks the stored file, the status text and the saved
 * mirror.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The setup wizard's media step (AuthScreen.MIRROR_MEDIA, SectionAction 6): Start Sync saves the entered media server
 * and copies the account's blobs that it lists into the device relay's Blossom folder (SignInLambda.runMediaSync).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class MediaSyncStepTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Produces lowercase hex with two digits per byte, the same form as the blob's name on the
     * server.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Collects the node's own texts and then those of all its descendants, depth first, since the
     * unmerged tree spreads a button's label over child nodes.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Children are searched first, so the deepest clickable node whose subtree contains the label
     * wins over any clickable container around it.
     */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }

    @Test
    fun startSyncCopiesTheAccountsBlobsFromTheMediaServer() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val bytes = "a picture".toByteArray()
        val hash = sha256(bytes)
        // The list path uses the decoded owner key, not the npub form.
        val owner = HavenBridge.decodeNpub(app.configStore.configFlow.value.ownerNpub)
        // The descriptor's url points back at this server's /<hash>, so the download lands in the
        // second branch.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/list/$owner" -> MockResponse().setBody("""[{"url": "${server.url("/$hash")}", "sha256": "$hash", "size": ${bytes.size}}]""")
                "/$hash" -> MockResponse().setBody(Buffer().write(bytes))
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The OnboardingViewModel is taken from the map that ku1 returns for the app's service
        // registry and an empty SavedStateHandle.
        val model = ku1(app.serviceRegistry, SavedStateHandle()).hiltViewModelMap[OnboardingViewModel::class.java]!!.get() as OnboardingViewModel
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent { SectionAction(model, 0, 6.toByte()).invoke(currentComposer, 0) }
            frames()
            // Setting the URL on the model takes the place of typing it; the following frames()
            // lets the step recompose with it.
            model.setBlossomURL(server.url("/").toString())
            frames()
            val owner2 = root(activity.window.decorView)!!.semanticsOwner
            clickable(owner2.unmergedRootSemanticsNode, "Start Sync")!!.config[SemanticsActions.OnClick].action!!.invoke()
            // Up to 400 rounds of 20 ms of looper time plus 10 ms of real sleep let both
            // main-thread work and background I/O progress; the loop stops early once
            // syncCompleteState is true.
            for (i in 0 until 400) {
                if (model.syncCompleteState.value == true) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            assertEquals("Media sync complete", model.syncStatusState.value)
            val config = app.configStore.configFlow.value
            // The blob is stored under relayDataDir/blossomPath and named by its hash.
            assertTrue(File(File(config.relayDataDir!!, config.blossomPath), hash).isFile)
            // The entered server is saved as the first mirror, with its trailing slash as given.
            assertEquals(server.url("/").toString(), config.blossomMirrors.first())
        }
    }
}
