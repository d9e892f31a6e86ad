/*
 * The text size of a toned status row (Tints: the status chips of the pending-post bar and the
 * save status): the padding of its tinted background, the size of the icon or spinner drawn
 * beside the text, the text size (a packed TextUnit, as Java reads it) and weight. Callers read
 * REGULAR's iconSize to size a spinner the same as the status icon it stands in for.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

enum class TextSpec(
    @JvmField val horizontalPadding: Float,
    @JvmField val verticalPadding: Float,
    @JvmField val iconSize: Float,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight,
) {
    REGULAR(12f, 6f, 16f, sp(13), FontWeight.Medium),
}
