/*
 * Two Robolectric tests of the settings screen inside EntryActivity. The first composes
 * NavHostContent on the "settings" route and finds nodes in the semantics tree by their text. It
 * invokes their OnClick actions and checks the config store, the config file on disk and the send
 * delay in post_preferences. The second gets SettingsViewModel through Hilt's factory and calls
 * each setter by name, then checks every matching config field. It also covers the reaction pick
 * action and a send delay that is not among the options.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedSettingsContentTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp

    /**
     * Joins all Text values of a node with spaces. A node without Text gives the empty string,
     * which matches none of the labels searched for.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /** The config file's text once it holds [part] (the store writes it on the IO dispatcher). */
    private fun configFileHolding(part: String): String {
        val file = File(app.filesDir, "jaldafen_config.json")
        // Polls every 20 ms for up to 5 s. A file that does not exist yet reads as empty and keeps
        // the loop going.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            val text = if (file.exists()) file.readText() else ""
            if (text.contains(part)) return text
            Thread.sleep(20)
        }
        throw AssertionError("the config file never held $part")
    }

    @Test
    fun theSettingsRouteShowsTheDisplaySettingsAndItsControlsWriteTheConfigAndTheSendDelay() {
        val store = app.configStore
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent {
                NavHostContent(rememberNavController(), "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // getAllSemanticsNodes(true) walks the merged tree, so a chip's label and its click
            // action sit on the same node.
            var nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            assertNotNull(nodes.firstOrNull { texts(it) == "Text Size" })
            assertNotNull(nodes.firstOrNull { texts(it) == "Default Reaction" })
            // The appearance mode's "Dark" choice: the config's appearance mode, saved to its file.
            nodes.first { texts(it) == "Dark" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            assertEquals("dark", store.configFlow.value.appearanceMode)
            // The file is polled because the write may not be done when the click returns.
            assertTrue(configFileHolding("\"dark\"").contains("appearanceMode"))
            // The send delay's "10s" chip: the post preference and the view model's delay.
            nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            nodes.first { texts(it) == "10s" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            val prefs = app.getSharedPreferences("post_preferences", Context.MODE_PRIVATE)
            // The default of -1 tells a key that was never written apart from a written 0.
            assertEquals(10, prefs.getInt("send_delay_seconds", -1))
            // Zaps only on hides the Default Reaction section.
            store.applyUpdate { it.copy(zapsOnlyMode = true) }
            frames()
            nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            assertTrue(nodes.none { texts(it) == "Default Reaction" })
        }
    }

    @Test
    fun eachControlsSetterWritesItsConfigFieldAndASendDelayOutsideTheOptionsIsIgnored() {
        val store = app.configStore
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            // The Hilt factory wraps the activity's default factory, so the view model is created
            // with its injected dependencies.
            val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
            val model = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[SettingsViewModel::class.java]
            fun set(kind: Int, name: String, value: Any) {
                // Wraps the view model's method called name as a one-argument function and invokes
                // it with value.
                MethodReferenceLambda(1, model, SettingsViewModel::class.java, name, "", 0, kind.toByte()).invoke(value)
            }
            set(6, "setAppearanceMode", "light")
            set(7, "toggleTabBarAnimation", true)
            set(8, "toggleZapsOnly", true)
            set(9, "setAccent", "#112233")
            set(10, "setTextScale", 1.2f)
            set(11, "setThreadedLines", 7)
            set(12, "setShowTranslateButton", false)
            set(13, "setTranslateTarget", "de")
            set(14, "setShowNewPostsPill", false)
            set(15, "setHideJaldaFenBadge", true)
            set(16, "setPostButtons", "reply,zap")
            // The config is read right after the setter calls, with no wait in between.
            val config = store.configFlow.value
            assertEquals("light", config.appearanceMode)
            // The true passed to toggleTabBarAnimation shows up as disableTabBarAnimation.
            assertTrue(config.disableTabBarAnimation)
            assertTrue(config.zapsOnlyMode)
            assertEquals("#112233", config.themeColor)
            assertEquals(1.2f, config.textSizeScale)
            assertEquals(7, config.threadedLineLimit)
            assertEquals(false, config.showTranslateButton)
            assertEquals("de", config.translateTargetLanguage)
            assertEquals(false, config.showNewPostsPill)
            assertTrue(config.hideJaldaFenBadge)
            assertEquals("reply,zap", config.postButtons)
            // The reaction sheet's pick sets the default reaction and closes the sheet.
            val shown = androidx.compose.runtime.mutableStateOf(true)
            ReactionSelectedAction(model, shown, 7).invoke("🔥")
            assertEquals("🔥", store.configFlow.value.defaultReactionEmoji)
            assertEquals(false, shown.value)
            // A send delay among PendingPostManager's options is kept; another is ignored.
            SendDelayClickAction(model, 0, 0).invoke()
            assertEquals(0, model.sendDelayFlow.value)
            // 7 is not an offered option, so both the flow and the saved preference stay at 0.
            model.setSendDelay(7)
            assertEquals(0, model.sendDelayFlow.value)
            assertEquals(0, app.getSharedPreferences("post_preferences", Context.MODE_PRIVATE).getInt("send_delay_seconds", -1))
        }
    }
}
