package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The program set up with an active account, so the main screen follows deep links. */
    class OwnerApp : JaldaFenApp() {
        override fun onCreate() {
            File(filesDir, "jaldafen_config.json").writeText(
                """{"hasCompletedSetup": true, "ownerNpub": "$NPUB", "activeAccountNpub": "$NPUB"}""")
            super.onCreate()
        }
    }

    private companion object {
        const val NPUB = "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    @Config(application = OwnerApp::class)
    fun aWidgetsLinkOpensTheMainScreenOnItsRoute() {
        PendingDeepLink.flow.value = null
        // Opened on a link the main screen holds a route for: the app's settings.
        withActivity(MainActivity::class.java, link("jaldafen://settings")) { controller ->
            frames()
            val owner = root(controller.get().window.decorView)!!.semanticsOwner
            assertTrue(texts(owner.unmergedRootSemanticsNode).toString(), "Blocked people" in texts(owner.unmergedRootSemanticsNode))
            // The link was followed once.
            assertNull(PendingDeepLink.flow.value)
            // A later link to the open activity (a widget's tap, single top) is followed too: the feed.
            controller.newIntent(link("jaldafen://feed"))
            frames()
            assertFalse("Blocked people" in texts(owner.unmergedRootSemanticsNode))
            assertNull(PendingDeepLink.flow.value)
        }
    }

    @Test
    @Config(application = OwnerApp::class)
    fun aShownStreamComesUpOverTheMainScreenAndBackTakesItDown() {
        val tags = listOf(listOf("d", "show"), listOf("title", "Jam"), listOf("status", "live"), listOf("p", "cd".repeat(32)))
        val stream = com.jaldafen.data.model.LiveStream.from("ab".repeat(32), 5L, tags)!!
        withActivity(MainActivity::class.java) { controller ->
            frames()
            StreamNotifier.show(stream)
            frames()
            // The sheet (LiveStreamViews.LiveStreamSheet) holds the back press: it closes the stream.
            controller.get().onBackPressedDispatcher.onBackPressed()
            frames()
            assertNull(StreamNotifier.currentStream.value)
            assertFalse(controller.get().isFinishing)
        }
    }

    @Test
    @Config(application = OwnerApp::class)
    fun aShownStreamsCloseButtonTakesItDown() {
        // A stream with a (loopback, unserved) URL, so the player and its buttons show.
        val tags = listOf(listOf("d", "show"), listOf("title", "Jam"), listOf("status", "live"), listOf("streaming", "http://127.0.0.1:9/live.mp4"))
        val stream = com.jaldafen.data.model.LiveStream.from("ab".repeat(32), 5L, tags)!!
        withActivity(MainActivity::class.java) { controller ->
            frames()
            StreamNotifier.show(stream)
            frames()
            // The player's close button (ClickHandler 8) clears the screen's open flag, which dismisses the sheet.
            val nodes = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            nodes.singleOrNull { "Close" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
                ?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                ?: error(nodes.map { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + texts(it) + (SemanticsActions.OnClick in it.config) }.toString())
            frames()
            assertNull(StreamNotifier.currentStream.value)
        }
    }

    @Test
    @Config(application = OwnerApp::class)
    fun aPendingPostShowsItsCountdownOverTheMainScreenAndUndoStopsIt() {
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val manager = controller.get().getPendingPostManager()
            manager.delaySeconds.value = 5
            var sent = false
            manager.startSending(PostAction.NEW_POST) { sent = true }
            frames()
            val owner = root(controller.get().window.decorView)!!.semanticsOwner
            assertTrue(texts(owner.unmergedRootSemanticsNode).toString(), "Posting in 5s" in texts(owner.unmergedRootSemanticsNode))
            // Undo (PendingPostActions 28): the post is dropped before it goes out.
            owner.getAllSemanticsNodes(true).single { "Undo" in texts(it) && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertNull(manager.postKind.value)
            assertFalse("Posting in 5s" in texts(owner.unmergedRootSemanticsNode))
            assertFalse(sent)
            // A sent post's outcome shows in its place.
            manager.draft.value = PostResult(1L, PostAction.NEW_POST, PostState.SENT)
            frames()
            assertTrue("Posted" in texts(owner.unmergedRootSemanticsNode))
            // No relay took it: the result bar (ComposeUtils3.PostResultBar) says so.
            manager.draft.value = PostResult(2L, PostAction.NEW_POST, PostState.FAILED)
            frames()
            assertTrue(texts(owner.unmergedRootSemanticsNode).toString(), "Not posted. None of your relays took it" in texts(owner.unmergedRootSemanticsNode))
        }
    }

    @Test
    fun theLinksBecomeTheMainScreensTargets() {
        fun target(uri: String) = MainActivity.deepLinkTarget(Uri.parse(uri))
        assertEquals("feed", target("jaldafen://feed")!!.route)
        assertEquals("note/abc", target("jaldafen://note/abc")!!.route)
        assertEquals("profile/ab12", target("jaldafen://profile/ab12")!!.route)
        // The relay link (vault status widget, list-safety alarm) opens the vault dashboard.
        val relay = target("jaldafen://relay")!!
        assertEquals("dashboard", relay.route)
        assertFalse(relay.mediaPaste || relay.vaultMedia)
        // The paste chip: the dashboard with the media-paste flag only.
        val paste = target("jaldafen://mediapaste")!!
        assertEquals("dashboard", paste.route)
        assertTrue(paste.mediaPaste)
        assertFalse(paste.vaultMedia)
        // A live stream's link carries its address, decoded, over the feed.
        val live = target("jaldafen://live/30311:ab:my%20stream")!!
        assertEquals("feed", live.route)
        assertEquals("30311:ab:my stream", live.liveAddress)
        assertFalse(live.mediaPaste)
        // Routes the nav host lacks, the share portal's link and other schemes: the main screen only.
        assertNull(target("jaldafen://mentions"))
        assertNull(target("jaldafen://note/a/b"))
        assertNull(target("jaldafen://shareportal"))
        assertNull(target("https://feed"))
    }
}
