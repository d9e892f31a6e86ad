/*
 * The label of FeedHelpers.LostOtherDeviceButton, which starts the setup over without the other
 * device (DeviceLinkScreen shows it while linking waits on that device).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun LostOtherDeviceLabel() {
    Text(text = "I don't have my other device", fontSize = 14.sp, fontWeight = FontWeight.Medium)
}
