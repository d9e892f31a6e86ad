/*
 * Button labels of the sync dialogs (ComposableLambda5): copyContent on the button that copies an
 * entry (SwitchLambda 5), syncContent on the button that opens a media sync session (SwitchLambda 16).
 */
@file:JvmName("SchedulerHolder")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Copy", the copy button's label. */
@JvmField
val copyContent: @Composable RowScope.() -> Unit = { Text("Copy") }

/** "Sync", the sync button's label. */
@JvmField
val syncContent: @Composable RowScope.() -> Unit = { Text("Sync") }
