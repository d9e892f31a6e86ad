/*
 * The one-line stand-in that a zap-gated article shows while its unlock is pending: the pending
 * message, drawn in the article's text style (ZapFlow shows it instead of the gate).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun InlinePreview(message: String, style: TextStyle) {
    Text(message, style = style)
}
