/*
 * A pill in a given colour (JaldaFenHelpers2.i, ComposeLambda case 4): its content laid out in a
 * row on the colour (a packed Color value).
 */
@file:JvmName("ColorPills")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColorPill(color: Long, content: @Composable RowScope.() -> Unit, modifier: Modifier) {
    Surface(modifier, shape = RoundedCornerShape(50), color = Color(color.toULong())) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}
