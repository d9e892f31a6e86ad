/*
 * Button labels of the search screen, drawn in a TextButton's RowScope. clearRecent is the button
 * beside the "Recent" header (ComposeLambdaDispatcher 19); its action, SearchResetAction 2, empties
 * the recent searches, and the label says so.
 */
@file:JvmName("SearchButtonLabels")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Clear", the label of the button that empties the recent searches. */
@JvmField
val clearRecent: @Composable RowScope.() -> Unit = { Text("Clear") }
