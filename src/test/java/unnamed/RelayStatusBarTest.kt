package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's relay status bar (RelayStatusBar, MainScreenKt.AppContent's panels): with zaps-only mode on it
 * shows over the feed, and a tap on it opens the device relay's screen (RouteHandler 0 on the router).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RelayStatusBarTest.ZapsOnlyApp::class)
class RelayStatusBarTest {
    /** The program set up, with zaps-only mode on. */
    class ZapsOnlyApp : JaldaFenApp() {
        override fun onCreate() {
            File(filesDir, "jaldafen_config.json").writeText(
                """{"hasCompletedSetup": true, "ownerNpub": "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6", "zapsOnlyMode": true}""")
            super.onCreate()
        }
    }

    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theStatusBarShowsZapsOnlyAndATapOpensTheRelayScreen() {
        withActivity(MainActivity::class.java) { controller ->
            frames()
            fun nodes() = root(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            val bar = nodes().firstOrNull { texts(it).contains("Zaps only") && SemanticsActions.OnClick in it.config }
                ?: error(nodes().map { texts(it) }.toString())
            bar.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertTrue(nodes().map { texts(it) }.toString(), nodes().any { texts(it) == "Local relay" })
            assertTrue(nodes().none { texts(it).contains("Zaps only") })
        }
    }
}
