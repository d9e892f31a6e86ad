/*
 * The failed-follow notice's button label (HashtagListAction and FollowActionHandler kind 0 hand it
 * to TextButton with clearFollowFailed): written plainly (no file held it).
 */
@file:JvmName("HashtagFollowParts")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@JvmField
val okLabel: @Composable RowScope.() -> Unit = { Text("OK") }
