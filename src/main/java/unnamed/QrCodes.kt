/*
 * QR codes of the app's share sheets: encode draws text (a profile link) as a QR-code bitmap of
 * the given size through zxing-android-embedded's BarcodeEncoder. Encoding can throw zxing's
 * WriterException; the callers catch it and show no code. show draws such a code in a composable,
 * remembered per text, and draws nothing when the text can't be encoded.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

object QrCodes {
    @JvmStatic
    fun encode(width: Int, contents: String, height: Int): Bitmap =
        BarcodeEncoder().encodeBitmap(contents, BarcodeFormat.QR_CODE, width, height)

    /** [contents] as a QR code, 200 dp square (encoded at 600 by 600, as the share sheet's). */
    @JvmStatic
    @Composable
    fun show(contents: String) {
        val bitmap = remember(contents) { runCatching { encode(600, contents, 600) }.getOrNull() }
        if (bitmap != null) {
            Image(bitmap.asImageBitmap(), null, Modifier.size(200.dp))
        }
    }
}
