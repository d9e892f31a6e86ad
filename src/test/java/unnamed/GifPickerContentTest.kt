/*
 * Hosts the chat composer toolbar in an activity under Robolectric, taps its GIF button, types a
 * query into the picker dialog and fires the keyboard search. The search goes to a MockWebServer
 * that answers the GIF search path with one result and 404 for anything else. The test then taps
 * the result and checks the request's query and paging, and that the result's URL reached both the
 * reply callback and the save callback.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Picking a GIF (job 6) in the live chat's reply bar (ChatControls.composerToolbar, which LiveStreamScreen
 * draws): its GIF button opens the picker's panel (GifPickerContent kind 0), whose search field's keyboard
 * search asks the GIF search (here a loopback server); a tapped result goes into the reply and, with saving
 * on, to the Blossom save.
 */
@RunWith(RobolectricTestRunner::class)
class GifPickerContentTest {
    /**
     * The server is started at construction, so its URL is known before the test points
     * gifSearchBaseUrl at it.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v2/gifs/search")) {
                    // The single result's url is on this same server.
                    MockResponse().setBody("""{"data":[{"id":"g1","url":"${url("/g1.gif")}"}]}""")
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
        start()
    }

    @After
    fun stop() {
        // gifSearchBaseUrl is global, so its default base URL is put back for other tests.
        gifSearchBaseUrl = "https://nostr.build"
        server.shutdown()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Merged semantics nodes of the Compose root found in the view; root must return one there, or
     * the double bang throws.
     */
    private fun nodes(view: android.view.View) = root(view)!!.semanticsOwner.getAllSemanticsNodes(true)

    @Test
    fun theChatsGifButtonSearchesAndATappedGifGoesIntoTheReply() {
        gifSearchBaseUrl = server.url("/").toString()
        val reply = mutableListOf<Any?>()
        val saved = mutableListOf<Any?>()
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                // Of the callbacks, only the third and the eighth record what they receive, into
                // reply and saved.
                composerToolbar(true, {}, { reply += it }, {}, { _, _ -> }, true, {}, { saved += it }, { null })
            }
            frames()
            // The GIF button is found as a clickable node whose text is GIF, and its click action
            // is invoked directly.
            nodes(controller.get().window.decorView).first { "GIF" in texts(it) && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // The picker opens in a dialog with its own window, so later lookups search that
            // window rather than the activity's.
            val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
            val field = nodes(dialog).first { SemanticsActions.SetText in it.config }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("cat"))
            frames()
            // Invoking the IME action stands for the keyboard's search key, which starts the
            // request.
            nodes(dialog).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
            var gif: SemanticsNode? = null
            // The answer arrives asynchronously, so the loop pumps frames and sleeps 20 ms, up to
            // 50 times, until a clickable node whose description mentions GIF appears.
            for (i in 0 until 50) {
                frames()
                Thread.sleep(20)
                gif = nodes(dialog).firstOrNull {
                    it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("GIF") && SemanticsActions.OnClick in it.config
                }
                if (gif != null) break
            }
            gif!!.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            // takeRequest gives the first recorded request: the search for cat, page 1, 24 per
            // page.
            assertEquals("/api/v2/gifs/search?q=cat&page=1&limit=24", server.takeRequest().path)
            assertEquals(listOf(server.url("/g1.gif").toString()), reply)
            assertEquals(reply, saved)
        }
    }
}
