/*
 * The profile screen's icons as its Java rows read them (ProfileKeyActions: a copy mark that turns
 * into a check once copied, an open mark for the website, a key for the public key). No file held
 * them; they are material-icons' icons of the same meaning.
 */
@file:JvmName("ProfileScreenKt")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.ui.graphics.vector.ImageVector

@JvmField val checkIcon: ImageVector = Icons.Filled.Check

@JvmField val copyIcon: ImageVector = Icons.Filled.ContentCopy

@Suppress("DEPRECATION")
@JvmField val openIcon: ImageVector = Icons.Filled.OpenInNew

@JvmField val keyIcon: ImageVector = Icons.Filled.Key
