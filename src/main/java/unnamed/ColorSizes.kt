/*
 * The compact text sizes of the music rows (MusicListContent kind 1 reads SMALL's size and
 * weight): a packed TextUnit (TextUnits) and a FontWeight. Written from that use.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

enum class ColorSizes(@JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight) {
    SMALL(sp(12), FontWeight.Medium),
}
