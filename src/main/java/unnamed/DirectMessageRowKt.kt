/*
 * The label of the DM screen's refresh button (ComposableLambda5 kind 9's TextButton, which runs
 * SwitchLambda 1: the relay stopped and the rebuild started).
 */
@file:JvmName("DirectMessageRowKt")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Refresh", the button's label. */
@JvmField
val refreshContent: @Composable RowScope.() -> Unit = { Text("Refresh") }
