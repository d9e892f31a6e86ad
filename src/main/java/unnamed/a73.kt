/*
 * A page of the tab bar shown or hidden (NavTabsKt.BarPage, as a73.l(modifier, visible)): no file
 * held it; written from that call. The bar's layout (gm0) places only the page that shows; this
 * keeps a hidden page from drawing.
 */
@file:JvmName("a73")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun l(modifier: Modifier, visible: Boolean): Modifier = modifier.alpha(if (visible) 1f else 0f)
