/*
 * The info card's content (ComposeUtils3.InfoCard draws it in a FlowRow; RelayScreenLambda 3 calls
 * the card an info row: the text to copy, a label, a detail line, a copy action and a click
 * action, with a flag for its highlighted state). No file held it; written from that caller, in
 * its plainest form: the label, the text (in the card's green [highlight] colour while [highlighted])
 * with a tap copying it ([onCopy]), the detail line (a web address opens through [uriHandler]) and
 * an "Open" button ([onClick]).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontFamily

class sw7(
    private val highlighted: Boolean,
    private val text: String,
    private val label: String,
    private val detail: String,
    private val highlight: Long,
    private val onCopy: () -> Any?,
    private val colors: AppColors,
    private val uriHandler: UriHandler,
    private val onClick: () -> Any?,
) : (FlowRowScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(label, color = Color(AppColors.secondaryText().toULong()))
        Text(
            text,
            Modifier.clickable(onClickLabel = "Copy") { onCopy() },
            color = Color((if (highlighted) highlight else colors.accent).toULong()),
            fontFamily = FontFamily.Monospace,
        )
        if (detail.isNotEmpty()) {
            val link = detail.startsWith("http://") || detail.startsWith("https://")
            Text(detail, if (link) Modifier.clickable { uriHandler.openUri(detail) } else Modifier)
        }
        TextButton(onClick = { onClick() }) { Text("Open") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
