/*
 * Toned status rows (the pending-post bar and the save status of ComposeUtils3 and
 * ComposeSlotLambda): toneModifier gives a row the tone's light tint on a rounded background with
 * the text spec's padding, StatusIcon and StatusText draw the row's icon and text at the spec's
 * sizes, ActionButton a text button of the row. hint is the muted colour of hint icons
 * (SettingsRowRenderer's scan button). The tone's colour is the app's, as Pills tints a pill.
 */
@file:JvmName("Tints")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The packed colour of hint icons: the muted text colour. */
@JvmField
val hint: Long = AppColors.textMuted()

/** The packed colour of [tone]. */
private fun toneColor(tone: StatusTone): Long = when (tone) {
    StatusTone.SUCCESS -> AppColors.successColor
    StatusTone.WARNING -> AppColors.WARNING
    StatusTone.ACCENT -> AppColors.ACCENT
    StatusTone.ERROR -> AppColors.ERROR
}

/**
 * This modifier with the tone's tinted background in [shape] (rounded by default), padded by the
 * spec's padding; [verticalPadding], when given, takes the place of the spec's vertical padding.
 */
@Composable
@JvmName("toneModifier")
fun Modifier.toneModifier(
    tone: StatusTone,
    spec: TextSpec? = null,
    verticalPadding: Dp? = null,
    shape: Shape? = null,
): Modifier {
    val usedSpec = spec ?: TextSpec.REGULAR
    val usedShape = shape ?: RoundedCornerShape(50)
    return clip(usedShape)
        .background(Color(toneColor(tone).toULong()).copy(alpha = 0.15f), usedShape)
        .padding(horizontal = usedSpec.horizontalPadding.dp, vertical = verticalPadding ?: usedSpec.verticalPadding.dp)
}

/** The row's [icon], at the spec's icon size in the primary text colour. */
@Composable
fun StatusIcon(icon: ImageVector, modifier: Modifier? = null, spec: TextSpec? = null) {
    val usedSpec = spec ?: TextSpec.REGULAR
    Icon(icon, null, (modifier ?: Modifier).size(usedSpec.iconSize.dp), Color(AppColors.primaryText().toULong()))
}

/** The row's [text] at the spec's size and weight, on [maxLines] lines. */
@Composable
fun StatusText(text: String, modifier: Modifier? = null, maxLines: Int = 1, spec: TextSpec? = null) {
    val usedSpec = spec ?: TextSpec.REGULAR
    Text(
        text,
        modifier ?: Modifier,
        color = Color(AppColors.primaryText().toULong()),
        fontSize = Float.fromBits(usedSpec.fontSize.toInt()).sp,
        fontWeight = usedSpec.fontWeight,
        maxLines = if (maxLines > 0) maxLines else 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A text button of the row, labelled [label], running [onClick]. */
@Composable
fun ActionButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(label, fontWeight = TextSpec.REGULAR.fontWeight)
    }
}
