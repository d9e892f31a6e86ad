/*
 * A QR code as a bitmap (FeedHelpers.PairingQrCode draws this phone's pairing code with it):
 * [payload] encoded by ZXing's QRCodeWriter with [hints] (error correction, margin), one pixel a
 * module scaled up to at least 512 pixels, dark modules black on white.
 */
@file:JvmName("QrBitmaps")

package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

fun encodeQrBitmap(payload: String, hints: Map<EncodeHintType, Any>): Bitmap {
    val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 512, 512, hints)
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val row = y * width
        for (x in 0 until width) {
            pixels[row + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
