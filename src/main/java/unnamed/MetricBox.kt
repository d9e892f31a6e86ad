/*
 * The vault glance widget's frame around its metric row: the widget theme, the whole widget's
 * area on the app's background, 12 dp in, the content centred.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding

@Composable
fun MetricBox(modifier: GlanceModifier?, content: @Composable () -> Unit) {
    GlanceTheme {
        Box(
            modifier = (modifier ?: GlanceModifier).fillMaxSize().let { background(it, AppColors.background()) }.padding(12.dp),
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}
