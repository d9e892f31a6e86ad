/*
 * The pressable card's content (JaldaFenHelpers2.renderPressableCard, kind 3; its press animation
 * is "postPress"): the post button's pill in the theme's accent, a little darker while [pressed],
 * with the edit icon and "Post" in white. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CardContent(
    private val colors: AppColors,
    private val pressed: MutableState<*>,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val accent = Color(colors.accent.toULong())
        val fill = if (pressed.value == true) accent.copy(alpha = 0.85f) else accent
        Row(
            Modifier.background(fill, RoundedCornerShape(50)).padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Edit, contentDescription = null, tint = Color.White)
            Text("Post", color = Color.White)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
