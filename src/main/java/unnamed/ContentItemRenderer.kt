/*
 * Draws one block that UrlExtractor took out of a note's text (NoteItem, and NoteCardContent's
 * BlockView.block). No file held it; written from those calls in its plainest form, a reading: the
 * code in a monospace font on the card colour, scrolled sideways when it is wide.
 */
@file:JvmName("ContentItemRenderer")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun renderItem(item: ContentItem, modifier: Modifier?) {
    Text(
        item.code,
        (modifier ?: Modifier).fillMaxWidth()
            .background(Color(AppColors.cardBackground().toULong()), RoundedCornerShape(6.dp))
            .horizontalScroll(rememberScrollState())
            .padding(8.dp),
        color = Color(AppColors.primaryText().toULong()),
        fontFamily = FontFamily.Monospace,
        fontSize = 13.sp,
        softWrap = false,
    )
}
