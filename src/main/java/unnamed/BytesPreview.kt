/*
 * BytesPreview.show, an image preview from raw bytes that SwitchedComposable's kind 2 restarts. No
 * file shows its body; written plainly from its restart lambda's arguments (a reading): [bytes]
 * decoded as a bitmap under [title]; while [enabled] a tap flips [expanded], which shows the image
 * at full width instead of as a 96 dp thumbnail. Bytes that decode to no bitmap show the title
 * alone.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

object BytesPreview {
    @JvmStatic
    @Composable
    fun show(title: String, modifier: Modifier = Modifier, enabled: Boolean, expanded: MutableState<Boolean>, bytes: ByteArray) {
        val bitmap = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() }
        Column(modifier.padding(8.dp).clickable(enabled = enabled) { expanded.value = !expanded.value }) {
            Text(title, color = Color(AppColors.primaryText().toULong()))
            if (bitmap != null) {
                Image(bitmap, title, if (expanded.value) Modifier.fillMaxWidth() else Modifier.size(96.dp))
            }
        }
    }
}
