/*
 * The label of the draft dialog's delete button (ComposableLambda5 kind 16, which runs SwitchLambda
 * 11: the draft removed from the store).
 */
@file:JvmName("ComposableIcons")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Delete", the draft delete button's label. */
@JvmField
val draftContent: @Composable RowScope.() -> Unit = { Text("Delete") }

/** "Hex colour", the label of the accent picker's hex field (ColorPickerContent variant 0). */
@JvmField
val DEFAULT_OPTION: @Composable () -> Unit = { Text("Hex colour") }
