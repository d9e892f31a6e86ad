/*
 * Written from FollowCleanupContent's search-bar variant, which called these as R8 lambda classes
 * (uo8, sca, h2a, lr4.X, mfa): the keyboard's search action runs onSearch; the clear button hands
 * an empty query to onQueryChange; the clear button's content is a close icon. Readings: the
 * field's semantics block (h2a kind 19) and the trailing icon (mfa, given the bar's progress and
 * the accent) are in no file; here the field is described by its placeholder's words and the
 * icon is the search glass in the accent colour (the progress is not used).
 */
@file:JvmName("SearchBarParts")

package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun onSearch(onSearch: () -> Unit): (KeyboardActionScope) -> Unit = { onSearch() }

fun clear(onQueryChange: (String) -> Unit): () -> Unit = { onQueryChange("") }

fun fieldSemantics(): (SemanticsPropertyReceiver) -> Unit = { it.contentDescription = "Search your Vault" }

@JvmField
val CLEAR_ICON: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Clear") }

@Suppress("UNUSED_PARAMETER")
fun searchIcon(progress: Float, color: Long): @Composable () -> Unit =
    { Icon(Icons.Filled.Search, contentDescription = "Search", tint = Color(color.toULong())) }
