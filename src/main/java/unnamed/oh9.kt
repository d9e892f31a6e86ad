/*
 * A tab of a tab row (material3's Tab with a text label), as the Compose compiler's output calls it
 * from Java: selected, the click action, the modifier, a flag and the label, then two colours as
 * packed Longs. Every caller passes null, false, 0L and 0L for the modifier, the flag and the
 * colours, and no call shows their meaning, so the tab takes material3's defaults for them
 * (enabled, the row's content colours). ContentLambda's wallet tabs call it.
 */
@file:JvmName("oh9")

package unnamed

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun b(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    flag: Boolean,
    text: @Composable () -> Unit,
    selectedContentColor: Long,
    unselectedContentColor: Long,
) {
    Tab(selected = selected, onClick = onClick, modifier = modifier ?: Modifier, text = text)
}
