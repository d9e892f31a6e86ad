/*
 * The content of the profile QR sheet (GlanceAppWidgetSupport.profileQrSheet, through
 * QrSheetContent): the title, the QR code of the profile link (a note when it couldn't be made),
 * the link itself and a button that copies the link to the clipboard and then reads "Copied".
 */
@file:JvmName("QrSheets")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lays the sheet out as one centred column. The button label reads the copied state, so the tap
 * that sets it to true recomposes the label. Nothing in this function sets copied back.
 */
@Composable
fun qrSheetContent(
    title: String?,
    qrBitmap: Bitmap?,
    profileLink: String,
    clipboard: ClipboardManager,
    palette: AppColors,
    copied: MutableState<Any?>,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null title drops both the heading and its 16 dp gap, so the QR code then starts right
        // at the column's top padding.
        if (title != null) {
            Text(title, color = Color(AppColors.primaryText().toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
        }
        // A null bitmap shows a text note instead of the 240 dp image, so the column is shorter by
        // about that height.
        if (qrBitmap != null) {
            Image(qrBitmap.asImageBitmap(), "QR code of the profile link", Modifier.size(240.dp))
        } else {
            Text("Couldn't make the QR code", color = Color(AppColors.secondaryText().toULong()))
        }
        Spacer(Modifier.height(12.dp))
        Text(
            profileLink,
            color = Color(AppColors.secondaryText().toULong()),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        // The link goes to the clipboard before copied is set. If setText throws, the label stays
        // at "Copy link".
        TextButton(onClick = {
            clipboard.setText(AnnotatedString(profileLink))
            copied.value = true
        }) {
            // copied holds Any?, so only the Boolean true reads as "Copied"; null, false or any
            // other value reads "Copy link". The label takes palette.accent, while the texts above
            // take AppColors' own colours.
            Text(if (copied.value == true) "Copied" else "Copy link", color = Color(palette.accent.toULong()))
        }
    }
}
