/*
 * The page dots under the file viewer's pager (JaldaFenHelpers2.renderFileBrowser): one dot a
 * page, the current page's in [activeColor] and the others in [inactiveColor]. Colours come as
 * packed Color values, as the Java callers pass them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PageIndicators {
    @JvmStatic
    @Composable
    fun dots(count: Int, current: Int, inactiveColor: Long, activeColor: Long, modifier: Modifier = Modifier) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            repeat(count) { page ->
                val color = if (page == current) activeColor else inactiveColor
                Box(Modifier.size(6.dp).background(Color(color.toULong()), CircleShape))
            }
        }
    }
}
