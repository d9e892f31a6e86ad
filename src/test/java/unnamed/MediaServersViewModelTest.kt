/*
 * Calls MediaServersViewModel through CallbackReference, ActionReference and DispatchingLambda,
 * the same kinds of reference the column binds. The first test follows a mirror URL through
 * trimming, slash removal, a case-insensitive duplicate check and the refusal of a name without a
 * scheme. The second discards one queued post. The third runs ServerChecker against one live and
 * one closed mock server.
 */
package unnamed

import com.jaldafen.data.model.QueuedMediaPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The media servers column's actions, through the references the column binds (ComposeScreenLambda3 kind 1). */
@RunWith(RobolectricTestRunner::class)
class MediaServersViewModelTest {
    /**
     * Also returns the config store, so tests can read the saved mirrors directly.
     */
    private fun model(): Pair<ConfigStore2, MediaServersViewModel> {
        val (config, service) = walletTestServices(RuntimeEnvironment.getApplication())
        return config to MediaServersViewModel(config, PostRetryQueue(service) { true })
    }

    private fun type(vm: MediaServersViewModel, url: String) =
        CallbackReference(1, vm, MediaServersViewModel::class.java, "setNewMirrorUrl", "setNewMirrorUrl(Ljava/lang/String;)V", 0, 23).invoke(url)

    private fun add(vm: MediaServersViewModel) =
        ActionReference(0, vm, MediaServersViewModel::class.java, "addMirror", "addMirror()V", 0, 7).invoke()

    @Test
    fun aTypedServerIsAddedOnceWithoutItsSlashAndAPlainNameIsRefused() {
        val (config, vm) = model()
        type(vm, " https://media.example/ ")
        add(vm)
        assertEquals(listOf("https://media.example"), config.configFlow.value.blossomMirrors)
        // A successful add clears the input.
        assertEquals("", vm.newMirrorUrl.value)
        // This URL differs only in the case of its host, so it counts as a duplicate and the list
        // is unchanged.
        type(vm, "https://MEDIA.example")
        add(vm)
        assertEquals(listOf("https://media.example"), config.configFlow.value.blossomMirrors)
        // Without a scheme the URL is refused: the list is unchanged, the input keeps the text and
        // a notice is set.
        type(vm, "media.example")
        add(vm)
        assertEquals(listOf("https://media.example"), config.configFlow.value.blossomMirrors)
        assertEquals("media.example", vm.newMirrorUrl.value)
        assertTrue(vm.mirrorNotice.value.isNotBlank())
        // removeMirror is given the URL with a trailing slash and still matches the saved entry.
        vm.removeMirror("https://media.example/")
        assertEquals(emptyList<String>(), config.configFlow.value.blossomMirrors)
    }

    @Test
    fun discardingDropsOnlyThatWaitingPost() {
        val (_, vm) = model()
        val kept = QueuedMediaPost(accountNpub = null, content = "kept", media = emptyList())
        val dropped = QueuedMediaPost(accountNpub = null, content = "dropped", media = emptyList())
        @Suppress("UNCHECKED_CAST")
        (vm.waitingPosts as kotlinx.coroutines.flow.MutableStateFlow<List<QueuedMediaPost>>).value = listOf(kept, dropped)
        // Waiting posts are picked out by id, and only dropped's id is passed.
        CallbackReference(1, vm, MediaServersViewModel::class.java, "discardWaitingPost", "discardWaitingPost(Ljava/lang/String;)V", 0, 22).invoke(dropped.id)
        assertEquals(listOf(kept), vm.waitingPosts.value)
    }

    @Test
    fun theCheckActionRecordsWhetherTheServerAnswers() {
        val server = MockWebServer()
        // A 404 still counts as an answer, so this server is expected to be marked reachable.
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val checker = ServerChecker(scope)
            val up = server.url("/").toString()
            DispatchingLambda(checker, up, 19.toByte()).invoke()
            // A server that is started and then shut down gives a URL on a port with nothing
            // listening.
            val closed = MockWebServer().also { it.start() }
            val down = closed.url("/").toString()
            closed.shutdown()
            DispatchingLambda(checker, down, 19.toByte()).invoke()
            // The checks run on the IO scope, so the test polls every 20 ms, for up to 30 seconds,
            // until every entry has a reachable value.
            val deadline = System.currentTimeMillis() + 30_000
            while (checker.statuses.value.entries.any { it.reachable == null } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
            }
            val entries = checker.statuses.value.entries
            // The entries keep the order in which the checks were started.
            assertEquals(listOf(up, down), entries.map { it.url })
            assertEquals(true, entries[0].reachable)
            // A 404 with no X-Reason: a server that only serves files (NostrWebTask kind 0's HEAD of /upload).
            assertEquals("Serves files only", entries[0].detail)
            // The check sends HEAD /upload; the HTTP version is cut off the request line before
            // the comparison.
            assertEquals("HEAD /upload", server.takeRequest().requestLine.substringBeforeLast(' '))
            assertEquals(false, entries[1].reachable)
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }
}
