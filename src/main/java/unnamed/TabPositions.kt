/*
 * A forwarder for Java callers of material3's TabPosition constructor (internal, and its Dp
 * parameters mangle it): FeedScreenLambda's tab row measure policy builds each tab's indicator
 * geometry (left edge, width, content width) as material3's TabRow does, passing the Dps as floats.
 */
@file:JvmName("TabPositions")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.TabPosition
import androidx.compose.ui.unit.dp

/** material3's TabPosition(left, width, contentWidth), each Dp given as its Float. */
fun of(left: Float, width: Float, contentWidth: Float): TabPosition = TabPosition(left.dp, width.dp, contentWidth.dp)
