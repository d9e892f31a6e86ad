/*
 * Height caps of the lists drawn inside scrolling pages (ScreenSectionLambda case 3's draft folder
 * list): the list scrolls in its own area up to MAX_LIST (dp) instead of growing the page.
 * heightIn is Compose's Modifier.heightIn(max = ...), which Java can't call (it takes a Dp).
 */
@file:JvmName("Heights")

package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The tallest a list inside a scrolling page grows, in dp. */
const val MAX_LIST: Float = 400f

/** [modifier].heightIn(max = [max].dp). */
fun heightIn(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = max.dp)
