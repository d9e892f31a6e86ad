/*
 * Forwarders for Java callers of compose-ui's TextUnit, a value class that Java sees as its packed
 * Long: the unit type in the high 32 bits (0 unspecified, 1 sp, 2 em) and the Float's bits in the
 * low 32, as compose-ui packs it. Other names of the same member (c93.T, UiUtils.packInt, Units.sp)
 * are pointed here.
 */
@file:JvmName("TextUnits")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private const val SP = 1L shl 32
private const val EM = 2L shl 32

/** [value].sp, packed. */
fun sp(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

/** [value].sp, packed. */
fun sp(value: Float): Long = SP or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** The packed TextUnit.Unspecified (NaN in an unspecified unit). */
internal val UNSPECIFIED_TEXT_UNIT: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL

/** The TextUnit of its packed Long. */
internal fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and (0xFFL shl 32)) {
        SP -> value.sp
        EM -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The TextUnit of [value] in the unit type [unitType] (1 shl 32 sp, 2 shl 32 em), packed. */
fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** The value of a packed TextUnit, without its unit. */
fun valueOf(packed: Long): Float = Float.fromBits(packed.toInt())
