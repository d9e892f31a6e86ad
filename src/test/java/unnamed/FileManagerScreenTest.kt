/*
 * Drives the media library through the real navigation host, with a MockWebServer playing the
 * Blossom server. The server records every request, marks DELETE paths as deleted, and answers the
 * list request with only the files not yet deleted. The account's keys and the server, as its only
 * mirror, are published to the config before the screen is composed. The test finds nodes by their
 * semantics text, invokes their click actions directly, and polls until the expected rows appear
 * or vanish.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The media library: the media servers screen's Your files opens "media_library", which lists the account's files
 * from its Blossom server (GET /list/<pubkey>); a file's Delete sends its DELETE and the file leaves the list, and its
 * Mirrors shows the media server card with the server that holds it.
 */
@RunWith(RobolectricTestRunner::class)
class FileManagerScreenTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    /**
     * Two 64-character hex strings used both as the files' hashes and as their paths on the
     * server.
     */
    private val first = "ab".repeat(32)
    private val second = "cd".repeat(32)

    @After
    fun stop() = server.shutdown()

    /**
     * A node's label is its own text joined with its direct children's texts, so a clickable row
     * whose visible text sits in a child still matches.
     */
    private fun label(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.children.flatMap { c ->
            c.config.getOrNull(SemanticsProperties.Text).orEmpty()
        }).joinToString(" ") { it.text }

    @Test
    fun yourFilesListsTheAccountsFilesAndDeletesOne() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        // Synchronized collections, because the dispatcher runs on the server's thread while the
        // test thread reads them.
        val requests: MutableList<String> = Collections.synchronizedList(ArrayList())
        val deleted: MutableSet<String> = Collections.synchronizedSet(HashSet())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request.method + " " + request.path)
                return when {
                    // The list body is rebuilt on each request from the hashes not yet deleted,
                    // and each entry's url points back to this server at /<hash>. After the first
                    // file's DELETE, only the second file is listed.
                    request.method == "GET" && request.path == "/list/$pubkey" -> MockResponse().setBody(
                        listOf(first, second).filter { it !in deleted }.joinToString(",", "[", "]") { """{"url":"${server.url("/$it")}","sha256":"$it","size":3,"type":"image/png","uploaded":1}""" })
                    // Trimming the slashes off the DELETE path leaves the bare hash, which drops
                    // that file from later list responses.
                    request.method == "DELETE" -> { deleted.add(request.path!!.trim('/')); MockResponse() }
                    // Only the second file's content is served; any other path that isn't matched
                    // above gets a 404.
                    request.path == "/$second" -> MockResponse().setBody("png")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        val config = registry.configStore.get() as ConfigStore2
        // The server root is the only Blossom mirror, so both listing and deleting go to this
        // server.
        config.publishConfig(config.configFlow.value.copy(
            ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret, blossomMirrors = listOf(server.url("/").toString()),
        ))

        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val nav = rememberNavController()
                router = nav
                // The navigation host starts at "settings/blossom", the screen that holds Your
                // files.
                NavHostContent(nav, "settings/blossom", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            // Polls check for up to 10,000 ms, running frames and sleeping 20 ms between tries;
            // past the deadline, check fails with the given message.
            fun waitFor(what: String, check: () -> Boolean) {
                val end = System.currentTimeMillis() + 10_000
                while (!check()) {
                    check(System.currentTimeMillis() < end) { what }
                    frames()
                    Thread.sleep(20)
                }
            }
            // Picks the first node whose label matches exactly and that has a click action, and
            // invokes that action without any touch input; it throws if no such node exists.
            fun click(text: String) = nodes().first { label(it) == text && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            click("Your files")
            frames()
            assertEquals("media_library", router!!.currentDestination?.route)
            // A row shows a file as the first 16 characters of its hash followed by an ellipsis.
            fun shown(hash: String) = nodes().any { label(it) == hash.take(16) + "…" }
            waitFor("the account's files were not listed") { shown(first) && shown(second) }

            val row = nodes().first { label(it) == first.take(16) + "…" }
            // Every row has its own Delete button, so the button is chosen by having its center's
            // y inside the first file's row bounds.
            val delete = nodes().first { label(it) == "Delete" && it.boundsInRoot.center.y in row.boundsInRoot.top..row.boundsInRoot.bottom }
            delete.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("the file did not leave the list") { !shown(first) && shown(second) }
            // Exactly one DELETE was sent, and it was for the first file's path.
            assertEquals(listOf("DELETE /$first"), requests.filter { it.startsWith("DELETE") })

            click("Mirrors")
            // Mirrors passes only when a node labelled "Available" appears, which the server that
            // holds the remaining file produces.
            waitFor("the mirror card did not show the server holding the file") { nodes().any { label(it) == "Available" } }
        }
    }
}
