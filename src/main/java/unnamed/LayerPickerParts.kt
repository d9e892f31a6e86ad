/*
 * The two slots of LayerUi.layerPicker's row: the layer box's label (the layer's icon in the
 * accent, its title and a drop-down arrow) and the trailing actions. The actions show how many
 * people the highlighted set holds, in the accent while highlightEveryone is set; a tap hands the
 * set to onShowSet and scrolls the list back to its top; a close button calls onDismiss.
 */
@file:JvmName("LayerPickerParts")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.TrustMap
import kotlinx.coroutines.launch

@Composable
fun layerLabel(layer: TrustMap.Layer) {
    val accent = Color(localColors.current.accent.toULong())
    Icon(LayerUi.layerIcon(layer), null, Modifier.size(18.dp), tint = accent)
    Spacer(Modifier.width(6.dp))
    Text(layer.title, fontSize = 15.sp)
    Icon(Icons.Filled.ArrowDropDown, null)
}

@Composable
fun layerPickerActions(
    onDismiss: () -> Unit,
    listState: LazyListState,
    highlightEveryone: Boolean,
    accent: Long,
    set: Set<String>,
    onShowSet: (Set<String>) -> Unit,
) {
    val scope = rememberCoroutineScope()
    if (set.isNotEmpty()) {
        TextButton(onClick = {
            onShowSet(set)
            scope.launch { listState.animateScrollToItem(0) }
        }) {
            Text(set.size.toString(), color = if (highlightEveryone) Color(accent.toULong()) else LocalContentColor.current)
        }
    }
    IconButton(onClick = onDismiss) {
        Icon(Icons.Filled.Close, "Close")
    }
}
