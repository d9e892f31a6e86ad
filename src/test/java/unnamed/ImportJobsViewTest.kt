package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.relay.HavenBridge
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImportJobsViewTest {
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @After
    fun noJobs() {
        HavenBridge.importJobsAnswer = { null }
    }

    /** Draws the "settings" route and runs frames until each of [texts] shows (the jobs load on the IO dispatcher), at most 10 s. */
    private fun settingsShows(vararg wanted: String): Boolean {
        var shown = false
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent {
                NavHostContent(rememberNavController(), "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            val until = System.currentTimeMillis() + 10_000
            while (!shown && System.currentTimeMillis() < until) {
                frames()
                val nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
                shown = wanted.all { text -> nodes.any { texts(it).contains(text) } }
                if (!shown) Thread.sleep(20)
            }
        }
        return shown
    }

    @Test
    fun theSettingsRouteShowsTheImportJobsStillToBringIn() {
        // The bridge lists one job not run yet and the hidden setup job.
        HavenBridge.importJobsAnswer = {
            """{"jobs":[{"name":"wider_network","status":"never","estSeconds":40},{"name":"setup","status":"done"}]}"""
        }
        // The section's title and the job's row (its title, and its "Run now" action as it never ran).
        assertTrue(settingsShows("Still to bring in", "Your wider network", "Run now"))
    }

    @Test
    fun theSectionStaysAwayWhileTheBridgeListsNoJob() {
        HavenBridge.importJobsAnswer = { null }
        // The settings route draws; the section does not.
        var title: SemanticsNode? = null
        var section: SemanticsNode? = null
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent {
                NavHostContent(rememberNavController(), "settings", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            val nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            title = nodes.firstOrNull { texts(it) == "Settings" }
            section = nodes.firstOrNull { texts(it) == "Still to bring in" }
        }
        assertNotNull(title)
        assertNull(section)
    }
}
