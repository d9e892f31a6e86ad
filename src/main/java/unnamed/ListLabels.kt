/*
 * The text of ListLabelContent (a button's label made of a list of labels) and EffectUtilsHelper's
 * progress panel (ScreenLambda 28). No file held them; they are written from those callers.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListLabels {
    /** [labels] joined with ", ", for example ["a", "b"] gives "a, b". */
    @JvmStatic
    @Composable
    fun label(labels: List<*>) {
        Text(labels.joinToString(", "))
    }
}

object EffectUtilsHelper {
    /**
     * The title and subtitle of a running step and, when [fraction] is given, a bar filled to it
     * (kept within 0 to 1): ScreenLambda 28 hands it the x of its offset state.
     */
    @JvmStatic
    @Composable
    fun render(title: String?, subtitle: String?, fraction: Float?) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            if (fraction != null) LinearProgressIndicator(progress = { fraction.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }
}
