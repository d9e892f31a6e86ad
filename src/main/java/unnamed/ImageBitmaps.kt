/*
 * Forwarder for Java callers that create an ImageBitmap: ImageBitmap(width, height, config,
 * hasAlpha, colorSpace) takes ImageBitmapConfig, a value class that Java can't pass, so Java
 * passes the config as its Int value (ImageBitmapConfig.value) and gets the library's bitmap.
 */
@file:JvmName("ImageBitmaps")

package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.colorspace.ColorSpace

fun create(width: Int, height: Int, config: Int, hasAlpha: Boolean, colorSpace: ColorSpace): ImageBitmap =
    ImageBitmap(
        width, height,
        listOf(
            ImageBitmapConfig.Argb8888, ImageBitmapConfig.Alpha8, ImageBitmapConfig.Rgb565,
            ImageBitmapConfig.F16, ImageBitmapConfig.Gpu
        ).first { it.value == config },
        hasAlpha, colorSpace
    )
