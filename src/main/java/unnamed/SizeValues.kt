/* Forwarders for compose's Size value class, which Java can't box or unbox by name: the packed Long. */
@file:JvmName("SizeValues")

package unnamed

import androidx.compose.ui.geometry.Size

/** The size's two floats packed in a Long (width in the high 32 bits, height in the low). */
fun packed(size: Any?): Long = (size as Size).packedValue

fun box(packed: Long): Any = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
