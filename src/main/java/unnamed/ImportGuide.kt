/*
 * The onboarding import screen's guide (ImportScreens.drawImportScreen, the IMPORT_TOUR step): its
 * pages (ImportGuide.steps, one for each of ImportScreens.sectionTitles, in that order), the stage
 * line made from the import's phase (ImportStageFactory), each page's art (StepArt, drawn through
 * StepArtContent), and the status page's Continue label (z20.r). No file held them; they are
 * written from that screen, with only what it reads.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ImportGuide {
    /** The guide's pages, one for each section title (WHY IMPORT, HOW IT WORKS, RELAYS, OPTIONAL, FEEDS). */
    @JvmField
    val steps: List<ImportStep> = listOf(
        ImportStep("Your notes, on your phone", "Everything you posted is copied into the relay on this device, so it stays yours even when other relays forget it."),
        ImportStep("It runs by itself", "The relay asks your relays for your notes and saves what they send. You can read on while it works."),
        ImportStep("Your relays", "Notes come from the relays in your list. The more of them answer, the more of your history comes home."),
        ImportStep("Media later", "Pictures and videos can be copied too, from Settings, once the notes are in."),
        ImportStep("Your feeds", "When the import is done, your feeds read from this device first, so they open fast and work offline."),
    )
}

object ImportStageFactory {
    /**
     * The stage line for the import's [phase]: done once the import is complete (4 of 4), starting
     * while no phase is reported yet (1 of 4), else the phase as the relay reports it (2 of 4).
     */
    @JvmStatic
    fun from(phase: String?, done: Boolean): ImportStage = when {
        done -> ImportStage("Import done", 4)
        phase.isNullOrBlank() -> ImportStage("Starting the import", 1)
        else -> ImportStage(phase, 2)
    }
}

/** The art of guide page [index]: its icon, [size] dp tall. */
@Composable
fun StepArtContent(index: Int, size: Int, modifier: Modifier?) {
    val icon = when (index) {
        0 -> Icons.Filled.Home
        1 -> Icons.Filled.Sync
        2 -> Icons.Filled.Dns
        3 -> Icons.Filled.Tune
        else -> Icons.Filled.DynamicFeed
    }
    Icon(icon, contentDescription = null, modifier = (modifier ?: Modifier).size(size.dp))
}

@Suppress("ClassName")
object z20 {
    /** The status page's button label while the import still runs (its action enters the app). */
    @JvmField
    val r: @Composable RowScope.() -> Unit = { Text("Continue in the background") }
}
