/*
 * QR codes of the app's share sheets: encode draws text (a profile link) as a QR-code bitmap of
 * the given size through zxing-android-embedded's BarcodeEncoder. Encoding can throw zxing's
 * WriterException; the callers catch it and show no code.
 */
package unnamed

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

object QrCodes {
    @JvmStatic
    fun encode(width: Int, contents: String, height: Int): Bitmap =
        BarcodeEncoder().encodeBitmap(contents, BarcodeFormat.QR_CODE, width, height)
}
