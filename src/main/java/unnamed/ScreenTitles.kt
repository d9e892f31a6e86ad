/*
 * The fixed titles of the screens' top bars, as the bars take them (a title slot): the share
 * screen's "Share" (ScreenContentLambda9 11).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ScreenTitles {
    @JvmField
    val SHARE_TITLE: @Composable () -> Unit = { Text("Share") }
}
