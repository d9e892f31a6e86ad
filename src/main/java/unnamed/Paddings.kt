/*
 * Forwarders for Java callers of foundation's padding modifiers, whose JVM names are mangled (they
 * take Dp values): Java passes each Dp as its Float. Other names of the same members (oy8.B,
 * oy8.C, oy8.F, PaddingKt.padding, ...) are pointed here.
 */
@file:JvmName("Paddings")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [modifier].padding([all].dp). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** [modifier].padding(start, top, end, bottom), each in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** [modifier].padding(horizontal = [horizontal].dp, vertical = [vertical].dp). */
fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** PaddingValues(start, top, end, bottom), each in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** [padding]'s top, in dp (calculateTopPadding, mangled for Java). */
fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** [padding]'s bottom, in dp (calculateBottomPadding, mangled for Java). */
fun bottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value
