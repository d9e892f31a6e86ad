/*
 * The blurhash placeholder's painter for Java: BitmapPainter's constructor takes value-class
 * arguments (IntOffset, IntSize) that Java can't pass, so this builds it with its defaults.
 */
@file:JvmName("PlaceholderPainter")

package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

fun of(bitmap: Bitmap): BitmapPainter = BitmapPainter(bitmap.asImageBitmap())
