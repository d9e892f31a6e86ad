/*
 * The icon of a relay row's action (RelayRowContent.ACTION_ICON, ComposeSlotLambda kind 3): the
 * plus that adds the row's relay.
 */
@file:JvmName("RelayRowIcons")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@JvmField
val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Add relay") }
