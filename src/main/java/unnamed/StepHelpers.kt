/*
 * The contents of a reel overlay's two animated indicators (ReelOverlayContent hands them to
 * AnimatedVisibility, centred in the reel). No file held them; written from that caller in their
 * plainest form (a reading): stepSpecA, shown while the top bar is (a tap toggles it), is a pause
 * mark; stepSpecB, shown while the bottom bar is (it scales in), is a heart.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object StepHelpers {
    @JvmField
    val stepSpecA: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Filled.Pause, "Paused", Modifier.size(64.dp), tint = Color.White.copy(alpha = 0.85f))
    }

    @JvmField
    val stepSpecB: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Filled.Favorite, "Liked", Modifier.size(96.dp), tint = Color(0xFFFF3B30))
    }
}
