/*
 * Forwarder for Java callers of material3's indeterminate CircularProgressIndicator, whose JVM
 * name is mangled (Color, Dp and StrokeCap values): Java passes a Color as its packed Long, a Dp
 * as its Float and the StrokeCap as its Int (0 Butt, 1 Round, 2 Square), with the library's
 * parameters in its order and its defaults. Other names of the same member (Divider.Divider,
 * rz7.a, Spinner.show, ...) are pointed here.
 */
@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun circular(
    modifier: Modifier? = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = 2,
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    CircularProgressIndicator(
        modifier ?: Modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
        when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }, gapSize.dp,
    )
}
