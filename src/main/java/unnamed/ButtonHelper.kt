/*
 * The text of the multi-select menu's clear-all item (ScreenLambda 5). No file held it; it is
 * written from that caller.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ButtonHelper {
    @JvmField
    val clearAllLabel: @Composable () -> Unit = { Text("Clear all") }
}
