/*
 * Forwarders for Java callers of foundation's size modifiers, whose JVM names are mangled (they
 * take a Dp): Java passes the Dp as its Float. Other names of the same members (w39.p size, w39.t width, w39.h height, w39.j heightIn, ...) are
 * pointed here.
 */
@file:JvmName("SizeModifiers")

package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [modifier].size([size].dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** [modifier].width([width].dp). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** [modifier].height([height].dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** [modifier].heightIn([min].dp, [max].dp); NaN leaves a bound unspecified, as the library's default. */
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

/** [modifier].widthIn([min].dp, [max].dp); NaN leaves a bound unspecified, as the library's default. */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

/** [modifier].defaultMinSize(minWidth.dp, minHeight.dp) (AccountPickerUi's badge, SizeModifiers.minSize). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** [modifier].size([width].dp, [height].dp). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
