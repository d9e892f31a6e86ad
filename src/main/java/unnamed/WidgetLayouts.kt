/*
 * Forwarders that let the Java Glance composables (com.jaldafen.widget.GlanceWidgetKt) call
 * Glance's Row and Column, whose JVM names Kotlin mangles (Row-lMAjyxE, Column-K4GKKTE) because
 * they take the Alignment.Horizontal and Alignment.Vertical value classes. An alignment comes in
 * as its Int: Start/Top 0, CenterHorizontally/CenterVertically 1, End/Bottom 2. The parameters
 * keep Glance's order and defaults, so the $changed and $default masks that the Java passes keep
 * their meaning.
 */
@file:JvmName("WidgetLayouts")

package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope

internal fun horizontal(value: Int): Alignment.Horizontal = when (value) {
    1 -> Alignment.CenterHorizontally
    2 -> Alignment.End
    else -> Alignment.Start
}

internal fun vertical(value: Int): Alignment.Vertical = when (value) {
    1 -> Alignment.CenterVertically
    2 -> Alignment.Bottom
    else -> Alignment.Top
}

/** Glance's Row(modifier, horizontalAlignment, verticalAlignment, content). */
@Composable
fun renderContainer(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Int = 0,
    verticalAlignment: Int = 0,
    content: @Composable RowScope.() -> Unit,
) {
    Row(modifier, horizontal(horizontalAlignment), vertical(verticalAlignment), content)
}

/** Glance's Column(modifier, verticalAlignment, horizontalAlignment, content). */
@Composable
fun column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Int = 0,
    horizontalAlignment: Int = 0,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier, vertical(verticalAlignment), horizontal(horizontalAlignment), content)
}
