/*
 * Forwarders for Java callers of foundation's size modifiers, whose JVM names are mangled (they
 * take a Dp): Java passes the Dp as its Float. Other names of the same members (w39.p, ...) are
 * pointed here.
 */
@file:JvmName("SizeModifiers")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [modifier].size([size].dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** [modifier].width([width].dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
