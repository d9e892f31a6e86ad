/*
 * Forwarders that let the Java Glance composables (com.jaldafen.widget.GlanceWidgetKt) reach
 * Glance members whose JVM names Kotlin mangles or hides (Dp, Color and TextUnit parameters, the
 * synthetic TextStyle constructor, the DpSize read from LocalSize). A Dp comes in as its Float, a
 * Color as its packed Long, a font size as its sp Float.
 */
@file:JvmName("GlanceModifiers")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** GlanceModifier.padding(all) with the Dp as its Float. */
fun paddingAll(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)

/** GlanceModifier.background(Color) with the colour packed as a Long. */
fun background(modifier: GlanceModifier, color: Long): GlanceModifier =
    modifier.background(Color(color.toULong()))

/**
 * TextStyle(color, fontSize, fontWeight) with the other fields at their defaults; a null weight
 * leaves the weight unset, 500 and up to 699 is Medium, 700 and above Bold, below 500 Normal.
 */
fun textStyle(color: Long, fontSizeSp: Float, fontWeight: Int?): TextStyle =
    TextStyle(
        color = ColorProvider(Color(color.toULong())),
        fontSize = fontSizeSp.sp,
        fontWeight = when {
            fontWeight == null -> null
            fontWeight >= 700 -> FontWeight.Bold
            fontWeight >= 500 -> FontWeight.Medium
            else -> FontWeight.Normal
        },
    )

/** The width in dp of a boxed DpSize, such as the value of Glance's LocalSize. */
fun widthOf(size: Any?): Float = (size as DpSize).width.value

/** The height in dp of a boxed DpSize, such as the value of Glance's LocalSize. */
fun heightOf(size: Any?): Float = (size as DpSize).height.value

/**
 * A boxed DpSize, such as the value of Glance's LocalSize, as the Long it packs: the width's float
 * bits in the high 32 bits, the height's in the low 32 (its packedValue, which Java can't read).
 */
fun packedSizeOf(size: Any?): Long {
    val dpSize = size as DpSize
    return (dpSize.width.value.toRawBits().toLong() shl 32) or (dpSize.height.value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The width in dp of a size that [packedSizeOf] packed (DpSize(packed).width, mangled for Java). */
fun packedWidth(size: Long): Float = Float.fromBits((size ushr 32).toInt())

/** The height in dp of a size that [packedSizeOf] packed (DpSize(packed).height, mangled for Java). */
fun packedHeight(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())

/** GlanceModifier.cornerRadius([radius].dp): the widget's rounded clip (its JVM name is mangled). */
fun cornerRadius(modifier: GlanceModifier, radius: Float): GlanceModifier = modifier.cornerRadius(radius.dp)

/** GlanceModifier.size([dp].dp) (its JVM name is mangled). */
fun size(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.size(dp.dp)

/** GlanceModifier.width([dp].dp). */
fun width(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.width(dp.dp)

/** GlanceModifier.height([dp].dp). */
fun height(modifier: GlanceModifier, dp: Float): GlanceModifier = modifier.height(dp.dp)

/** [style] with only its font size changed to [fontSizeSp] sp. */
fun withFontSize(style: TextStyle, fontSizeSp: Float): TextStyle = style.copy(fontSize = fontSizeSp.sp)

fun paddingSymmetric(modifier: GlanceModifier, horizontal: Float, vertical: Float): GlanceModifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** GlanceModifier.padding(start, top, end, bottom) with each Dp as its Float (its JVM name is mangled). */
fun paddingEdges(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float): GlanceModifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
