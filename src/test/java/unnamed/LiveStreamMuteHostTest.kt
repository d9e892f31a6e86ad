/*
 * Drives LiveStreamScreen in an EntryActivity through its overflow menu, the chosen entry and the
 * dialog's confirming button, then checks the account's blocked pubkeys and the
 * ChannelSubscriber's streams. showStream publishes a config with a new owner key, no feed relays,
 * and every default and indexer relay in blockedRelays. It returns a new host key together with
 * the app's ChannelSubscriber, and each test seeds liveStreams with one stream of that host before
 * calling runMenu. Both the mute path and the report path must end with the host blocked and its
 * stream gone.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenBridge
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live stream's overflow menu, "Mute host", and the alert's Mute button (SendHomeVaultAction's button,
 * StateActionTask 18, StreamTask 26): the host is muted for the account and its stream leaves the live list.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamMuteHostTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry

    @After
    fun stop() {
        // Ends any relay requests still open so they do not carry into the next test.
        closeAllRelayRequests()
    }

    /**
     * Collects the texts of a node and, recursively, of all its children, in tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Reads WindowManagerGlobal's private mViews list by reflection, so the windows that menus and
     * dialogs open are searched along with the activity's own window.
     */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.map { it as View }
    }

    private fun nodes(): List<SemanticsNode> =
        windows().reversed().mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun clickable(match: (SemanticsNode) -> Boolean) = nodes().firstOrNull { SemanticsActions.OnClick in it.config && match(it) }

    private fun click(what: String, match: (SemanticsNode) -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        // Runs main-looper tasks one at a time, at most 20000, and stops as soon as a matching
        // clickable node shows, e.g. once a menu or dialog has opened.
        for (i in 0 until 20000) {
            if (clickable(match) != null) break
            looper.runOneTask()
        }
        // If none showed, the error lists every node's texts and content descriptions so the
        // failure shows what was on screen.
        val node = clickable(match) ?: error("$what: " + nodes().map { texts(it) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // Invokes the node's click action directly rather than sending a touch.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun showStream(): Pair<String, ChannelSubscriber> {
        // Each generated pair splits at ':' into two parts, used here as secret and pubkey; the
        // host keeps only its second part.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val host = HavenBridge.generateKeyPair()!!.split(":")[1]
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(
            ownerNpub = HavenBridge.hexToNpub(pubkey)!!, ownerHexKey = secret, feedRelays = emptyList(),
            blockedRelays = NostrService.defaultRelays + Nip65RelayListKt.ALL_INDEXER_RELAYS.map { it as String },
        ))
        val streams = registry.channelSubscriber.get() as ChannelSubscriber
        return host to streams
    }

    private fun stream(host: String) =
        LiveStream.from(host, 5L, listOf(listOf("d", "show"), listOf("title", "Jam"), listOf("status", "live"), listOf("streaming", "http://127.0.0.1:9/live.mp4")))!!

    private fun runMenu(stream: LiveStream, entry: String, confirm: String) {
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent { LiveStreamScreen(stream, "Host", {}, null) }
            frames()
            // The overflow button has no text, so it is matched on a content description
            // containing "More".
            click("the overflow button") { "More" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            // Entries and buttons are matched on their whole text list, so "Mute" cannot match the
            // "Mute host" entry.
            click(entry) { texts(it) == listOf(entry) }
            click("the dialog's $confirm") { texts(it) == listOf(confirm) }
            frames()
        }
    }

    @Test
    fun theMuteAlertMutesTheHostAndDropsItsStream() {
        val (host, streams) = showStream()
        val stream = stream(host)
        streams.liveStreams.value = listOf(stream)
        runMenu(stream, "Mute host", "Mute")
        assertTrue(host in registry.feedRepository().blockedPubkeys())
        // The test seeded liveStreams, but this check reads streams.
        assertFalse(streams.streams.value.any { it.hostPubkey == host })
    }

    /** "Report stream" and the report dialog's Report (SendHomeVaultAction 0, DispatchingSuspendLambda 10). */
    @Test
    fun aHostReportMutesTheHostAndDropsItsStream() {
        val (host, streams) = showStream()
        val stream = stream(host)
        streams.liveStreams.value = listOf(stream)
        runMenu(stream, "Report stream", "Report")
        assertTrue(host in registry.feedRepository().blockedPubkeys())
        assertFalse(streams.streams.value.any { it.hostPubkey == host })
    }
}
