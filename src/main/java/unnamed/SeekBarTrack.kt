/*
 * What VideoPlayerUtils.SeekBar draws inside its BoxWithConstraints: the track across the full
 * width at 30% white and, over it, the played part at 85% white, as wide as the progress fraction
 * (clamped to 0..1) of the box's width; both bars are as high as the animated bar height the seek
 * bar passes (3 dp, 6 dp while dragging) and fully rounded. (The call stood as LayoutMeasureAction
 * kind 1, a name R8 gave this and an unrelated measure step.)
 */
@file:JvmName("SeekBarTrack")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SeekBarTrack(scope: BoxWithConstraintsScope, progress: Float, barHeight: Float) {
    val height = barHeight.dp
    Box(Modifier.fillMaxWidth().height(height).background(Color.White.copy(alpha = 0.3f), CircleShape))
    Box(
        Modifier.width(scope.maxWidth * progress.coerceIn(0f, 1f)).height(height)
            .background(Color.White.copy(alpha = 0.85f), CircleShape)
    )
}
