/*
 * TextHelpers.renderText: a text in the style it is given (DispatchLambda2 12 is its restart). The
 * other TextHelpers calls of the code are kotlin.text's (StringsKt); this one is the program's own
 * composable, written from that call.
 */
@file:JvmName("TextHelpers")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** [text] in [style]. */
@Composable
fun renderText(text: String, style: TextStyle) {
    Text(text, style = style)
}
