/*
 * The poll composer's fixed top-bar title (ComposerContent). No file held it; written from its
 * caller.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposerLambdas {
    /** The top bar's title. */
    @JvmField
    val topContent: @Composable () -> Unit = { Text("New poll") }
}
