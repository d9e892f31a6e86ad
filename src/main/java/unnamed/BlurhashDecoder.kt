/*
 * The pieces of the blurhash decode that MediaContent's placeholder runs: base-83 digits, the sRGB
 * transfer curve both ways, and the bitmap cache shared by every image with the same hash string.
 */
package unnamed

import android.graphics.Bitmap
import android.util.LruCache

object BlurhashDecoder {
    private const val DIGITS =
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    /** Decoded 32x32 placeholders by hash string; only successful decodes are put in. */
    @JvmField
    val bitmapCache: LruCache<String, Bitmap> = LruCache(64)

    /** The base-83 number in the length characters of hash from start, or null on a bad character. */
    @JvmStatic
    fun decodeBase83(start: Int, hash: String, length: Int): Int? {
        var value = 0
        for (i in start until start + length) {
            val digit = DIGITS.indexOf(hash[i])
            if (digit < 0) return null
            value = value * 83 + digit
        }
        return value
    }

    /** One 0..255 sRGB channel value in linear light (0..1). */
    @JvmStatic
    fun srgbToLinear(value: Int): Float {
        val v = value / 255f
        return if (v <= 0.04045f) v / 12.92f else Math.pow(((v + 0.055f) / 1.055f).toDouble(), 2.4).toFloat()
    }

    /** A linear-light value back to a 0..255 sRGB channel, clamped. */
    @JvmStatic
    fun linearToSrgb(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        val s = if (v <= 0.0031308f) v * 12.92f else 1.055f * Math.pow(v.toDouble(), 1 / 2.4).toFloat() - 0.055f
        return (s * 255f + 0.5f).toInt().coerceIn(0, 255)
    }
}
