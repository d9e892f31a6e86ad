/*
 * The feed settings screen's section labels (ScreenSectionLambda case 4): the title above each
 * card ("What You See", "Troubleshooting") and the footnote under it ("Your feed reads from the
 * relays marked Read."). The title is drawn as the other settings screens draw a section header
 * (NwcSettingsScreens.SectionHeader: upper case, muted, 12 sp semibold, 1 sp letter spacing, 8
 * below); the footnote as their hint lines, muted 12 sp text with 8 above. No file held them;
 * they are written from that caller, in the app's colours (AppColors).
 */
@file:JvmName("FeedSettingsParts")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** The label above a settings card. */
@Composable
fun sectionTitle(title: String) {
    Text(
        title.uppercase(Locale.ROOT),
        modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
        color = Color(AppColors.textMuted().toULong()),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.sp,
    )
}

/** The note under a settings card. */
@Composable
fun sectionFootnote(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp),
        color = Color(AppColors.textMuted().toULong()),
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )
}
