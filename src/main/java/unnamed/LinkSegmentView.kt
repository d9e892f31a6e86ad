/*
 * LinkSegmentKt.renderLink: a link segment of a note's text (NoteLinkTextKt draws one for each
 * NoteLinkSegments.Segment.Link). No file held it; written from that caller in its plainest
 * working form: the address as an underlined line in the accent colour that opens in a browser app
 * (ExternalLinks.openInBrowser) when tapped.
 */
@file:JvmName("LinkSegmentKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun renderLink(url: String, modifier: Modifier?) {
    val context = LocalContext.current
    Text(
        url,
        (modifier ?: Modifier).clickable { ExternalLinks.openInBrowser(context, url) },
        color = Color(AppColors.ACCENT.toULong()),
        textDecoration = TextDecoration.Underline,
    )
}
