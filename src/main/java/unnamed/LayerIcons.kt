/*
 * The icon of each trust web layer in the layer menu (RelayListSection kind 6).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Hub
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Public
import androidx.compose.ui.graphics.vector.ImageVector
import com.jaldafen.data.model.TrustMap

/**
 * Picks a filled Material icon for each trust map layer. The `when` has no `else` branch, so every
 * layer constant must have a case here before the code compiles.
 */
object LayerIcons {
    /**
     * Lets Java call `LayerIcons.iconFor(layer)` directly, without going through `INSTANCE`.
     */
    @JvmStatic
    fun iconFor(layer: TrustMap.Layer): ImageVector = when (layer) {
        TrustMap.Layer.EVERYONE -> Icons.Filled.Public
        TrustMap.Layer.FOLLOWING -> Icons.Filled.People
        TrustMap.Layer.CLOSE -> Icons.Filled.Group
        TrustMap.Layer.FURTHER_OUT -> Icons.Filled.Hub
    }
}
