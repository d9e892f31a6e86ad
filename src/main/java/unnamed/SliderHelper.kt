/*
 * The range slider of the profile feed's third item (ScreenLambda kind 25): the range from
 * [lower] to [upper] on a slider from 0 to the larger of them; a move hands the new lower end to
 * [onChange]. Nothing is drawn until both ends are known. No file held it; written from that
 * caller, a reading.
 */
@file:JvmName("SliderHelper")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun rangeSlider(lower: Int?, upper: Int?, onChange: (Any?) -> Any?) {
    if (lower == null || upper == null) return
    val end = maxOf(lower, upper, 1).toFloat()
    RangeSlider(
        value = lower.toFloat()..upper.toFloat(),
        onValueChange = { range -> onChange(range.start.roundToInt()) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        valueRange = 0f..end,
    )
}
