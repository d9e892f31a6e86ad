/*
 * The search row's clear button content (EmptyStateLambda's row hands it to its IconButton as
 * NotificationRowKt.clearButtonContent). No file held it; written plainly: a close icon.
 */
@file:JvmName("SearchFieldParts")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** A close icon labelled "Clear". */
@JvmField
val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Clear") }
