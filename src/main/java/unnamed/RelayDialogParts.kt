/*
 * The label of the relay setup dialog's save button (ComposableLambda5, which runs RelaySetupLambda 0).
 */
@file:JvmName("RelayDialogParts")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Save", the save button's label. */
@JvmField
val relaySaveContent: @Composable RowScope.() -> Unit = { Text("Save") }
