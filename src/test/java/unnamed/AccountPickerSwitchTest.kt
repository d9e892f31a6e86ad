package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.relay.HavenBridge
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Switching accounts from the main screen: a long press on the tab bar's profile tab opens the account picker
 * (AccountPickerOpener 1, AccountPickerUi.AccountPickerSheet), and a tap on another account's row makes it the
 * active account (MainMenuHandler, MenuSelectionTask). The sheet animates, so the main looper is run task by task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountPickerSwitchTest.TwoAccountApp::class)
class AccountPickerSwitchTest {
    /** The program set up with an owner and a second account. */
    class TwoAccountApp : JaldaFenApp() {
        override fun onCreate() {
            File(filesDir, "jaldafen_config.json").writeText(
                """{"hasCompletedSetup": true, "ownerNpub": "$OWNER", "accountNpubs": ["${second()}"]}""")
            super.onCreate()
        }
    }

    private companion object {
        const val OWNER = "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"
        fun second(): String = HavenBridge.hexToNpub("c".repeat(64))!!
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.map { it as View }
    }

    /** The nodes of every window's compose root, the newest window (the sheet) first. */
    private fun nodes(): List<SemanticsNode> =
        windows().reversed().mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Runs the main looper's tasks one by one until [done] holds (at most 20000 tasks). */
    private fun stepUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 20000) {
            if (done()) return
            looper.runOneTask()
        }
    }

    @Test
    fun aLongPressOnTheProfileTabOpensThePickerAndARowSwitchesToItsAccount() {
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore.configFlow
        val label = second().take(8)
        withActivity(MainActivity::class.java) {
            frames()
            val profileTab = nodes().first { SemanticsActions.OnLongClick in it.config }
            profileTab.config[SemanticsActions.OnLongClick].action!!.invoke()
            val row = { nodes().firstOrNull { SemanticsActions.OnClick in it.config && label in texts(it) } }
            stepUntil { row() != null }
            (row() ?: error(nodes().map { texts(it) }.toString())).config[SemanticsActions.OnClick].action!!.invoke()
            stepUntil { config.value.activeAccountNpub == second() }
            assertEquals(second(), config.value.activeAccountNpub)
        }
    }
}
