/*
 * Draws the import tour screen with an onboarding view model taken from the app's service registry
 * and checks its two states. Before the import completes, the screen shows the notes-on-your-phone
 * headline. Once the model's completion flag is set, it shows the done banner and a feed sync
 * state exists. Tapping Jump in then calls the enter callback.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.jaldafen.JaldaFenApp
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The setup's import tour (AuthScreen.IMPORT_TOUR, ImportScreens.drawImportScreen): once the import is complete the
 * guide shows that the notes are home, the feed sync starts (AmberSigningJob.launchFeedSync), and "Jump in" enters the app.
 */
@RunWith(RobolectricTestRunner::class)
class ImportTourTest {
    /**
     * Collects text from a node and all its descendants in the unmerged tree, so a label nested in
     * a button is found.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Children are searched first, so the deepest clickable node whose texts include the label
     * wins over a clickable ancestor.
     */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aCompleteImportShowsItsBannerStartsTheFeedSyncAndJumpInEntersTheApp() {
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        // The view model comes from the map of view-model providers keyed by class, built with an
        // empty saved state.
        val model = ku1(app.serviceRegistry, SavedStateHandle()).hiltViewModelMap[OnboardingViewModel::class.java]!!.get() as OnboardingViewModel
        var entered = false
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            // The enter callback only sets entered, so the test can see that Jump in reaches it.
            activity.setContent { ImportScreens.drawImportScreen(0, { entered = true }, currentComposer, model) }
            frames()
            val root = { root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
            // The collected texts are the failure message, so a failed check shows what the screen
            // held.
            assertTrue(texts(root()).toString(), "Your notes, on your phone" in texts(root()))
            (model.importComplete as MutableStateFlow<Any?>).value = true
            frames()
            assertTrue(texts(root()).toString(), "Import done. Your notes are home." in texts(root()))
            // A non-null feed sync state shows the sync was started once the import completed.
            assertNotNull(model.feedSyncState.value)
            clickable(root(), "Jump in")!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(entered)
        }
    }
}
