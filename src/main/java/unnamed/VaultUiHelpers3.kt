/*
 * Own helpers that callers reach as VaultUiHelpers3. rewriteBlossomHost gives the URL under which a
 * saved Blossom server is listed (trimmed, without trailing slashes), or null for a server that is
 * gone: the placeholder blossom.example and cdn.satellite.earth, the mirrors ConfigStore2 drops.
 * PlainNoteText shows a note's text as it is, in a given colour.
 */
@file:JvmName("VaultUiHelpers3")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

fun rewriteBlossomHost(url: String): String? {
    if (url.contains("blossom.example", ignoreCase = true) || url.contains("cdn.satellite.earth", ignoreCase = true)) {
        return null
    }
    return url.trim().trimEnd('/')
}

/** [text] as plain text in [color] (a packed Color). */
@Composable
fun PlainNoteText(text: String, color: Long) {
    Text(text, color = Color(color.toULong()))
}

/** [values] as the items of a JSON string array, each quoted and comma-separated (`"a","b"`), for a filter's `[...]`. */
fun quotedList(values: List<String>): String = values.joinToString(",") { "\"$it\"" }

/** The vault setup step for the onboarding model (SectionAction kind 2), in its plainest form. */
@Composable
fun VaultSetupContent(model: OnboardingViewModel) {
    SetupStepFrame(model)
}
