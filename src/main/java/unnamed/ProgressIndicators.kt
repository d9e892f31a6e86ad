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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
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

/**
 * material3's determinate CircularProgressIndicator with its progress read through [progress]
 * (PostAttachments' upload ring, CircularProgress.determinate), same packing as circular.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun circularDeterminate(
    progress: () -> Float,
    modifier: Modifier? = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularDeterminateTrackColor.value.toLong(),
    strokeCap: Int = codeOf(ProgressIndicatorDefaults.CircularDeterminateStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    CircularProgressIndicator(
        progress, modifier ?: Modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
        strokeCapOf(strokeCap), gapSize.dp,
    )
}

private fun strokeCapOf(code: Int): StrokeCap =
    when (code) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

private fun codeOf(cap: StrokeCap): Int =
    when (cap) { StrokeCap.Round -> 1; StrokeCap.Square -> 2; else -> 0 }

/** material3's indeterminate LinearProgressIndicator (RelayHelpers.indeterminate), same packing as circular. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun linear(
    modifier: Modifier? = Modifier,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = codeOf(ProgressIndicatorDefaults.LinearStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
) {
    LinearProgressIndicator(
        modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()), strokeCapOf(strokeCap), gapSize.dp,
    )
}

/**
 * material3's determinate LinearProgressIndicator with its progress read through [progress]
 * (RelayHelpers.determinate, rz7.c); a null [drawStopIndicator] keeps the library's stop indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun linearDeterminate(
    progress: () -> Float,
    modifier: Modifier? = Modifier,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = codeOf(ProgressIndicatorDefaults.LinearStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: (DrawScope.() -> Unit)? = null,
) {
    if (drawStopIndicator == null) {
        LinearProgressIndicator(
            progress, modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()),
            strokeCapOf(strokeCap), gapSize.dp,
        )
    } else {
        LinearProgressIndicator(
            progress, modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()),
            strokeCapOf(strokeCap), gapSize.dp, drawStopIndicator,
        )
    }
}
